/*
 * Declares a monster-class mob type with a 0.8 by 2.4 block hitbox, plus its spawn egg in the
 * fanmade group, its attribute set and its renderer registration. It follows the same flow as the
 * other file: the constructor adds bus handlers, initElements hands over the shared type and egg,
 * and the attribute event binds stats to that type. The nested entity swims first, then melees,
 * wanders and looks around. It targets players and thirteen other mod mobs, including the mad
 * cartoon mouse killer, which targets it back. Its sounds come from bridge worm entries, and it
 * has no death hook.
 */
package net.tordazo.trevor_creatures.entity;

import net.tordazo.trevor_creatures.TrevorCreaturesModElements;
import net.tordazo.trevor_creatures.entity.renderer.SmileyWormRenderer;
import net.tordazo.trevor_creatures.itemgroup.TrevorCreaturesFanmadeItemGroup;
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
public class SmileyWormEntity extends TrevorCreaturesModElements.ModElement {
	/**
	 * Single shared type used by the registry, the egg, the attribute event and the client
	 * constructor, so all refer to the same object.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.8f, 2.4f)).func_206830_a("smiley_worm").setRegistryName("smiley_worm");

	public SmileyWormEntity(TrevorCreaturesModElements instance) {
		super(instance, 16);
		FMLJavaModLoadingContext.get().getModEventBus().register(new SmileyWormRenderer.ModelRegisterHandler());
		// Registered in the constructor so both handlers are on the mod bus before the model and
		// attribute events fire.
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// -65536 is 0xFFFF0000, a red base, and -13108 is 0xFFFFCCCC, pale pink spots. The egg is
		// built lazily in the supplier and placed in the fanmade tab.
		elements.items.add(() -> new SpawnEggItem(entity, -65536, -13108, new Item.Properties().func_200916_a(TrevorCreaturesFanmadeItemGroup.tab))
				.setRegistryName("smiley_worm_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Sets speed 0.3, max health 250, armor 0, attack damage 7 and knockback resistance
			// 135. Resistance is capped at 1 by its range, giving full knockback immunity. Against
			// the mad cartoon mouse killer's 0.8, 478 and 49, this mob is slower, frailer and hits
			// far softer.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 250);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 7);
			attributes = attributes.func_233815_a_(Attributes.field_233820_c_, 135);
			event.put(entity, attributes.func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side path; the packet is ignored and the type comes from the static field.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Gives no experience, keeps its AI switched on, and is persistent, so it is never
			// despawned for distance.
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Lets the client build this mob through the custom factory from the Forge spawn
			// packet.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Here swimming comes first at priority 1, so staying afloat outranks melee. Only
			// goals that share control flags compete, so wandering at 4 still yields to melee at
			// 2.
			this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			// Retaliation at 3 comes before these nearest-target goals, which need neither sight
			// nor a reachable path. The last entry, at 20, makes this mob and the mad cartoon
			// mouse killer hostile to each other.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, CartoonCatOldEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, TheImpostorEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, LilNuggetEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, SwimmingHeadEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, BonesWorthEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, CartoonDogPH1Entity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, ForgottenBabyEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal(this, CartoonMouseEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal(this, CartoonMouseKillerEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(17, new NearestAttackableTargetGoal(this, LoyalMonsterEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(18, new NearestAttackableTargetGoal(this, MURBANEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(19, new NearestAttackableTargetGoal(this, MadCartoonMouseEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(20, new NearestAttackableTargetGoal(this, MadCartoonMouseKillerEntity.CustomEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// An undefined creature attribute means no bonus damage from undead- or
			// arthropod-specific enchantments.
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// With false for every distance, and persistence set in the constructor, the mob is
			// never despawned.
			return false;
		}

		@Override
		public SoundEvent func_184639_G() {
			// The three sound methods reuse bridge worm sound ids, resolved from the registry on
			// every call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("trevor_creatures:entity.bridge_worm.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource source) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("trevor_creatures:entity.bridge_worm.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("trevor_creatures:entity.bridge_worm.death"));
		}
	}
}
