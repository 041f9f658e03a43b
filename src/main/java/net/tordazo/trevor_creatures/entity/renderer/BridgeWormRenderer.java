/*
 * Client-only rendering for BridgeWormEntity in its closed pose, wired the same way as the
 * open-pose renderer. A ModelRegistryEvent handler registers a MobRenderer factory around
 * Modelbridge_worm_closed, with a 0.8 shadow and the shared bridge_worm texture. The body and head
 * boxes match the open model. The pose differs only in how the face box and the arms are rotated,
 * and here each rotation sits directly on the part that holds the box rather than on a child.
 */
package net.tordazo.trevor_creatures.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.tordazo.trevor_creatures.entity.BridgeWormEntity;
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
public class BridgeWormRenderer {

    public static class ModelRegisterHandler {

        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(BridgeWormEntity.entity, renderManager -> new MobRenderer(renderManager, new BridgeWormRenderer.Modelbridge_worm_closed(), 0.8f) {
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("trevor_creatures:textures/bridge_worm.png");
                }
            });
        }

    }

    public static class Modelbridge_worm_closed extends EntityModel<Entity> {
        private final ModelRenderer body;
        private final ModelRenderer head;
        private final ModelRenderer fake_face;
        private final ModelRenderer arm0;
        private final ModelRenderer arm1;

        public Modelbridge_worm_closed() {
            // The UV offsets below refer to a 160 by 160 sheet, the same size the open model
            // declares, which lets both models share one texture.
            field_78090_t = 160;
            field_78089_u = 160;

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 24.0F, 0.0F);
            body.func_78784_a(0, 39).func_228303_a_(-9.0F, -12.0F, -12.0F, 18.0F, 12.0F, 26.0F, 0.0F, false);
            body.func_78784_a(63, 63).func_228303_a_(-8.0F, -11.0F, 14.0F, 16.0F, 11.0F, 25.0F, 0.0F, false);
            body.func_78784_a(64, 0).func_228303_a_(-7.0F, -9.0F, 39.0F, 14.0F, 9.0F, 12.0F, 0.0F, false);
            body.func_78784_a(48, 77).func_228303_a_(-7.0F, -7.0F, 51.0F, 14.0F, 7.0F, 4.0F, 0.0F, false);
            body.func_78784_a(52, 99).func_228303_a_(-6.0F, -6.0F, 55.0F, 12.0F, 6.0F, 3.0F, 0.0F, false);
            body.func_78784_a(0, 0).func_228303_a_(-10.0F, -15.0F, -36.0F, 20.0F, 15.0F, 24.0F, 0.0F, false);

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 19.0F, -36.0F);
            head.func_78784_a(0, 77).func_228303_a_(-10.0F, -9.0F, -4.0F, 20.0F, 14.0F, 4.0F, 0.0F, false);

            fake_face = new ModelRenderer(this);
            fake_face.func_78793_a(0.0F, -10.0F, 0.0F);
            head.func_78792_a(fake_face);
            // The face box hangs on fake_face itself, turned 1.3963 rad (about 80 degrees) about
            // x. As head's child it follows any rotation of head, though nothing in this class
            // changes head after construction.
            setRotationAngle(fake_face, 1.3963F, 0.0F, 0.0F);
            fake_face.func_78784_a(62, 39).func_228303_a_(-10.0F, -4.0F, -16.0F, 20.0F, 4.0F, 16.0F, 0.0F, false);

            arm0 = new ModelRenderer(this);
            arm0.func_78793_a(11.0F, 18.0F, -27.0F);
            // Yaw 0.8203 rad and tilt 0.2094 rad (about 47 and 12 degrees) sit on arm0 together
            // with its box, so the x angle written each frame combines with them on the same part.
            setRotationAngle(arm0, 0.0F, 0.8203F, 0.2094F);
            arm0.func_78784_a(0, 95).func_228303_a_(0.0F, -4.0F, -3.0F, 20.0F, 6.0F, 6.0F, 0.0F, false);

            arm1 = new ModelRenderer(this);
            arm1.func_78793_a(-10.0F, 18.0F, -27.0F);
            setRotationAngle(arm1, 0.0F, -0.8203F, -0.2094F);
            // The negated yaw and tilt, plus a box spanning x -20 to 0, send arm1 outward on the
            // side opposite arm0.
            arm1.func_78784_a(88, 21).func_228303_a_(-20.0F, -4.0F, -3.0F, 20.0F, 6.0F, 6.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Draws the four root parts; fake_face renders through head.
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            arm0.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            arm1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Both arms take the same cosine with opposite signs. At limbSwing = π the cosine is
            // -1, so with limbSwingAmount = 0.3 arm1 gets -0.3 rad and arm0 gets +0.3 rad; with
            // limbSwingAmount = 0 both arms return to 0.
            this.arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.arm0.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
        }
    }
}
