/*
 * Registers a client-only renderer for TheImpostorEntity.entity that draws a box model with one
 * fixed texture. Once an instance of ModelRegisterHandler is on an event bus, registerModels hands
 * RenderingRegistry a factory that wraps a new Modelimpostor in a MobRenderer. The model's
 * constructor builds five top-level parts: body, leg0, leg1, body_flesh and body_flesh2. It hands
 * eyes, teeth and tentacles to the two flesh parts. The draw method passes only those five parts
 * on, and the animation method moves only the two legs.
 */
package net.tordazo.trevor_creatures.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.tordazo.trevor_creatures.entity.TheImpostorEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class TheImpostorRenderer { 
	// This class handles mod model registration and texture mapping.
	// Entities that use the model are mapped to the model class here, in the function below.

	public static class ModelRegisterHandler {
		/**
		 * Non-static, so an instance, not the class, must be registered on the event bus for this
		 * to run.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler( TheImpostorEntity.entity,
				renderManager -> {
				// A fresh Modelimpostor is built for each renderer the factory returns.
				return new MobRenderer( renderManager, new TheImpostorRenderer.Modelimpostor(), 0.5f) {
					public ResourceLocation func_110775_a(Entity entity) {
					// Every entity of this type gets the same texture path, whatever entity is
					// passed.
					return new ResourceLocation("trevor_creatures:textures/impostor.png");
				}};
		});
		}
	}

	public static class Modelimpostor extends EntityModel<Entity> {
		/**
		 * Only body, leg0, leg1, body_flesh and body_flesh2 are drawn directly. Every other field
		 * is handed to one of the two flesh parts in the constructor.
		 */
		private final ModelRenderer body;
		private final ModelRenderer leg0;
		private final ModelRenderer body_flesh;
		private final ModelRenderer eye0;
		private final ModelRenderer eye2;
		private final ModelRenderer eye1;
		private final ModelRenderer teeth0;
		private final ModelRenderer teeth1;
		private final ModelRenderer teeth2;
		private final ModelRenderer tentacle0;
		private final ModelRenderer tentacle1;
		private final ModelRenderer leg1;
		private final ModelRenderer body_flesh2;
		private final ModelRenderer eye3;
		private final ModelRenderer eye4;
		private final ModelRenderer eye5;
		private final ModelRenderer teeth3;
		private final ModelRenderer teeth4;
		private final ModelRenderer teeth5;
		private final ModelRenderer tentacle2;
		private final ModelRenderer tentacle3;
		private final ModelRenderer tentacle4;
		public Modelimpostor() {
			field_78090_t = 64;
			field_78089_u = 64;
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 15.0F, 0.0F);
			body.func_78784_a(0, 0).func_228303_a_(-4.0F, -2.0F, -3.0F, 7.0F, 8.0F, 6.0F, 0.0F, false);
			body.func_78784_a(18, 18).func_228303_a_(-3.0F, -1.0F, -4.0F, 5.0F, 3.0F, 1.0F, 0.0F, false);
			body.func_78784_a(22, 22).func_228303_a_(-3.0F, -1.0F, 3.0F, 5.0F, 5.0F, 2.0F, 0.0F, false);
			leg0 = new ModelRenderer(this);
			// leg0 and leg1 get identical boxes and texture offsets. Their first position value
			// differs, -2.0 versus 1.0, 3 apart.
			leg0.func_78793_a(-2.0F, 21.0F, 0.0F);
			leg0.func_78784_a(20, 0).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
			body_flesh = new ModelRenderer(this);
			body_flesh.func_78793_a(0.0F, 13.0F, 0.0F);
			body_flesh.func_78784_a(0, 18).func_228303_a_(-4.0F, -6.0F, -2.0F, 7.0F, 6.0F, 4.0F, 0.0F, false);
			// Both boxes share texture offset 0,18 and differ only in their second value, -6
			// versus -12, so the two stacked boxes repeat one texture region.
			body_flesh.func_78784_a(0, 18).func_228303_a_(-4.0F, -12.0F, -2.0F, 7.0F, 6.0F, 4.0F, 0.0F, false);
			eye0 = new ModelRenderer(this);
			eye0.func_78793_a(0.0F, -3.0F, -2.0F);
			body_flesh.func_78792_a(eye0);
			// All six eyes use texture offset 26,6 and the same box values. They differ only in
			// the point passed to func_78793_a, their parent and their angles.
			eye0.func_78784_a(26, 6).func_228303_a_(-1.0F, -1.0F, -2.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			eye2 = new ModelRenderer(this);
			eye2.func_78793_a(1.0F, -9.0F, -2.0F);
			body_flesh.func_78792_a(eye2);
			// -0.2618 rad is -15 degrees (0.2618 x 57.30 ≈ 15.0).
			setRotationAngle(eye2, 0.0F, -0.2618F, 0.0F);
			eye2.func_78784_a(26, 6).func_228303_a_(-1.0F, -1.0F, -2.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			eye1 = new ModelRenderer(this);
			eye1.func_78793_a(-2.0F, -6.0F, -2.0F);
			body_flesh.func_78792_a(eye1);
			// -0.2618 and 0.48 rad are about -15 and 27.5 degrees.
			setRotationAngle(eye1, -0.2618F, 0.48F, 0.0F);
			eye1.func_78784_a(26, 6).func_228303_a_(-1.0F, -1.0F, -2.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			teeth0 = new ModelRenderer(this);
			teeth0.func_78793_a(-3.0F, -2.0F, -2.0F);
			body_flesh.func_78792_a(teeth0);
			// The three teeth of body_flesh tilt by -15, -22.5 and -37.5 degrees (-0.2618,
			// -0.3927, -0.6545 rad). Each uses texture offset 25,2 and the same box.
			setRotationAngle(teeth0, -0.2618F, 0.0F, 0.0F);
			teeth0.func_78784_a(25, 2).func_228303_a_(-1.0F, -1.0F, -3.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
			teeth1 = new ModelRenderer(this);
			teeth1.func_78793_a(2.0F, -5.0F, -2.0F);
			body_flesh.func_78792_a(teeth1);
			setRotationAngle(teeth1, -0.3927F, 0.0F, 0.0F);
			teeth1.func_78784_a(25, 2).func_228303_a_(-1.0F, -1.0F, -3.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
			teeth2 = new ModelRenderer(this);
			teeth2.func_78793_a(-2.0F, -9.0F, -2.0F);
			body_flesh.func_78792_a(teeth2);
			setRotationAngle(teeth2, -0.6545F, 0.0F, 0.0F);
			teeth2.func_78784_a(25, 2).func_228303_a_(-1.0F, -1.0F, -3.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
			tentacle0 = new ModelRenderer(this);
			tentacle0.func_78793_a(-4.0F, -1.0F, 0.0F);
			body_flesh.func_78792_a(tentacle0);
			// -0.9599 and -0.5672 rad are about -55 and -32.5 degrees. The tentacles whose box
			// starts at -13.0 get negative second and third angles, and those starting at 0.0 get
			// positive ones.
			setRotationAngle(tentacle0, 0.0F, -0.9599F, -0.5672F);
			tentacle0.func_78784_a(0, 14).func_228303_a_(-13.0F, -1.0F, -1.0F, 13.0F, 2.0F, 2.0F, 0.0F, false);
			tentacle1 = new ModelRenderer(this);
			tentacle1.func_78793_a(3.0F, -8.0F, 0.0F);
			body_flesh.func_78792_a(tentacle1);
			setRotationAngle(tentacle1, 0.0F, 0.6109F, 0.3927F);
			// The only box difference from tentacle0 is the first value, 0.0 instead of -13.0. The
			// other values and texture offset 0,14 match.
			tentacle1.func_78784_a(0, 14).func_228303_a_(0.0F, -1.0F, -1.0F, 13.0F, 2.0F, 2.0F, 0.0F, false);
			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(1.0F, 21.0F, 0.0F);
			leg1.func_78784_a(20, 0).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
			body_flesh2 = new ModelRenderer(this);
			// Same two boxes as body_flesh, but the second position value is 1.0 instead of 13.0,
			// 12 lower.
			body_flesh2.func_78793_a(0.0F, 1.0F, 0.0F);
			body_flesh2.func_78784_a(0, 18).func_228303_a_(-4.0F, -6.0F, -2.0F, 7.0F, 6.0F, 4.0F, 0.0F, false);
			body_flesh2.func_78784_a(0, 18).func_228303_a_(-4.0F, -12.0F, -2.0F, 7.0F, 6.0F, 4.0F, 0.0F, false);
			eye3 = new ModelRenderer(this);
			eye3.func_78793_a(0.0F, -3.0F, -2.0F);
			body_flesh2.func_78792_a(eye3);
			// Eye angles here differ from body_flesh's eyes: -20 degrees for eye3, then 10 and -25
			// for eye4, and -10 and 35 for eye5 (0.3491, 0.1745, 0.4363, 0.6109 rad).
			setRotationAngle(eye3, 0.0F, -0.3491F, 0.0F);
			eye3.func_78784_a(26, 6).func_228303_a_(-1.0F, -1.0F, -2.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			eye4 = new ModelRenderer(this);
			eye4.func_78793_a(1.0F, -9.0F, -2.0F);
			body_flesh2.func_78792_a(eye4);
			setRotationAngle(eye4, 0.1745F, -0.4363F, 0.0F);
			eye4.func_78784_a(26, 6).func_228303_a_(-1.0F, -1.0F, -2.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			eye5 = new ModelRenderer(this);
			eye5.func_78793_a(-2.0F, -6.0F, -2.0F);
			body_flesh2.func_78792_a(eye5);
			setRotationAngle(eye5, -0.1745F, 0.6109F, 0.0F);
			eye5.func_78784_a(26, 6).func_228303_a_(-1.0F, -1.0F, -2.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			teeth3 = new ModelRenderer(this);
			teeth3.func_78793_a(-3.0F, -2.0F, -2.0F);
			body_flesh2.func_78792_a(teeth3);
			// These teeth tilt by -17.5, -27.5 and -17.5 degrees (-0.3054, -0.48, -0.3054 rad).
			setRotationAngle(teeth3, -0.3054F, 0.0F, 0.0F);
			teeth3.func_78784_a(25, 2).func_228303_a_(-1.0F, -1.0F, -3.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
			teeth4 = new ModelRenderer(this);
			teeth4.func_78793_a(2.0F, -5.0F, -2.0F);
			body_flesh2.func_78792_a(teeth4);
			setRotationAngle(teeth4, -0.48F, 0.0F, 0.0F);
			teeth4.func_78784_a(25, 2).func_228303_a_(-1.0F, -1.0F, -3.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
			teeth5 = new ModelRenderer(this);
			teeth5.func_78793_a(-2.0F, -9.0F, -2.0F);
			body_flesh2.func_78792_a(teeth5);
			setRotationAngle(teeth5, -0.3054F, 0.0F, 0.0F);
			teeth5.func_78784_a(25, 2).func_228303_a_(-1.0F, -1.0F, -3.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
			tentacle2 = new ModelRenderer(this);
			tentacle2.func_78793_a(-4.0F, -1.0F, 0.0F);
			body_flesh2.func_78792_a(tentacle2);
			// -1.0472 and -0.5236 rad are -60 and -30 degrees.
			setRotationAngle(tentacle2, 0.0F, -1.0472F, -0.5236F);
			tentacle2.func_78784_a(0, 14).func_228303_a_(-13.0F, -1.0F, -1.0F, 13.0F, 2.0F, 2.0F, 0.0F, false);
			tentacle3 = new ModelRenderer(this);
			// Placed at -6.0 where tentacle1 uses -8.0, with angles of 37.5 and 35 degrees
			// (0.6545, 0.6109 rad).
			tentacle3.func_78793_a(3.0F, -6.0F, 0.0F);
			body_flesh2.func_78792_a(tentacle3);
			setRotationAngle(tentacle3, 0.0F, 0.6545F, 0.6109F);
			tentacle3.func_78784_a(0, 14).func_228303_a_(0.0F, -1.0F, -1.0F, 13.0F, 2.0F, 2.0F, 0.0F, false);
			tentacle4 = new ModelRenderer(this);
			// A third tentacle that body_flesh lacks, at -9.0, with -60 and -12.5 degrees
			// (-1.0472, -0.2182 rad).
			tentacle4.func_78793_a(-4.0F, -9.0F, 0.0F);
			body_flesh2.func_78792_a(tentacle4);
			setRotationAngle(tentacle4, 0.0F, -1.0472F, -0.2182F);
			tentacle4.func_78784_a(0, 14).func_228303_a_(-13.0F, -1.0F, -1.0F, 13.0F, 2.0F, 2.0F, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// The four-argument call takes only light and overlay, so red, green, blue and alpha
			// are not passed on. The swimming head model passes them through its eight-argument
			// call.
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg0.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body_flesh.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body_flesh2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Called only from the constructor. func_225597_a_ later rewrites field_78795_f of the
		 * legs alone, so every angle set here stays fixed.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Both legs use the same value f = MathHelper.func_76134_b(limbSwing), scaled by
			// limbSwingAmount with opposite signs. With amount 0.5, leg0 gets -0.5·f and leg1
			// 0.5·f; an amount of 0 leaves both at 0. Yaw, pitch and age are ignored.
			this.leg0.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}
