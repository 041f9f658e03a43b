/*
 * Registers a hostile melee creature with the mod's element system. A static EntityType is built
 * when the class loads, and initElements hands that type and a spawn egg for it to the shared
 * elements lists as suppliers. The constructor hooks two handlers onto the mod event bus: one for
 * the renderer's model and one that supplies the type's attribute map. CustomEntity is the live
 * mob. It adds swim, melee, wander and look goals plus a chain of target goals aimed at players
 * and several other entity types from this package, and it reports its ambient, hurt and death
 * sounds by registry id.
 */
package net.tordazo.trevor_creatures.entity;

import net.tordazo.trevor_creatures.TrevorCreaturesModElements;
import net.tordazo.trevor_creatures.entity.renderer.CartoonCatOldRenderer;
import net.tordazo.trevor_creatures.itemgroup.TrevorCreaturesOLDItemGroup;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@TrevorCreaturesModElements.ModElement.Tag
public class CartoonCatOldEntity extends TrevorCreaturesModElements.ModElement {
	/**
	 * Built once in the static initializer, so it already exists when the constructor,
	 * initElements and the attribute handler read it. The type is tracked within a range of 64 and
	 * updated every 3 ticks, with velocity updates. setCustomClientFactory picks the packet
	 * constructor of CustomEntity, so clients build the mob from Forge's spawn packet.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6F, 2.4F)).func_206830_a("cartoon_cat_old").setRegistryName("cartoon_cat_old");

	public CartoonCatOldEntity(TrevorCreaturesModElements instance) {
		super(instance, 3);
		// Both handlers are registered as instances on the mod event bus, which is where their
		// @SubscribeEvent methods receive setup events such as EntityAttributeCreationEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new CartoonCatOldRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both registrations are suppliers, so the spawn egg is only constructed when the list is
		// read, and by then the static entity is already built. The two ints given to SpawnEggItem
		// are the egg's two colours.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -1, -16777216, new Item.Properties().func_200916_a(TrevorCreaturesOLDItemGroup.tab)).setRegistryName("cartoon_cat_old_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	/**
	 * Supplies the attribute map that the game looks up for entity; every spawned CustomEntity of
	 * this type gets these values.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the builder returned by MobEntity.func_233666_p_() and overrides five
			// attributes in turn; each call returns the builder, hence the reassignment on every
			// line.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 500);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 9);
			attributes = attributes.func_233815_a_(Attributes.field_233820_c_, 100);
			// func_233813_a_ turns the builder into the finished map stored for entity.
			event.put(entity, attributes.func_233813_a_());
		}
	}
	/**
	 * The mob itself. The packet constructor ignores the packet and delegates to the
	 * type-and-world constructor with the static entity, so both server and client instances share
	 * one type.
	 */
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// These three calls run after super, so they replace whatever the base constructor
			// left in place.
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what routes the mob to clients through the custom client
			// factory set on entity; the vanilla packet would not use that factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Base-class goals come first; the lines below add swim, melee, wander and look to
			// field_70714_bg and all target choice to field_70715_bh.
			super.func_184651_r();
			// Priorities 1 to 16 are numbered on across both selectors, but a lower number wins
			// only within the same selector.
			this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
			// 1.2 is the chase speed multiplier and false turns off long memory of the target; the
			// wandering goal uses a slower 0.8.
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false));
			// At 3 this outranks every nearest-target goal from 6 up, so a mob that just hurt this
			// one is chosen before the nearest player.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			// Each nearest-target goal passes false for both flags, dropping the line-of-sight
			// check and the nearby-only limit.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, TheImpostorEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, BonesWorthEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, BridgeWormEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, LilNuggetEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, BridgeWormOpensEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, SwimmingHeadEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, ForgottenBabyEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal(this, LoyalMonsterEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal(this, SmileyWormEntity.CustomEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		/**
		 * Returns false whatever distance is passed in.
		 */
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}
		@Override
		public SoundEvent func_184639_G() {
			// Each sound getter builds a new ResourceLocation and looks it up in Forge's sound
			// registry on every call, so these ids must match sounds the mod registers.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("trevor_creatures:entity.cartoon_cat.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource source) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("trevor_creatures:entity.cartoon_cat.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("trevor_creatures:entity.cartoon_cat.death"));
		}

	}
}
