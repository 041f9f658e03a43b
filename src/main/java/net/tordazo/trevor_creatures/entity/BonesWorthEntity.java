/*
 * Defines the bones_worth hostile creature for a Forge mod. initElements builds its EntityType
 * into the static entity field and adds that type and a spawn egg to the mod's element lists. init
 * defers attribute registration for the same type. A client-side handler binds a renderer that
 * draws the Modelbones_worth cuboid model with a fixed texture. CustomEntity supplies behaviour:
 * no experience, persistence, generic hurt and death sounds, and targeting of players and several
 * of the mod's other creatures. The static entity field is read by every part, so initElements
 * must assign it before the attribute, renderer and packet-constructor paths use it.
 */
package net.tordazo.trevor_creatures.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.tordazo.trevor_creatures.TrevorCreaturesModElements;
import net.tordazo.trevor_creatures.itemgroup.TrevorCreaturesItemGroup;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@TrevorCreaturesModElements.ModElement.Tag
public class BonesWorthEntity extends TrevorCreaturesModElements.ModElement {
	/**
	 * The 4 is passed unchanged to the base element; the handler is registered on the mod event
	 * bus so its client-only model callback can receive the model registry event.
	 */
	public BonesWorthEntity(TrevorCreaturesModElements instance) {
		super(instance, 4);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BonesWorthEntity.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Builds a monster-class type with a 0.6 wide by 1.8 tall hitbox, tracked within 64 blocks
		// and sent position and velocity updates every 3 ticks; the client factory routes spawn
		// packets to the packet constructor below.
		entity = EntityType.Builder.<BonesWorthEntity.CustomEntity>func_220322_a(BonesWorthEntity.CustomEntity::new, EntityClassification.MONSTER)

				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(BonesWorthEntity.CustomEntity::new).func_220321_a(0.6f, 1.8f)

				.func_206830_a("bones_worth").setRegistryName("bones_worth");
		// Both lists take suppliers, so entity is read when the lists are consumed; the egg needs
		// the type built above, and its two ints are the egg's colours.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -6710887, -1, new Item.Properties().func_200916_a(TrevorCreaturesItemGroup.tab))
						.setRegistryName("bones_worth_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run later rather than inline during common setup;
		// setupAttributes reads the static entity, so it depends on initElements having assigned
		// it.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}
	/**
	 * Holds the client-only renderer binding; the anonymous MobRenderer uses a 0.5 shadow radius
	 * and returns the same texture for every entity passed in.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new BonesWorthEntity.Modelbones_worth(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("trevor_creatures:textures/bones_worth.png");
						}
					});
		}
	}
	/**
	 * Starts null and is assigned once by initElements; the renderer, attribute setup, spawn egg
	 * and packet constructor all read it.
	 */
	public static EntityType entity = null;
	private void setupAttributes() {
		// Starts from the base mob attribute set, overrides movement speed 0.3, max health 301,
		// armor 0, attack damage 6 and knockback resistance 100, then builds the map and registers
		// it for this type.
		AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
		attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
		attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 301);
		attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
		attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 6.0);
		attributes = attributes.func_233815_a_(Attributes.field_233820_c_, 100.0);
		GlobalEntityTypeAttributes.put(entity, attributes.func_233813_a_());
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client spawn path: the packet's contents are ignored and the shared static type is
			// used.
			this(entity, world);
		}

		public CustomEntity(EntityType<BonesWorthEntity.CustomEntity> type, World world) {
			super(type, world);
			// Zero experience on death, AI left enabled, and the mob marked as persistent.
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Movement goals go into one selector and targeting goals into the other; a lower
			// number takes precedence over goals competing for the same controls, so melee attack
			// (priority 1, speed factor 1.2) outranks wandering (3, speed factor 0.8) and looking
			// around (4). Retaliation at 2 precedes the nearest-target goals, which follow in
			// listed order; their false, false arguments turn off the line-of-sight check and the
			// nearby-only restriction.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, TheImpostorEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, CartoonCatOldEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, BridgeWormEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, LilNuggetEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, BridgeWormOpensEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, SwimmingHeadEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, CartoonDogPH1Entity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, ForgottenBabyEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal(this, CartoonMouseEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal(this, CartoonMouseKillerEntity.CustomEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// Reports the generic creature category rather than undead, arthropod or similar, so
			// category-specific damage bonuses do not apply.
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returning false for every distance keeps the mob from despawning when players are
			// far away.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource source) {
			// Hurt and death sounds are looked up in the sound registry by the generic vanilla ids
			// on each call rather than cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
	}

