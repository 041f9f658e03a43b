/*
 * Draws the cartoon mouse on the client. A handler binds the mouse entity type to a mob renderer
 * factory, and each renderer gets a fresh six-part box model, a fixed texture and an extra layer
 * that redraws the same model with a second eye texture. The model builds its boxes once in its
 * constructor. During a render pass, the pose method sets head and limb angles from the movement
 * inputs, and the draw method then renders every part.
 */
package net.tordazo.trevor_creatures.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.tordazo.trevor_creatures.entity.CartoonMouseEntity;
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
public class CartoonMouseRenderer {
	public static class ModelRegisterHandler {
		/**
		 * The method is non-static, so the event bus only calls it on an instance of this handler
		 * that has been registered with it.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each factory call builds a new model, so renderers never share part angles; 0.5f is
			// the shadow size given to MobRenderer.
			RenderingRegistry.registerEntityRenderingHandler(CartoonMouseEntity.entity,
					renderManager -> new MobRenderer(renderManager, new CartoonMouseRenderer.Modelcartoon_mouse(), 0.5f) {
						{
							// This instance initializer of the anonymous renderer attaches the eye
							// layer once, at construction, so every render of the mouse also runs
							// the layer.
							this.func_177094_a(new GlowingLayer<Entity, Modelcartoon_mouse>(this));
						}
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("trevor_creatures:textures/cartoon_mouse.png");
						}
					});
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		/**
		 * The layer keeps no state of its own; it draws whatever model its parent renderer holds,
		 * already posed for the current frame.
		 */
		public GlowingLayer(IEntityRenderer<T, M> renderer) {
			super(renderer);
		}

		@Override public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount,
											 float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {

			// A separate render type built from the eye texture sends these vertices to their own
			// buffer, apart from the base model's.
			IVertexBuilder vertexBuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("trevor_creatures:textures/cartoon_mouses_eyes.png")));

			// The model is redrawn with a fixed packed-light value in place of packedLightIn, so
			// the eyes' lighting does not follow the surroundings. White at full alpha leaves the
			// texture as it is, and the mouse model ignores these colour arguments anyway.
			this.func_215332_c().func_225598_a_(matrixStackIn, vertexBuilder, 15728640, OverlayTexture.field_229196_a_, 1f, 1f, 1f, 1f);
		}
	}
	public static class Modelcartoon_mouse extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer leg0;
		private final ModelRenderer arm0;
		private final ModelRenderer leg1;
		private final ModelRenderer arm1;

		public Modelcartoon_mouse() {
			// The texture sheet is 64 by 64, and every UV offset below must fall inside it.
			this.field_78090_t = 64;
			this.field_78089_u = 64;

			this.head = new ModelRenderer(this);
			this.head.func_78793_a(0.0F, -2.0F, 1.0F);
			// The head cube is 10 units on each side and sits above its pivot (y from -10 to 0),
			// so yaw and pitch turn it about its base.
			this.head.func_78784_a(0, 0).func_228303_a_(-5.0F, -10.0F, -5.0F, 10.0F, 10.0F, 10.0F, 0.0F, false);
			// Two thin 7x7x2 plates rise above the head at x -9..-2 and 2..9; being boxes of the
			// head part, they turn with it.
			this.head.func_78784_a(28, 28).func_228303_a_(-9.0F, -17.0F, -1.0F, 7.0F, 7.0F, 2.0F, 0.0F, false);
			this.head.func_78784_a(27, 37).func_228303_a_(2.0F, -17.0F, -1.0F, 7.0F, 7.0F, 2.0F, 0.0F, false);

			this.body = new ModelRenderer(this);
			this.body.func_78793_a(0.0F, -2.0F, 0.0F);
			this.body.func_78784_a(0, 20).func_228303_a_(-5.0F, 0.0F, -1.0F, 10.0F, 13.0F, 4.0F, 0.0F, false);

			this.leg0 = new ModelRenderer(this);
			this.leg0.func_78793_a(-3.0F, 11.0F, 1.0F);
			this.leg0.func_78784_a(8, 37).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 13.0F, 2.0F, 0.0F, false);

			this.arm0 = new ModelRenderer(this);
			this.arm0.func_78793_a(-5.0F, -2.0F, 1.0F);
			// 0.0873 radians is about 5 degrees. The tilt is on the z angle, which the pose method
			// never writes, so it stays while the x angle swings.
			setRotationAngle(this.arm0, 0.0F, 0.0F, 0.0873F);
			this.arm0.func_78784_a(0, 37).func_228303_a_(-2.0F, 0.0F, -1.0F, 2.0F, 13.0F, 2.0F, 0.0F, false);

			this.leg1 = new ModelRenderer(this);
			this.leg1.func_78793_a(3.0F, 11.0F, 1.0F);
			this.leg1.func_78784_a(8, 37).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 13.0F, 2.0F, 0.0F, false);

			this.arm1 = new ModelRenderer(this);
			this.arm1.func_78793_a(5.0F, -2.0F, 1.0F);
			setRotationAngle(this.arm1, 0.0F, 0.0F, -0.0873F);
			// This box spans x 0..2 from a pivot at x 5, mirroring arm0's -2..0 at x -5, so both
			// arms hang outward from their shoulders.
			this.arm1.func_78784_a(0, 37).func_228303_a_(0.0F, 0.0F, -1.0F, 2.0F, 13.0F, 2.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// These calls use the four-argument overload, so the red, green, blue and alpha given
			// here are not applied.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg0.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			arm0.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			arm1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing degrees by 180/π gives radians; a yaw of 90 becomes about 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);

			// The legs move in opposite phase: with a cosine of 1 and a limbSwingAmount of 0.5,
			// leg0 gets -0.5 and leg1 gets 0.5. An amount of zero leaves both straight.
			this.leg0.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			// The arms swing at 0.6662 times the leg rate, giving a longer cycle. Adding π negates
			// the cosine, so arm1 always holds the opposite angle to arm0.
			this.arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			this.arm0.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
		}
	}
}
