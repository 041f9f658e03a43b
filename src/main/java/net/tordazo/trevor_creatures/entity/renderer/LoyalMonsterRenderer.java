/*
 * Defines the client-side renderer and box model for the loyal monster entity. Once an instance of
 * ModelRegisterHandler receives ModelRegistryEvent, it registers a factory that builds a
 * MobRenderer around a new Modelloyal_monster with one fixed texture. The model builds six parts
 * once in its constructor. func_225597_a_ rewrites rotation fields on the head, legs and arms, and
 * func_225598_a_ draws all six parts with whatever rotations they hold at that moment.
 */
package net.tordazo.trevor_creatures.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.tordazo.trevor_creatures.entity.LoyalMonsterEntity;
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
public class LoyalMonsterRenderer {

    /**
     * registerModels is an instance method, so an object of this class, not the class itself, has
     * to be registered on the event bus.
     */
    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory: each call receives the render manager and returns a fresh
            // renderer with its own new model.
            RenderingRegistry.registerEntityRenderingHandler(LoyalMonsterEntity.entity, renderManager -> {
                // 0.5f is MobRenderer's shadow size; the anonymous subclass only overrides the
                // texture lookup, which returns the same texture for every entity.
                return new MobRenderer(renderManager, new Modelloyal_monster(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("trevor_creatures:textures/loyal_monster.png");
                    }
                };
            });
        }
    }

    public static class Modelloyal_monster extends EntityModel<Entity> {
        private final ModelRenderer head;
        private final ModelRenderer body;
        private final ModelRenderer leg0;
        private final ModelRenderer arm0;
        private final ModelRenderer leg1;
        private final ModelRenderer arm1;

        /**
         * Each part is placed at a pivot with func_78793_a and then gets one box whose coordinates
         * are relative to that pivot. No part is a child of another, so each keeps its own
         * rotation.
         */
        public Modelloyal_monster() {
            field_78090_t = 64;
            field_78089_u = 64;

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, -2.0F, 1.0F);
            head.func_78784_a(0, 0).func_228303_a_(-5.0F, -10.0F, -5.0F, 10.0F, 10.0F, 10.0F, 0.0F, false);

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, -2.0F, 0.0F);
            body.func_78784_a(0, 20).func_228303_a_(-5.0F, 0.0F, -1.0F, 10.0F, 13.0F, 4.0F, 0.0F, false);

            leg0 = new ModelRenderer(this);
            leg0.func_78793_a(-3.0F, 11.0F, 1.0F);
            leg0.func_78784_a(8, 37).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 13.0F, 2.0F, 0.0F, false);

            arm0 = new ModelRenderer(this);
            arm0.func_78793_a(-5.0F, -2.0F, 1.0F);
            // Arms pivot at x = -5 and +5 with a fixed z tilt of 0.0873 rad (about 5°), negated
            // for arm1 so the two mirror each other.
            setRotationAngle(arm0, 0.0F, 0.0F, 0.0873F);
            arm0.func_78784_a(0, 37).func_228303_a_(-2.0F, 0.0F, -1.0F, 2.0F, 13.0F, 2.0F, 0.0F, false);

            leg1 = new ModelRenderer(this);
            leg1.func_78793_a(3.0F, 11.0F, 1.0F);
            leg1.func_78784_a(8, 37).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 13.0F, 2.0F, 0.0F, false);

            arm1 = new ModelRenderer(this);
            arm1.func_78793_a(5.0F, -2.0F, 1.0F);
            setRotationAngle(arm1, 0.0F, 0.0F, -0.0873F);
            // arm1's box spans x 0 to 2 rather than -2 to 0, so it extends outward from its pivot
            // on the opposite side to arm0.
            arm1.func_78784_a(0, 37).func_228303_a_(0.0F, 0.0F, -1.0F, 2.0F, 13.0F, 2.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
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

        /**
         * The arms' z tilts from the constructor are never written here, so they persist while the
         * x rotations change.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Dividing by 180/π converts degrees to radians, e.g. a yaw of 90 becomes about 1.571.
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
            // The legs swing in opposite directions with amplitude limbSwingAmount: limbSwing 0
            // and amount 0.5 give leg0 -0.5 and leg1 0.5, and amount 0 leaves both at rest.
            this.leg0.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // Adding π negates the cosine, so arm1 always swings opposite arm0; frequency 0.6662
            // against the legs' 1.0 gives the arms a longer cycle.
            this.arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            this.arm0.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }
}
