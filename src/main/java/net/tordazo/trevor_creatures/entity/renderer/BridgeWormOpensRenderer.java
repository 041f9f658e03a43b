/*
 * Client-only rendering for BridgeWormOpensEntity in its open pose. When ModelRegistryEvent fires,
 * registerModels gives RenderingRegistry a factory that wraps a new Modelbridge_worm_open in a
 * MobRenderer with a 0.8 shadow and one fixed texture. The model builds its part tree once, in its
 * constructor. Each frame, func_225597_a_ overwrites only the two arms' x angles from the walk
 * cycle, and func_225598_a_ then draws the four root parts, which carry their children along.
 */
package net.tordazo.trevor_creatures.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.tordazo.trevor_creatures.entity.BridgeWormOpensEntity;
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
public class BridgeWormOpensRenderer {

    public static class ModelRegisterHandler {

        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(BridgeWormOpensEntity.entity, renderManager -> new MobRenderer(renderManager, new BridgeWormOpensRenderer.Modelbridge_worm_open(), 0.8f) {
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    // Every entity gets this one texture, the same path BridgeWormRenderer uses;
                    // both models use the same UV offsets for their body, head, face and arm
                    // boxes, so one sheet serves both poses.
                    return new ResourceLocation("trevor_creatures:textures/bridge_worm.png");
                }
            });
        }

    }

    public static class Modelbridge_worm_open extends EntityModel<Entity> {
        private final ModelRenderer body;
        private final ModelRenderer head;
        private final ModelRenderer fake_face;
        private final ModelRenderer cube_r1;
        private final ModelRenderer arm0;
        private final ModelRenderer cube_r2;
        private final ModelRenderer arm1;
        private final ModelRenderer cube_r3;

        public Modelbridge_worm_open() {
            field_78090_t = 160;
            field_78089_u = 160;

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 24.0F, 0.0F);
            // The six body boxes share one pivot and move as a single piece; along z they tile
            // without gaps from -36 (the front box, added last) through -12, 14, 39, 51 and 55 to
            // 58.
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
            // fake_face holds no box of its own; it lifts its child 10 units from the head pivot
            // and, as head's child, is drawn and moved with head.
            head.func_78792_a(fake_face);


            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            fake_face.func_78792_a(cube_r1);
            // This -0.8727 rad (about -50 degrees) tilt is what makes the pose open: the closed
            // model puts the same box directly on fake_face at +1.3963 rad (about 80 degrees)
            // instead.
            setRotationAngle(cube_r1, -0.8727F, 0.0F, 0.0F);
            cube_r1.func_78784_a(62, 39).func_228303_a_(-10.0F, -4.0F, -16.0F, 20.0F, 4.0F, 16.0F, 0.0F, false);

            arm0 = new ModelRenderer(this);
            arm0.func_78793_a(10.0F, 18.0F, -27.0F);
            setRotationAngle(arm0, 0.0F, 0.829F, 0.0F);


            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
            arm0.func_78792_a(cube_r2);
            // The 0.3927 rad (22.5 degree) z tilt sits on the child, not on arm0, so the x angle
            // that func_225597_a_ writes to arm0 swings the arm and leaves both this tilt and the
            // 0.829 rad yaw intact.
            setRotationAngle(cube_r2, 0.0F, 0.0F, 0.3927F);
            cube_r2.func_78784_a(0, 95).func_228303_a_(0.0F, -4.0F, -3.0F, 20.0F, 6.0F, 6.0F, 0.0F, false);

            arm1 = new ModelRenderer(this);
            arm1.func_78793_a(-10.0F, 18.0F, -27.0F);
            setRotationAngle(arm1, 0.0F, -0.829F, 0.0F);


            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);
            arm1.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, 0.0F, 0.0F, -0.3927F);
            // Mirrors arm0: the pivot is at x = -10, the yaw and tilt are negated, and the box
            // spans x -20 to 0, so the arm reaches out on the opposite side.
            cube_r3.func_78784_a(88, 21).func_228303_a_(-20.0F, -4.0F, -3.0F, 20.0F, 6.0F, 6.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only the roots are drawn here; fake_face and the cube_r parts render through their
            // parents. This four-argument call is passed only light and overlay, not the colour
            // arguments.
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
            // Arms swing in opposite phase: with cos = 1 and limbSwingAmount = 0.5, arm1 gets +0.5 rad
            // and arm0 gets -0.5 rad.
            this.arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.arm0.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
        }
    }
}