	/**
	 * Cuboid model on a 64x64 texture; each leg is a chain of leg, leg_scale and leg_length, where
	 * each child's pivot is relative to its parent (7 and then 14 further down). The opposite
	 * 0.0873 rad (about 5 degree) Z tilts on leg and leg_scale cancel, so the lower leg hangs
	 * straight.
	 */
	public static class Modelbones_worth extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer leg1;
		private final ModelRenderer leg_scale1;
		private final ModelRenderer leg_length1;
		private final ModelRenderer bone1;
		private final ModelRenderer leg2;
		private final ModelRenderer leg_scale2;
		private final ModelRenderer leg_length2;
		public Modelbones_worth() {
			field_78090_t = 64;
			field_78089_u = 64;
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			addBoxHelper(head, 0, 0, -4.0F, -4.0F, -4.0F, 8, 8, 8, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 3.0F, 0.0F);
			addBoxHelper(body, 0, 16, -3.0F, -1.0F, -3.0F, 6, 10, 6, 0.0F, false);
			addBoxHelper(body, 0, 6, -1.0F, -1.0F, -4.0F, 2, 1, 1, 0.0F, false);
			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(-4.0F, 2.0F, 0.0F);
			setRotationAngle(leg1, 0.0F, 0.0F, 0.0873F);
			addBoxHelper(leg1, 30, 14, -1.0F, 0.0F, -1.0F, 2, 7, 2, 0.0F, false);
			leg_scale1 = new ModelRenderer(this);
			leg_scale1.func_78793_a(0.0F, 7.0F, 0.0F);
			setRotationAngle(leg_scale1, 0.0F, 0.0F, -0.0873F);
			// Attaching leg_scale1 as a child makes it follow leg1's rotation, including the walk
			// swing.
			leg1.func_78792_a(leg_scale1);
			addBoxHelper(leg_scale1, 24, 24, -1.0F, 0.0F, -1.0F, 2, 15, 2, 0.0F, false);
			leg_length1 = new ModelRenderer(this);
			leg_length1.func_78793_a(0.0F, 14.0F, 0.0F);
			leg_scale1.func_78792_a(leg_length1);
			addBoxHelper(leg_length1, 0, 0, 1.0F, 0.0F, -2.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(leg_length1, 0, 0, -2.0F, 0.0F, -2.0F, 1, 1, 3, 0.0F, false);
			bone1 = new ModelRenderer(this);
			bone1.func_78793_a(-2.0F, 5.0F, -3.0F);
			addBoxHelper(bone1, 0, 4, -1.0F, -1.0F, -1.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(bone1, 0, 4, 3.0F, -1.0F, -1.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(bone1, 0, 4, 3.0F, 1.0F, -1.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(bone1, 0, 4, -1.0F, 1.0F, -1.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(bone1, 0, 4, -1.0F, 3.0F, -1.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(bone1, 0, 4, 3.0F, 3.0F, -1.0F, 2, 1, 1, 0.0F, false);
			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(2.0F, 2.0F, 0.0F);
			setRotationAngle(leg2, 0.0F, 0.0F, -0.0873F);
			addBoxHelper(leg2, 30, 14, 1.0F, 0.0F, -1.0F, 2, 7, 2, 0.0F, false);
			leg_scale2 = new ModelRenderer(this);
			leg_scale2.func_78793_a(2.0F, 7.0F, 0.0F);
			setRotationAngle(leg_scale2, 0.0F, 0.0F, 0.0873F);
			leg2.func_78792_a(leg_scale2);
			addBoxHelper(leg_scale2, 24, 24, -1.0F, 0.0F, -1.0F, 2, 15, 2, 0.0F, false);
			leg_length2 = new ModelRenderer(this);
			leg_length2.func_78793_a(0.0F, 14.0F, 0.0F);
			leg_scale2.func_78792_a(leg_length2);
			addBoxHelper(leg_length2, 0, 0, 1.0F, 0.0F, -2.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(leg_length2, 0, 0, -2.0F, 0.0F, -2.0F, 1, 1, 3, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the five root parts are drawn; leg_scale and leg_length parts are drawn through
			// their parent legs, so drawing them here as well would render them twice.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Writes X, Y and Z rotations in radians directly onto the part, replacing any previous
		 * values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Degrees become radians by dividing by 180/π; for example, a yaw of 90 becomes about
			// 1.571.
			this.head.field_78796_g = netHeadYaw / (float) (180 / Math.PI);
			this.head.field_78795_f = headPitch / (float) (180 / Math.PI);
			// Both legs swing on the cosine of limbSwing with opposite signs: at limbSwing 0 and
			// limbSwingAmount 0.5, leg1 gets −0.5 rad and leg2 +0.5 rad. Only X is overwritten, so
			// the constructor's Z tilts remain.
			this.leg1.field_78795_f = MathHelper.func_76134_b(1f * limbSwing) * -1f * limbSwingAmount;
			this.leg2.field_78795_f = MathHelper.func_76134_b(1f * limbSwing) * 1f * limbSwingAmount;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// This overload keeps whatever mirror flag the part already has.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The mirror flag is set on the part before the box is added, because the box reads it
		// when created; the flag then stays on for later boxes on that part.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
