/*
 * Draws the forgotten baby on the client. A handler binds its entity type to a mob renderer
 * factory that pairs a fixed texture with a box model of a head, a body and four legs. The
 * constructor adds each part's box through two static helpers that take texture offsets and
 * integer sizes. The pose method turns the head and swings the legs in diagonal pairs, and the
 * draw method renders every part with the caller's colour.
 */
package net.tordazo.trevor_creatures.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.tordazo.trevor_creatures.entity.ForgottenBabyEntity;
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
public class ForgottenBabyRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each factory call creates a new model instance; 0.5f is the shadow size.
			RenderingRegistry.registerEntityRenderingHandler(ForgottenBabyEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ForgottenBabyRenderer.Modelforgotten_baby(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("trevor_creatures:textures/forgotten_baby.png");
						}
					});
		}
	}

	public static class Modelforgotten_baby extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;
		private final ModelRenderer leg3;
		private final ModelRenderer leg4;

		public Modelforgotten_baby() {
			// The texture sheet is 64 by 64; the body and all four legs read from the same offset,
			// 0,0.
			this.field_78090_t = 64;
			this.field_78089_u = 64;

			this.head = new ModelRenderer(this);
			// The head pivots at z -9, in front of the body, whose box runs from z -4 to 10 around
			// its own pivot.
			this.head.func_78793_a(0.0F, 5.0F, -9.0F);
			addBoxHelper(this.head, 0, 22, -5.0F, -8.0F, -4.0F, 10, 12, 9, 0.0F, false);

			this.body = new ModelRenderer(this);
			this.body.func_78793_a(0.0F, 10.0F, 0.0F);
			addBoxHelper(this.body, 0, 0, -5.0F, -3.0F, -4.0F, 10, 8, 14, 0.0F, false);

			this.leg1 = new ModelRenderer(this);
			this.leg1.func_78793_a(3.0F, 16.0F, -3.0F);
			// Each leg box is 3 wide, from -1 to 2, so it sits one unit off its pivot toward +x.
			// Pivots at x 3 and -4 still make the pairs symmetric, at world x 2..5 and -5..-2.
			addBoxHelper(this.leg1, 0, 0, -1.0F, -1.0F, -1.0F, 3, 9, 3, 0.0F, false);

			this.leg2 = new ModelRenderer(this);
			this.leg2.func_78793_a(-4.0F, 16.0F, -3.0F);
			addBoxHelper(this.leg2, 0, 0, -1.0F, -1.0F, -1.0F, 3, 9, 3, 0.0F, false);

			this.leg3 = new ModelRenderer(this);
			this.leg3.func_78793_a(-4.0F, 16.0F, 8.0F);
			addBoxHelper(this.leg3, 0, 0, -1.0F, -1.0F, -1.0F, 3, 9, 3, 0.0F, false);

			this.leg4 = new ModelRenderer(this);
			this.leg4.func_78793_a(3.0F, 16.0F, 8.0F);
			addBoxHelper(this.leg4, 0, 0, -1.0F, -1.0F, -1.0F, 3, 9, 3, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// The colour arguments are passed on, so any tint from the renderer reaches every
			// part.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Degrees are converted to radians; a pitch of 45 gives about 0.785.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);

			// leg1 (pivot x 3, z -3) and leg3 (x -4, z 8) share the negated cosine, while leg2 and
			// leg4 share the positive one, so diagonal pairs swing together. With a cosine of 1
			// and an amount of 0.4, the first pair gets -0.4 and the second 0.4.
			this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
		}
	}

	// Adds a box with integer sizes, optionally setting the renderer's mirror flag first
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passing the renderer's current mirror flag back in means this overload leaves mirroring
		// as it was.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is set on the renderer itself and stays set for boxes added later.
		// func_217178_a takes the texture offsets last, so they move from the front of the
		// argument list to the end.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
