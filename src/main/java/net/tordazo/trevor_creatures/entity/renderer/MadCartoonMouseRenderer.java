/*
 * Builds and registers the client-side renderer for the MadCartoonMouseEntity type. On the model
 * registry event, a MobRenderer is bound to that type with a Modelcartoon_mouse model, a fixed
 * base texture and a GlowingLayer that draws the model again with the eye texture. The model
 * places its six parts once in its constructor, and func_225597_a_ turns the head and swings the
 * arms and legs from the movement values before func_225598_a_ draws them.
 */
package net.tordazo.trevor_creatures.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.tordazo.trevor_creatures.entity.MadCartoonMouseEntity;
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
public class MadCartoonMouseRenderer {

	/**
	 * registerModels is an instance method, so the event bus calls it only on an instance of this
	 * class that has been registered.
	 */
	public static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			// Each call of the lambda builds a new MobRenderer with its own new model and a 0.5f
			// shadow radius. The renderer is keyed by whatever MadCartoonMouseEntity.entity holds
			// when the event fires.
			RenderingRegistry.registerEntityRenderingHandler(MadCartoonMouseEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelcartoon_mouse(), 0.5f) {
						{
							// The instance initializer runs once the MobRenderer constructor has
							// finished, so the layer is built on a complete renderer.
							this.func_177094_a(new GlowingLayer(this));
						}

						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("trevor_creatures:textures/mad_cartoon_mouse.png");
						}
					});
		}
	}

	// Draws the eyes texture over the model at full brightness
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> renderer) {
			super(renderer);
		}

		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
				T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
				float netHeadYaw, float headPitch) {
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(
					RenderType.func_228652_i_(new ResourceLocation("trevor_creatures:textures/mad_cartoon_mouse_eyes.png")));
			// The model comes from the parent renderer on every call, so the layer draws whatever
			// model that renderer holds, using a fixed light constant instead of packedLightIn.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_,
					1.0F, 1.0F, 1.0F, 1.0F);
		}
	}

	/**
	 * Unlike the killer model, the head is a single part holding a 10 by 10 by 10 cube and two 7
	 * by 7 by 2 plates above it, with no jaw or tentacles.
	 */
	public static class Modelcartoon_mouse extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer leg0;
		private final ModelRenderer arm0;
		private final ModelRenderer leg1;
		private final ModelRenderer arm1;

		public Modelcartoon_mouse() {
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -2.0F, 1.0F);
			head.func_78784_a(0, 0).func_228303_a_(-5.0F, -10.0F, -5.0F, 10.0F, 10.0F, 10.0F, 0.0F, false);
			// The two plates sit at x -9..-2 and 2..9, so they stick out 4 units past each side of
			// the 10-wide head cube.
			head.func_78784_a(28, 28).func_228303_a_(-9.0F, -17.0F, -1.0F, 7.0F, 7.0F, 2.0F, 0.0F, false);
			head.func_78784_a(27, 37).func_228303_a_(2.0F, -17.0F, -1.0F, 7.0F, 7.0F, 2.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -2.0F, 0.0F);
			body.func_78784_a(0, 20).func_228303_a_(-5.0F, 0.0F, -1.0F, 10.0F, 13.0F, 4.0F, 0.0F, false);

			leg0 = new ModelRenderer(this);
			leg0.func_78793_a(-3.0F, 11.0F, 1.0F);
			leg0.func_78784_a(8, 37).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 13.0F, 2.0F, 0.0F, false);

			arm0 = new ModelRenderer(this);
			arm0.func_78793_a(-5.0F, -2.0F, 1.0F);
			// 0.0873 rad is about 5 degrees outward; arm1 takes the negated angle so the two arms
			// mirror each other.
			setRotationAngle(arm0, 0.0F, 0.0F, 0.0873F);
			arm0.func_78784_a(0, 37).func_228303_a_(-2.0F, 0.0F, -1.0F, 2.0F, 13.0F, 2.0F, 0.0F, false);

			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(3.0F, 11.0F, 1.0F);
			leg1.func_78784_a(8, 37).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 13.0F, 2.0F, 0.0F, false);

			arm1 = new ModelRenderer(this);
			arm1.func_78793_a(5.0F, -2.0F, 1.0F);
			setRotationAngle(arm1, 0.0F, 0.0F, -0.0873F);
			arm1.func_78784_a(0, 37).func_228303_a_(0.0F, 0.0F, -1.0F, 2.0F, 13.0F, 2.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// All six parts are top-level, so each one is drawn directly.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg0.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			arm0.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			arm1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Sets the x, y and z angles in that order. It is called only from the constructor, for
		 * the two arms.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Degrees are converted to radians here: a headPitch of 45 becomes about 0.785.
			head.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
			head.field_78795_f = headPitch / (180f / (float) Math.PI);
			// leg1 always gets the negation of leg0's value, so with limbSwingAmount 0.5 and a
			// leg0 value of -0.5, leg1 is 0.5.
			leg0.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			// The arms use a 0.6662 rate, and arm1's argument is offset by π from arm0's, which
			// keeps the two arms half a cycle apart.
			arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI)
					* limbSwingAmount;
			arm0.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
		}
	}

}
