/*
 * Registers a client-only renderer for SwimmingHeadEntity.entity that draws a box model with one
 * fixed texture. ModelRegisterHandler.registerModels hands RenderingRegistry a factory that wraps
 * a new Modelswimming_head in a MobRenderer. The model builds a cube part, head, and a second
 * part, scale, which is handed to head and carries four flat panels. Drawing and animation act on
 * head alone. The two addBoxHelper overloads set a part's mirror flag and then add one box to it.
 */
package net.tordazo.trevor_creatures.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.tordazo.trevor_creatures.entity.SwimmingHeadEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class SwimmingHeadRenderer { 
	// This class handles mod model registration and texture mapping.
	// Entities that use the model are mapped to the model class here, in the function below.

	public static class ModelRegisterHandler {
		/**
		 * Non-static, so this only runs when an instance of ModelRegisterHandler, not the class,
		 * is registered on an event bus.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each call of the factory builds a fresh MobRenderer around a fresh model, so no
			// model instance is shared between renderers.
			RenderingRegistry.registerEntityRenderingHandler( SwimmingHeadEntity.entity,
				renderManager -> {
				return new MobRenderer( renderManager, new SwimmingHeadRenderer.Modelswimming_head(), 0.5f) {
					// Returns the same texture path in the trevor_creatures namespace for every
					// entity, whatever is passed in.
					public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("trevor_creatures:textures/swimming_head.png");
				}};
		});
		}
	}

	public static class Modelswimming_head extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer scale;
		public Modelswimming_head() {
			field_78090_t = 64;
			field_78089_u = 64;
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 24.0F, -2.0F);
			// With dx, dy and dz of 8, the cube spans -4..4 on x and z and -8..0 on y, measured
			// from head's point.
			addBoxHelper(head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			
			scale = new ModelRenderer(this);
			scale.func_78793_a(0.0F, 0.0F, 3.0F);
			// -0.0873 rad is about -5 degrees (0.0873 x 57.30 ≈ 5.0), a slight tilt that all four
			// panels share.
			setRotationAngle(scale, -0.0873F, 0.0F, 0.0F);
			head.func_78792_a(scale);
			// Each panel has one size of 0 and a depth of 6. Two 8-by-6 sheets sit at y 0 and y
			// -8, and two 8-by-6 walls sit at x -4 and x 4, forming an open sleeve.
			addBoxHelper(scale, 16, 16, -4.0F, 0.0F, 0.0F, 8, 0, 6, 0.0F, false);
			addBoxHelper(scale, 0, 16, -4.0F, -8.0F, 0.0F, 8, 0, 6, 0.0F, false);
			addBoxHelper(scale, 12, 16, -4.0F, -8.0F, 0.0F, 0, 8, 6, 0.0F, false);
			addBoxHelper(scale, 0, 16, 4.0F, -8.0F, 0.0F, 0, 8, 6, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only head is passed here; scale is reached only through being handed to head in the
			// constructor.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π turns degrees into radians, so a yaw of 90 becomes about 1.5708.
			// The limb and age arguments are ignored.
			this.head.field_78796_g = netHeadYaw / (float) (180f / Math.PI);
			this.head.field_78795_f = headPitch / (float) (180f / Math.PI);
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i); //use the renderer's existing mirror value
	}

	/**
	 * The flag stays set on the part after the call, so it becomes the value that later calls of
	 * the shorter overload reuse for that part.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		//set the renderer's mirror flag to the one passed in before adding the box
		renderer.field_78809_i = mirror;
		// The texture offsets go last here, although they come first in this helper's parameters.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
