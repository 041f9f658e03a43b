/*
 * Draws the lil nugget on the client. A handler binds its entity type to a mob renderer factory
 * that pairs a fixed texture with a small model of a body, a head and four legs. The constructor
 * places each part at its pivot and adds its box through a pair of static helpers at the end of
 * the class, giving one leg a starting tilt. The pose method then turns the head and swings the
 * legs in diagonal pairs, and the draw method renders every part with the caller's colour.
 */
package net.tordazo.trevor_creatures.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.tordazo.trevor_creatures.entity.LilNuggetEntity;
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
public class LilNuggetRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each factory call builds a new model for its renderer; 0.5f is the shadow size.
            RenderingRegistry.registerEntityRenderingHandler(LilNuggetEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new LilNuggetRenderer.Modellil_nugget(), 0.5f) {
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("trevor_creatures:textures/lil_nugget.png");
                        }
                    });
        }
    }

    public static class Modellil_nugget extends EntityModel<Entity> {
        private final ModelRenderer body;
        private final ModelRenderer head;
        private final ModelRenderer leg1;
        private final ModelRenderer leg2;
        private final ModelRenderer leg3;
        private final ModelRenderer leg4;

        public Modellil_nugget() {
            // The texture sheet is 32 by 32, with the body at offset 0,0, the head at 0,10 and all
            // four legs sharing 14,14.
            this.field_78090_t = 32;
            this.field_78089_u = 32;

            this.body = new ModelRenderer(this);
            this.body.func_78793_a(0.0F, 21.0F, 0.0F);
            // The body box spans y 17 to 21 (pivot 21, offsets -4..0), x -2..2 and z -3..3.
            addBoxHelper(this.body, 0, 0, -2.0F, -4.0F, -3.0F, 4, 4, 6, 0.0F, false);

            this.head = new ModelRenderer(this);
            // The head pivots at the body's top front edge, y 17 and z -3. Its box reaches y
            // 13..19 and z -6..-3, so it sits just in front of the body, meets it at z -3, and
            // turns about that edge.
            this.head.func_78793_a(0.0F, 17.0F, -3.0F);
            addBoxHelper(this.head, 0, 10, -2.0F, -4.0F, -3.0F, 4, 6, 3, 0.0F, false);

            this.leg1 = new ModelRenderer(this);
            this.leg1.func_78793_a(-1.0F, 21.0F, -2.0F);
            // The legs hang 3 units down, from y 21 to 24; pivots at x ±1 and z ±2 place their
            // boxes under the body's four corners, e.g. leg1 at x -2..0, z -3..-1.
            addBoxHelper(this.leg1, 14, 14, -1.0F, 0.0F, -1.0F, 2, 3, 2, 0.0F, false);

            this.leg2 = new ModelRenderer(this);
            this.leg2.func_78793_a(1.0F, 21.0F, -2.0F);
            addBoxHelper(this.leg2, 14, 14, -1.0F, 0.0F, -1.0F, 2, 3, 2, 0.0F, false);

            this.leg3 = new ModelRenderer(this);
            this.leg3.func_78793_a(1.0F, 21.0F, 2.0F);
            // This tilt of -0.0873 radians (about -5 degrees) is on the x angle, which the pose
            // method rewrites for every leg on each call, so it holds only until the pose method
            // first runs.
            setRotationAngle(this.leg3, -0.0873F, 0.0F, 0.0F);
            addBoxHelper(this.leg3, 14, 14, -1.0F, 0.0F, -1.0F, 2, 3, 2, 0.0F, false);

            this.leg4 = new ModelRenderer(this);
            this.leg4.func_78793_a(-1.0F, 21.0F, 2.0F);
            addBoxHelper(this.leg4, 14, 14, -1.0F, 0.0F, -1.0F, 2, 3, 2, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // The colour arguments are passed on to every part.
            body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * The three angles are written straight into the part, replacing earlier values; in this
         * class only leg3's starting tilt uses it.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Degrees become radians; a yaw of -30 gives about -0.524.
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);

            // Diagonal legs swing together: leg1 (x -1, z -2) and leg3 (x 1, z 2) take the negated
            // cosine, leg2 and leg4 the positive one. At a cosine of 0.5 and an amount of 1 they
            // get -0.5 and 0.5, and an amount of zero holds all four at 0.
            this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
            this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
            this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
            this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
        }
    }

    // Adds a box with integer sizes, optionally setting the renderer's mirror flag first
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        // The renderer's current mirror flag is reused, so mirroring is left unchanged.
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // Mirroring is set on the renderer before the box is added and stays set for later boxes.
        // The texture offsets move from the front of the argument list to the end for
        // func_217178_a.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
