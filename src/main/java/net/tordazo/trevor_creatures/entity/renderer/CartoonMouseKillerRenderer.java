/*
 * Registers a client-side renderer for CartoonMouseKillerEntity and defines its box model and glow
 * layer. The registered factory wraps a new Modelcartoon_mouse_killer in a MobRenderer, adds a
 * GlowingLayer and returns a fixed base texture. The model builds its parts once in the
 * constructor, placing each box's texture with func_78784_a offsets on a 64 by 64 sheet. Each
 * frame, func_225597_a_ sets the head and limb angles from movement values, and func_225598_a_
 * then draws the eight top-level parts. GlowingLayer draws the same model again with an eye
 * texture at full light.
 */
package net.tordazo.trevor_creatures.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.tordazo.trevor_creatures.entity.CartoonMouseKillerEntity;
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
public class CartoonMouseKillerRenderer {
	/**
	 * The subscriber method is not static, so an instance of this handler must be registered on
	 * the event bus.
	 */
	public static class ModelRegisterHandler
	{
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event)
		{
			RenderingRegistry.registerEntityRenderingHandler(CartoonMouseKillerEntity.entity, renderManager ->
			{
				// Each call builds its own model, so renderers never share angles; 0.5f is the
				// shadow radius.
				return new MobRenderer(renderManager, new Modelcartoon_mouse_killer(), 0.5f)
				{
					{
						// Because this is added in the initializer, every renderer the factory
						// returns carries exactly one glow layer.
						this.func_177094_a(new GlowingLayer(this));
					}
				    @Override
				    public ResourceLocation func_110775_a(Entity entity)
				    {
				        return new ResourceLocation("trevor_creatures:textures/cartoon_mouse.png");
				    }
				};
			});
		}
	}

	/**
	 * jaw sits below head and cube_r1 below tentacle0, so neither appears in func_225598_a_'s draw
	 * list.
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
			// Texture offsets must keep each region inside 64 by 64: the arm box at (56, 38) with
			// size 2, 13, 2 spans 2*(2+2)=8 by 2+13=15 pixels, reaching exactly x 64.
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -2.0F, 1.0F);
			head.func_78784_a(5, 51).func_228303_a_(-5.0F, -3.0F, -5.0F, 10.0F, 3.0F, 10.0F, 0.0F, false);
			head.func_78784_a(32, 12).func_228303_a_(-4.0F, -9.0F, -4.0F, 8.0F, 7.0F, 8.0F, 0.0F, false);

			jaw = new ModelRenderer(this);
			jaw.func_78793_a(0.0F, -3.0F, 5.0F);
			// Attached to head, the jaw follows the head's yaw and pitch from func_225597_a_, and
			// its own X tilt of -0.7418, about 42.5 degrees, is never overwritten there.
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
			// On tentacle0, the Z turn of about 102.5 degrees sits on the parent while the X tilt
			// sits on its child cube_r1. tentacle1 instead carries both angles on itself, with a Z
			// of 1.7802.
			setRotationAngle(tentacle0, 0.0F, 0.0F, -1.789F);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			tentacle0.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, -0.6981F, 0.0F, 0.0F);
			cube_r1.func_78784_a(45, 40).func_228303_a_(-1.0F, -1.0F, 0.0F, 2.0F, 22.0F, 2.0F, 0.0F, false);

			tentacle1 = new ModelRenderer(this);
			tentacle1.func_78793_a(-5.0F, -1.0F, 3.0F);
			setRotationAngle(tentacle1, -0.6981F, 0.0F, 1.7802F);
			tentacle1.func_78784_a(45, 40).func_228303_a_(-1.0F, -1.0F, 0.0F, 2.0F, 22.0F, 2.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the packed light and overlay are passed to the parts; the red, green, blue and
			// alpha arguments are not forwarded.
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
		 * All three axes are written here. func_225597_a_ later rewrites only head yaw and pitch
		 * and the limbs' X angle, so the Z tilts set here remain.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Degrees to radians: a headPitch of 45 gives 45 / 57.2958 = 0.7854.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The legs take opposite signs of one cosine: with limbSwing pi and limbSwingAmount 1
			// the cosine is -1, so leg0 gets 1 and leg1 gets -1.
			this.leg0.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// The pi phase shift negates the cosine, so arm1 mirrors arm0, and the 0.6662 factor
			// makes the arms cycle more slowly than the legs.
			this.arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.arm0.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		/**
		 * The layer holds the mouse renderer so it can fetch that renderer's current model in
		 * func_225628_a_.
		 */
		public GlowingLayer(IEntityRenderer<T, M> renderer) {
			super(renderer);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			// This pass does not use packedLightIn or the animation arguments; it redraws the
			// shared model with the angles func_225597_a_ already wrote into it.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("trevor_creatures:textures/cartoon_mouses_eyes.png")));
			// 15728640 packs maximum sky light, so the eye texture draws fully lit in
			// darkness; the eye texture should match the 64 by 64 layout.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1f, 1f, 1f, 1f);
		}
	}
}
