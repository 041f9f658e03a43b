/*
 * Builds and registers the client-side renderer for the MadCartoonMouseKillerEntity type. When the
 * model registry event fires, a MobRenderer is bound to that type with a Modelcartoon_mouse_killer
 * model, a fixed base texture and a GlowingLayer. The model places its head, jaw, body, arms, legs
 * and tentacles once in its constructor. func_225597_a_ then re-angles the head and limbs from the
 * movement values, func_225598_a_ draws the parts, and GlowingLayer draws the same model a second
 * time with the eye texture.
 */
package net.tordazo.trevor_creatures.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.tordazo.trevor_creatures.entity.MadCartoonMouseKillerEntity;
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
public class MadCartoonMouseKillerRenderer {

	/**
	 * Holds the event listener. registerModels is an instance method, so the bus calls it only on
	 * an instance of this class that has been registered.
	 */
	public static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory: each call builds a fresh MobRenderer with its own new
			// model, and 0.5f is the shadow radius. The renderer is bound to whatever
			// MadCartoonMouseKillerEntity.entity holds when the event fires.
			RenderingRegistry.registerEntityRenderingHandler(MadCartoonMouseKillerEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelcartoon_mouse_killer(), 0.5f) {
						{
							// This runs in the anonymous renderer's instance initializer, after
							// the MobRenderer constructor has finished, so GlowingLayer is given a
							// fully built renderer.
							this.func_177094_a(new GlowingLayer(this));
						}

						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// This is the same base texture file that MadCartoonMouseRenderer
							// uses; the killer model's boxes read different UV offsets within it.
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
			// The eye texture is a separate file from the base texture, and a new ResourceLocation
			// and render type are requested on every call.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(
					RenderType.func_228652_i_(new ResourceLocation("trevor_creatures:textures/mad_cartoon_mouse_eyes.png")));
			// The model is fetched from the parent renderer rather than stored in the layer, so
			// the layer always draws whatever model that renderer holds. A fixed light constant is
			// passed here instead of packedLightIn.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_,
					1.0F, 1.0F, 1.0F, 1.0F);
		}
	}

	/**
	 * Only the head, legs and arms are re-angled in func_225597_a_; the jaw, body and tentacles
	 * keep the angles set in this constructor.
	 */
	public static class Modelcartoon_mouse_killer extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer jaw;
		private final ModelRenderer body;
		private final ModelRenderer leg0;
		private final ModelRenderer arm0;
		private final ModelRenderer leg1;
		private final ModelRenderer arm1;
		private final ModelRenderer tentacle0;
		private final ModelRenderer cube_r1;
		private final ModelRenderer tentacle1;

		public Modelcartoon_mouse_killer() {
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -2.0F, 1.0F);
			head.func_78784_a(5, 51).func_228303_a_(-5.0F, -3.0F, -5.0F, 10.0F, 3.0F, 10.0F, 0.0F, false);
			head.func_78784_a(32, 12).func_228303_a_(-4.0F, -9.0F, -4.0F, 8.0F, 7.0F, 8.0F, 0.0F, false);

			jaw = new ModelRenderer(this);
			jaw.func_78793_a(0.0F, -3.0F, 5.0F);
			// jaw is never drawn directly in func_225598_a_; being passed to head.func_78792_a is
			// its only link to drawing. Its -0.7418 angle is about -42.5 degrees.
			head.func_78792_a(jaw);
			setRotationAngle(jaw, -0.7418F, 0.0F, 0.0F);
			jaw.func_78784_a(28, 28).func_228303_a_(-9.0F, -14.0F, -6.0F, 7.0F, 7.0F, 2.0F, 0.0F, false);
			jaw.func_78784_a(27, 37).func_228303_a_(2.0F, -14.0F, -6.0F, 7.0F, 7.0F, 2.0F, 0.0F, false);
			jaw.func_78784_a(0, 0).func_228303_a_(-5.0F, -7.0F, -10.0F, 10.0F, 7.0F, 10.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -2.0F, 0.0F);
			body.func_78784_a(0, 20).func_228303_a_(-5.0F, 0.0F, -1.0F, 10.0F, 13.0F, 4.0F, 0.0F, false);

			leg0 = new ModelRenderer(this);
			leg0.func_78793_a(-3.0F, 11.0F, 1.0F);
			leg0.func_78784_a(8, 37).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 13.0F, 2.0F, 0.0F, false);

			arm0 = new ModelRenderer(this);
			arm0.func_78793_a(-5.0F, -2.0F, 1.0F);
			// 0.0873 rad is about 5 degrees, so the arm tilts outward; arm1 takes the negated
			// angle to mirror it.
			setRotationAngle(arm0, 0.0F, 0.0F, 0.0873F);
			arm0.func_78784_a(56, 38).func_228303_a_(-2.0F, 0.0F, -1.0F, 2.0F, 13.0F, 2.0F, 0.0F, false);

			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(3.0F, 11.0F, 1.0F);
			leg1.func_78784_a(8, 37).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 13.0F, 2.0F, 0.0F, false);

			arm1 = new ModelRenderer(this);
			arm1.func_78793_a(5.0F, -2.0F, 1.0F);
			setRotationAngle(arm1, 0.0F, 0.0F, -0.0873F);
			arm1.func_78784_a(56, 38).func_228303_a_(0.0F, 0.0F, -1.0F, 2.0F, 13.0F, 2.0F, 0.0F, false);

			tentacle0 = new ModelRenderer(this);
			tentacle0.func_78793_a(4.0F, -1.0F, 3.0F);
			setRotationAngle(tentacle0, 0.0F, 0.0F, -1.789F);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			// cube_r1 holds tentacle0's only box and, like jaw, is reached only through its
			// parent. tentacle0 carries the -1.789 roll (about -102.5 degrees) and cube_r1 carries
			// the -0.6981 tilt (about -40 degrees).
			tentacle0.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, -0.6981F, 0.0F, 0.0F);
			cube_r1.func_78784_a(45, 40).func_228303_a_(-1.0F, -1.0F, 0.0F, 2.0F, 22.0F, 2.0F, 0.0F, false);

			tentacle1 = new ModelRenderer(this);
			tentacle1.func_78793_a(-5.0F, -1.0F, 3.0F);
			// tentacle1 puts both angles and the same 2 by 22 by 2 box on a single part, mirrored
			// in roll at 1.7802 and pivoted at x -5 instead of 4.
			setRotationAngle(tentacle1, -0.6981F, 0.0F, 1.7802F);
			tentacle1.func_78784_a(45, 40).func_228303_a_(-1.0F, -1.0F, 0.0F, 2.0F, 22.0F, 2.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// These are the eight top-level parts; jaw and cube_r1 are left to head and tentacle0.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg0.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			arm0.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			arm1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			tentacle0.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			tentacle1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the x, y and z angles into the three fields in that order. It is called only from
		 * the constructor.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Dividing by 180/π turns degrees into radians, so a netHeadYaw of 90 gives about
			// 1.5708.
			head.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
			head.field_78795_f = headPitch / (180f / (float) Math.PI);
			// leg1 always gets exactly the negation of leg0's value, so the legs swing in opposite
			// directions: a leg0 value of 0.3 makes leg1 -0.3. A limbSwingAmount of 0 leaves both
			// at 0.
			leg0.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			// The arms advance at a slower rate of 0.6662 per unit of limbSwing. arm1's argument
			// is shifted by π from arm0's, which puts it half a cycle out of step.
			arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI)
					* limbSwingAmount;
			arm0.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
		}
	}

}
