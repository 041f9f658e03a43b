/*
 * Defines the client-side renderer, a glow overlay layer and the box model for the MURBAN entity.
 * Once an instance of ModelRegisterHandler receives ModelRegistryEvent, it registers a factory
 * whose MobRenderer uses Modelmurban with murban.png and adds one GlowingLayer as it is built.
 * GlowingLayer draws the renderer's model a second time with murban_layers.png and a fixed light
 * value. The model's roots are the head and four legs, and the cube_r parts hang off them as
 * children, so func_225597_a_ only has to rotate the legs and their children follow.
 */
package net.tordazo.trevor_creatures.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.tordazo.trevor_creatures.entity.MURBANEntity;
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
public class MURBANRenderer {

    /**
     * registerModels is an instance method, so an object of this class must be registered on the
     * event bus rather than the class itself.
     */
    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(MURBANEntity.entity, renderManager -> {
                // The instance initializer runs as each renderer is constructed, so every renderer
                // the factory makes gets exactly one glowing layer.
                return new MobRenderer(renderManager, new Modelmurban(), 0.5f) {
                    {
                        // Adds layer
                        this.func_177094_a(new GlowingLayer<>(this));

                    }

                    // Returns the base texture for every entity; GlowingLayer supplies the second
                    // texture on its own.
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("trevor_creatures:textures/murban.png");
                    }
                };
            });
        }
    }

    /**
     * Generic over the entity and model types so the anonymous renderer can pass itself in; the
     * layer holds no state beyond that parent renderer.
     */
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
        public GlowingLayer(IEntityRenderer<T, M> rendererIn) {
            super(rendererIn);
        }

        /**
         * Draws the parent renderer's model again into a buffer for murban_layers.png. The
         * animation arguments are not used, so the overlay takes whatever rotations the model's
         * parts currently hold.
         */
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("trevor_creatures:textures/murban_layers.png")));
            // The constant 15728640 is passed in place of packedLightIn, so the overlay's light
            // does not follow the entity's surroundings, and the colour arguments are opaque
            // white.
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    public static class Modelmurban extends EntityModel<Entity> {
        private final ModelRenderer head;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer leg0;
        private final ModelRenderer cube_r4;
        private final ModelRenderer leg1;
        private final ModelRenderer cube_r5;
        private final ModelRenderer leg2;
        private final ModelRenderer cube_r6;
        private final ModelRenderer leg3;
        private final ModelRenderer cube_r7;

        /**
         * The texture size is set before any part is created, since every box below takes its
         * texture offset against this 64 by 64 sheet.
         */
        public Modelmurban() {
            field_78090_t = 64;
            field_78089_u = 64;

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 11.0F, 0.0F);
            head.func_78784_a(0, 0).func_228303_a_(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
            // Boxes above the 8x8x8 base narrow as they rise, with widths 10, 8, 6, 4 and 2 at y
            // -6, -8, -9, -10 and -11 relative to the head pivot at y 11, giving a stepped top.
            head.func_78784_a(0, 16).func_228303_a_(-5.0F, -6.0F, -4.0F, 10.0F, 2.0F, 8.0F, 0.0F, false);
            head.func_78784_a(0, 26).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 2.0F, 8.0F, 0.0F, false);
            head.func_78784_a(24, 28).func_228303_a_(-3.0F, -9.0F, -4.0F, 6.0F, 1.0F, 8.0F, 0.0F, false);
            head.func_78784_a(28, 8).func_228303_a_(-2.0F, -10.0F, -4.0F, 4.0F, 1.0F, 8.0F, 0.0F, false);
            head.func_78784_a(28, 18).func_228303_a_(-1.0F, -11.0F, -4.0F, 2.0F, 1.0F, 8.0F, 0.0F, false);
            head.func_78784_a(0, 36).func_228303_a_(-2.0F, -7.0F, -9.0F, 4.0F, 4.0F, 3.0F, 0.0F, false);

            // cube_r1 and cube_r2 mirror each other, with pivots at x +2 and -2, y rotations of
            // -0.5672 and +0.5672, and both pitched -0.829. func_78792_a attaches each to head, so
            // they are drawn and moved with it rather than on their own.
            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(2.0F, 4.0F, -3.0F);
            head.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, -0.829F, -0.5672F, 0.0F);
            cube_r1.func_78784_a(0, 0).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(-2.0F, 4.0F, -3.0F);
            head.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, -0.829F, 0.5672F, 0.0F);
            cube_r2.func_78784_a(0, 0).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

            // cube_r3 sits at the top front of the head, tilted by -0.2618 rad (about -15°) around
            // x.
            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(0.0F, -3.0F, -3.0F);
            head.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, -0.2618F, 0.0F, 0.0F);
            cube_r3.func_78784_a(34, 0).func_228303_a_(-1.0F, -2.0F, -4.0F, 2.0F, 2.0F, 3.0F, 0.0F, false);

            // Each leg root has no box of its own and only carries a pivot and one cube_r child.
            // func_225597_a_ swings the root around x while the child keeps its fixed splay, so
            // the walk cycle is applied on top of the angled leg.
            leg0 = new ModelRenderer(this);
            leg0.func_78793_a(4.0F, 13.0F, -4.0F);


            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(0.0F, 0.0F, 0.0F);
            leg0.func_78792_a(cube_r4);
            // Y rotations of ∓1.0472 (60°) for the legs at z -4 and ∓2.0944 (120°) for those at z
            // 3 splay the four legs; the x = +4 legs take the negative sign and the x = -4 legs
            // the positive one.
            setRotationAngle(cube_r4, -0.2182F, -1.0472F, 0.0F);
            // Every leg uses the same two boxes and texture offsets: a vertical 2x10x2 piece
            // starting one unit below the pivot and a horizontal 2x2x6 piece around it.
            cube_r4.func_78784_a(14, 36).func_228303_a_(-1.0F, 1.0F, -6.0F, 2.0F, 10.0F, 2.0F, 0.0F, false);
            cube_r4.func_78784_a(24, 0).func_228303_a_(-1.0F, -1.0F, -6.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);

            leg1 = new ModelRenderer(this);
            leg1.func_78793_a(-4.0F, 13.0F, -4.0F);


            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(0.0F, 0.0F, 0.0F);
            leg1.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, -0.2182F, 1.0472F, 0.0F);
            cube_r5.func_78784_a(14, 36).func_228303_a_(-1.0F, 1.0F, -6.0F, 2.0F, 10.0F, 2.0F, 0.0F, false);
            cube_r5.func_78784_a(24, 0).func_228303_a_(-1.0F, -1.0F, -6.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);

            leg2 = new ModelRenderer(this);
            leg2.func_78793_a(4.0F, 13.0F, 3.0F);


            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(0.0F, 0.0F, 0.0F);
            leg2.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, -0.2182F, -2.0944F, 0.0F);
            cube_r6.func_78784_a(14, 36).func_228303_a_(-1.0F, 1.0F, -6.0F, 2.0F, 10.0F, 2.0F, 0.0F, false);
            cube_r6.func_78784_a(24, 0).func_228303_a_(-1.0F, -1.0F, -6.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);

            leg3 = new ModelRenderer(this);
            leg3.func_78793_a(-4.0F, 13.0F, 3.0F);


            cube_r7 = new ModelRenderer(this);
            cube_r7.func_78793_a(0.0F, 0.0F, 0.0F);
            leg3.func_78792_a(cube_r7);
            setRotationAngle(cube_r7, -0.2182F, 2.0944F, 0.0F);
            cube_r7.func_78784_a(14, 36).func_228303_a_(-1.0F, 1.0F, -6.0F, 2.0F, 10.0F, 2.0F, 0.0F, false);
            cube_r7.func_78784_a(24, 0).func_228303_a_(-1.0F, -1.0F, -6.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);
        }

        /**
         * Only the five root parts are drawn here. The seven cube_r children are reached through
         * their parents, so drawing them here as well would draw them twice.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg0.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Writes fixed x, y and z rotations, here used only by the constructor for the child
         * parts.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * The head is never rotated here, so it keeps its construction pose whatever netHeadYaw
         * and headPitch are.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // leg0 and leg2 at x = +4 share the -1 factor, and leg1 and leg3 at x = -4 share +1,
            // so each side's two legs move together and opposite the other side. For example,
            // limbSwing π with amount 1 gives cos π = -1, so leg0 and leg2 get 1 and leg1 and leg3
            // get -1.
            this.leg0.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }
}
