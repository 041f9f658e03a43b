/*
 * Client-only rendering for CartoonCatOldEntity. A ModelRegistryEvent handler registers a
 * MobRenderer factory that wraps a new Modelcartoon_cat with a 0.5 shadow, the base cat texture
 * and a GlowingLayer. The renderer poses the model through func_225597_a_: the head follows the
 * look angles, and the legs and arms follow the walk cycle. It then draws the model with the base
 * texture, and the layer draws the same model again with the eye texture at fixed full light.
 * Boxes are added through the two addBoxHelper overloads, which set the part's mirror flag before
 * each box.
 */
package net.tordazo.trevor_creatures.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.tordazo.trevor_creatures.entity.CartoonCatOldEntity;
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
public class CartoonCatOldRenderer {

    public static class ModelRegisterHandler {

        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(CartoonCatOldEntity.entity, renderManager -> new MobRenderer(renderManager, new CartoonCatOldRenderer.Modelcartoon_cat(), 0.5f) {
                {
                    // The instance initializer adds the layer as soon as the renderer is built,
                    // handing it the renderer so that the layer can reach the same model.
                    this.func_177094_a(new GlowingLayer<>(this));
                }

                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("trevor_creatures:textures/cartoon_cat_old.png");
                }
            });
        }

    }

    // Renders the model again with the glowing eyes texture at full brightness.
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
        public GlowingLayer(IEntityRenderer<T, M> renderer) {
            super(renderer);
        }

        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // The eye texture gets its own render type and therefore its own vertex buffer, so
            // this second pass is kept apart from the base texture's buffer.
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("trevor_creatures:textures/cartoon_cat_glowing_eyes.png")));
            // The incoming packedLightIn is ignored in favour of the constant 15728640, so the
            // eyes look the same in light and in dark. OverlayTexture.field_229196_a_ and colour
            // 1, 1, 1, 1 leave the texture's colours unchanged. The parts keep the rotations
            // already set for this frame, so the eyes follow the head.
            func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1f, 1f, 1f, 1f);
        }
    }

    public static class Modelcartoon_cat extends EntityModel<Entity> {
        private final ModelRenderer body;
        private final ModelRenderer leg1;
        private final ModelRenderer arm1;
        private final ModelRenderer head;
        private final ModelRenderer ear1;
        private final ModelRenderer ear2;
        private final ModelRenderer leg2;
        private final ModelRenderer arm2;

        public Modelcartoon_cat() {
            // The UV offsets below refer to a 128 by 128 sheet. GlowingLayer draws this same
            // model, so the glowing-eye texture is read with these same offsets and must follow
            // the same layout.
            field_78090_t = 128;
            field_78089_u = 128;

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 6.0F, 0.0F);
            // The eleven-argument addBoxHelper is used throughout, so each call sets the part's
            // mirror flag to false before adding its box.
            CartoonCatOldRenderer.addBoxHelper(body, 34, 34, -4.0F, -14.0F, -3.0F, 10, 18, 6, 0.0F, false);

            leg1 = new ModelRenderer(this);
            leg1.func_78793_a(-2.0F, 13.0F, 0.0F);
            CartoonCatOldRenderer.addBoxHelper(leg1, 52, 14, -2.0F, -3.0F, -2.0F, 4, 14, 4, 0.0F, false);
            CartoonCatOldRenderer.addBoxHelper(leg1, 40, 0, -1.0F, -2.0F, -3.0F, 2, 12, 6, 0.0F, false);

            arm1 = new ModelRenderer(this);
            arm1.func_78793_a(-4.0F, -7.0F, 0.0F);
            // arm1 and arm2 lean by 0.0873 rad (5 degrees) about z, in opposite directions.
            // func_225597_a_ writes only their x angle, so this lean stays.
            setRotationAngle(arm1, 0.0F, 0.0F, 0.0873F);
            CartoonCatOldRenderer.addBoxHelper(arm1, 16, 38, -4.0F, -1.0F, -2.0F, 4, 20, 4, 0.0F, false);
            CartoonCatOldRenderer.addBoxHelper(arm1, 0, 38, -3.0F, 0.0F, -3.0F, 2, 18, 6, 0.0F, false);

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, -8.0F, 0.0F);
            CartoonCatOldRenderer.addBoxHelper(head, 0, 0, -4.0F, -11.0F, -5.0F, 10, 11, 10, 0.0F, false);
            CartoonCatOldRenderer.addBoxHelper(head, 0, 21, -5.0F, -10.0F, -4.0F, 12, 9, 8, 0.0F, false);
            CartoonCatOldRenderer.addBoxHelper(head, 0, 0, -4.0F, -8.0F, -6.0F, 3, 4, 1, 0.0F, false);
            CartoonCatOldRenderer.addBoxHelper(head, 0, 0, 3.0F, -8.0F, -6.0F, 3, 4, 1, 0.0F, false);

            ear1 = new ModelRenderer(this);
            ear1.func_78793_a(-4.0F, -10.0F, 3.0F);
            setRotationAngle(ear1, 0.0F, 0.0F, -0.4363F);
            // Attached to head, the ears turn with the head's yaw and pitch. Their own ±0.4363 rad
            // (25 degree) z tilt is set once and never changed.
            head.func_78792_a(ear1);
            CartoonCatOldRenderer.addBoxHelper(ear1, 32, 21, -2.0F, -4.0F, -2.0F, 4, 4, 4, 0.0F, false);
            CartoonCatOldRenderer.addBoxHelper(ear1, 0, 21, -2.0F, -7.0F, 0.0F, 2, 3, 2, 0.0F, false);

            ear2 = new ModelRenderer(this);
            ear2.func_78793_a(5.0F, -10.0F, 3.0F);
            setRotationAngle(ear2, 0.0F, 0.0F, 0.4363F);
            head.func_78792_a(ear2);
            CartoonCatOldRenderer.addBoxHelper(ear2, 32, 21, -2.0F, -4.0F, -2.0F, 4, 4, 4, 0.0F, false);
            CartoonCatOldRenderer.addBoxHelper(ear2, 0, 21, 0.0F, -7.0F, 0.0F, 2, 3, 2, 0.0F, false);

            leg2 = new ModelRenderer(this);
            leg2.func_78793_a(4.0F, 13.0F, 0.0F);
            CartoonCatOldRenderer.addBoxHelper(leg2, 52, 14, -2.0F, -3.0F, -2.0F, 4, 14, 4, 0.0F, false);
            CartoonCatOldRenderer.addBoxHelper(leg2, 40, 0, -1.0F, -2.0F, -3.0F, 2, 12, 6, 0.0F, false);

            arm2 = new ModelRenderer(this);
            arm2.func_78793_a(6.0F, -7.0F, 0.0F);
            setRotationAngle(arm2, 0.0F, 0.0F, -0.0873F);
            CartoonCatOldRenderer.addBoxHelper(arm2, 16, 38, 0.0F, -1.0F, -2.0F, 4, 20, 4, 0.0F, false);
            CartoonCatOldRenderer.addBoxHelper(arm2, 0, 38, 1.0F, 0.0F, -3.0F, 2, 18, 6, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // All six roots forward the colour arguments, so the white, full-alpha colour passed
            // by GlowingLayer reaches the vertices. The ears are drawn through head.
            body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            arm1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            arm2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // netHeadYaw and headPitch arrive in degrees and are divided by 57.295776, the number
            // of degrees per radian: a 90 degree yaw becomes about 1.5708 rad.
            this.head.field_78796_g = netHeadYaw / 57.295776f;
            this.head.field_78795_f = headPitch / 57.295776f;
            // The legs use the same cosine with opposite signs: at limbSwing = 0 and
            // limbSwingAmount = 1, leg1 gets -1 rad and leg2 gets +1 rad.
            this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // The arms swing at 0.6662 of the leg rate. Adding π to arm2's phase negates its
            // cosine, so the two arms stay opposite: at limbSwing = 0 and limbSwingAmount = 1,
            // arm1 gets +1 rad (against leg1's -1) and arm2 gets -1 rad.
            this.arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
        }
    }

    /**
     * Adds a box to the renderer using the given texture offsets, keeping the renderer's current mirror flag.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        // Passes the part's current mirror flag through, so the flag stays as the last call left
        // it.
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    /**
     * Adds a box to the renderer using the given texture offsets and mirror flag.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The flag stays set on the part after the box is added, so a later call of the shorter
        // overload on the same part inherits it.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
