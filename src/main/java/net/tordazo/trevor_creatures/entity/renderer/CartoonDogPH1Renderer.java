/*
 * Registers a client-side renderer for CartoonDogPH1Entity and defines the box model and glow
 * layer it draws with. On ModelRegistryEvent, registerModels gives RenderingRegistry a factory
 * that wraps a fresh Modelcartoon_dog in a MobRenderer, adds a GlowingLayer and returns one fixed
 * base texture. The model builds its part tree once in its constructor through addBoxHelper and
 * setRotationAngle. Each frame, func_225597_a_ overwrites the head and limb angles from movement
 * values, and func_225598_a_ then draws the six top-level parts. GlowingLayer draws that same
 * model instance a second time with a separate texture.
 */
package net.tordazo.trevor_creatures.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.tordazo.trevor_creatures.entity.CartoonDogPH1Entity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class CartoonDogPH1Renderer {
	/**
	 * registerModels is an instance method, so an instance of this handler, not the class, has to
	 * be registered on the event bus for it to receive the event.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory builds a new model for each renderer it creates, so renderers share no
			// part state; 0.5f is the shadow radius.
			RenderingRegistry.registerEntityRenderingHandler(CartoonDogPH1Entity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelcartoon_dog(), 0.5f) {
					{
						// This runs in the anonymous subclass's initializer, so the glow layer is
						// attached once, when the renderer is built.
						this.func_177094_a(new GlowingLayer(this));
					}

					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every dog gets the same texture whatever its state, and that texture
						// must follow the 128 by 128 layout set in the model constructor.
						return new ResourceLocation("trevor_creatures:textures/cartoon_dog.png");
					}
				};
			});
		}
	}

	/**
	 * The four ear parts are attached below head through func_78792_a, so func_225598_a_ draws
	 * only body, head, both arms and both legs.
	 */
	public static class Modelcartoon_dog extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer ear1;
		private final ModelRenderer ear_scale1;
		private final ModelRenderer ear2;
		private final ModelRenderer ear_scale2;
		private final ModelRenderer arm1;
		private final ModelRenderer leg1;
		private final ModelRenderer arm2;
		private final ModelRenderer leg2;

		public Modelcartoon_dog() {
			// Every box's texture region must fit in 128 by 128; for example, the arm box at
			// offset (0, 45) with size 4, 20, 4 spans 2*(4+4)=16 by 4+20=24 pixels and ends at
			// (16, 69).
			field_78090_t = 128;
			field_78089_u = 128;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(body, 0, 21, -5.0F, -8.0F, -3.0F, 10, 18, 6, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -8.0F, 0.0F);
			addBoxHelper(head, 0, 0, -5.0F, -11.0F, -5.0F, 10, 11, 10, 0.0F, false);
			// These two 3 by 4 by 1 boxes stand one unit in front of the head box's z -5 face,
			// covering x -5 to -2 and x 2 to 5, mirror images across the centre line.
			addBoxHelper(head, 0, 0, -5.0F, -8.0F, -6.0F, 3, 4, 1, 0.0F, false);
			addBoxHelper(head, 0, 0, 2.0F, -8.0F, -6.0F, 3, 4, 1, 0.0F, false);
			addBoxHelper(head, 32, 32, -6.0F, -10.0F, -3.0F, 12, 9, 7, 0.0F, false);

			ear1 = new ModelRenderer(this);
			ear1.func_78793_a(-5.0F, -10.0F, 0.0F);
			// Angles are in radians, the unit func_225597_a_ converts degrees into; 0.2618 is
			// about 15 degrees, and ear2 uses -0.2618 to tilt the other way.
			setRotationAngle(ear1, 0.0F, 0.0F, 0.2618F);
			head.func_78792_a(ear1);
			addBoxHelper(ear1, 26, 21, -5.0F, -2.0F, -3.0F, 5, 2, 4, 0.0F, false);

			ear_scale1 = new ModelRenderer(this);
			ear_scale1.func_78793_a(-5.0F, 0.0F, 0.0F);
			// The scale's -0.6981, about 40 degrees, turns against its ear's +15 degrees, and
			// because it hangs off ear1 the two rotations compound.
			setRotationAngle(ear_scale1, 0.0F, 0.0F, -0.6981F);
			ear1.func_78792_a(ear_scale1);
			addBoxHelper(ear_scale1, 30, 0, -3.0F, -1.0F, -3.0F, 3, 1, 4, 0.0F, false);

			ear2 = new ModelRenderer(this);
			ear2.func_78793_a(5.0F, -10.0F, 0.0F);
			setRotationAngle(ear2, 0.0F, 0.0F, -0.2618F);
			head.func_78792_a(ear2);
			addBoxHelper(ear2, 26, 21, 0.0F, -2.0F, -3.0F, 5, 2, 4, 0.0F, false);

			ear_scale2 = new ModelRenderer(this);
			ear_scale2.func_78793_a(5.0F, 0.0F, 0.0F);
			setRotationAngle(ear_scale2, 0.0F, 0.0F, 0.6981F);
			ear2.func_78792_a(ear_scale2);
			addBoxHelper(ear_scale2, 30, 0, 0.0F, -1.0F, -3.0F, 3, 1, 4, 0.0F, false);

			arm1 = new ModelRenderer(this);
			arm1.func_78793_a(-5.0F, -8.0F, 0.0F);
			// This outward tilt of about 5 degrees lasts while walking, because func_225597_a_
			// writes only the arms' X angle.
			setRotationAngle(arm1, 0.0F, 0.0F, 0.0873F);
			addBoxHelper(arm1, 0, 45, -4.0F, 0.0F, -2.0F, 4, 20, 4, 0.0F, false);
			addBoxHelper(arm1, 40, 0, -3.0F, 1.0F, -3.0F, 2, 18, 6, 0.0F, false);

			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(-4.0F, 11.0F, 0.0F);
			addBoxHelper(leg1, 32, 48, -1.0F, -1.0F, -2.0F, 4, 14, 4, 0.0F, false);
			addBoxHelper(leg1, 16, 45, 0.0F, 0.0F, -3.0F, 2, 12, 6, 0.0F, false);

			arm2 = new ModelRenderer(this);
			arm2.func_78793_a(5.0F, -8.0F, 0.0F);
			setRotationAngle(arm2, 0.0F, 0.0F, -0.0873F);
			addBoxHelper(arm2, 0, 45, 0.0F, 0.0F, -2.0F, 4, 20, 4, 0.0F, false);
			addBoxHelper(arm2, 40, 0, 1.0F, 1.0F, -3.0F, 2, 18, 6, 0.0F, false);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(2.0F, 11.0F, 0.0F);
			addBoxHelper(leg2, 32, 48, -1.0F, -1.0F, -2.0F, 4, 14, 4, 0.0F, false);
			addBoxHelper(leg2, 16, 45, 0.0F, 0.0F, -3.0F, 2, 12, 6, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,float red, float green,float blue,float alpha) {
			// The colour arguments are passed on unchanged, so a caller's tint, such as the glow
			// layer's opaque white, reaches every drawn part.
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			arm1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			arm2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * All three axes are written here. When func_225597_a_ later changes one axis, the other
		 * axes keep the values set here.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks ,float netHeadYaw, float headPitch) {
			// Dividing by 180/pi turns degrees into radians: a netHeadYaw of 90 gives 90 / 57.2958
			// = 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Both legs use one cosine with opposite signs, so they swing in counter-phase: at
			// limbSwing 0 with limbSwingAmount 0.5, leg1 gets -0.5 and leg2 gets 0.5, and at
			// limbSwingAmount 0 both rest at 0.
			this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// The arms cycle at the slower rate 0.6662, and adding pi to arm2's phase negates its
			// cosine, so the arms also swing opposite each other.
			this.arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}

	/**
	 * This overload reuses the renderer's current mirror flag, so it inherits whatever the last
	 * call with an explicit flag left set.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {
		// The mirror flag is stored on the renderer rather than per box, so it stays in effect for
		// later boxes added through the shorter overload.
		renderer.field_78809_i = mirror;
		// texU and texV move to the end here to match func_217178_a's argument order.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		/**
		 * The layer keeps only the wrapped renderer and asks it for its model each frame through
		 * func_215332_c.
		 */
		public GlowingLayer(IEntityRenderer<T, M> renderer) {
			super(renderer);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount,
				float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			// The whole model is drawn again with this texture in place of the base one, so its
			// pixels must follow the same 128 by 128 layout as the base texture.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("trevor_creatures:textures/cartoon_cat_glowing_eyes.png")));
			// 15728640 is the packed light value with full sky light, so this pass
			// renders at full brightness regardless of surrounding light; the tint is opaque
			// white.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1f, 1f, 1f, 1f);
		}
	}
}
