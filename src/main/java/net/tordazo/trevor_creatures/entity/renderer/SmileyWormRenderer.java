/*
 * Builds and registers the client-side renderer for SmileyWormEntity. The registration binds a
 * MobRenderer with a Modelsmiley_worm model and a fixed texture, and adds no extra layers. The
 * model is a static body of stacked boxes plus a head plate, and its func_225597_a_ leaves every
 * angle at its constructor value.
 */
package net.tordazo.trevor_creatures.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.tordazo.trevor_creatures.entity.SmileyWormEntity;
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
public class SmileyWormRenderer {

	public static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			// The factory builds a new renderer and model on each call, with a 0.8f shadow radius,
			// which is larger than the mice's 0.5f.
			RenderingRegistry.registerEntityRenderingHandler(SmileyWormEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelsmiley_worm(), 0.8f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("trevor_creatures:textures/smiley_worm.png");
						}
					});
		}
	}

	public static class Modelsmiley_worm extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer head;

		public Modelsmiley_worm() {
			field_78090_t = 160;
			field_78089_u = 160;

			body = new ModelRenderer(this);
			// The boxes chain along z with no gaps: -36..-12, -12..14, 14..39, 39..51, 51..55 and
			// 55..58. Their widths narrow from 20 to 12 toward the tail.
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.func_78784_a(0, 39).func_228303_a_(-9.0F, -12.0F, -12.0F, 18.0F, 12.0F, 26.0F, 0.0F, false);
			body.func_78784_a(63, 63).func_228303_a_(-8.0F, -11.0F, 14.0F, 16.0F, 11.0F, 25.0F, 0.0F, false);
			body.func_78784_a(64, 0).func_228303_a_(-7.0F, -9.0F, 39.0F, 14.0F, 9.0F, 12.0F, 0.0F, false);
			body.func_78784_a(48, 77).func_228303_a_(-7.0F, -7.0F, 51.0F, 14.0F, 7.0F, 4.0F, 0.0F, false);
			body.func_78784_a(52, 99).func_228303_a_(-6.0F, -6.0F, 55.0F, 12.0F, 6.0F, 3.0F, 0.0F, false);
			body.func_78784_a(0, 0).func_228303_a_(-10.0F, -15.0F, -36.0F, 20.0F, 15.0F, 24.0F, 0.0F, false);

			head = new ModelRenderer(this);
			// With the pivot at z -36 and a box spanning z -4..0, the head plate's back face meets
			// the front face of the largest body box.
			head.func_78793_a(0.0F, 19.0F, -36.0F);
			head.func_78784_a(0, 77).func_228303_a_(-10.0F, -9.0F, -4.0F, 20.0F, 14.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Nothing is animated, so neither part ever moves from its constructor pose.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
		}
	}

}
