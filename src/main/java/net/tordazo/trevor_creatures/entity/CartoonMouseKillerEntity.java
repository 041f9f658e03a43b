/*
 * Defines a second hostile creature type with a spawn egg, attribute map, AI goals and sounds,
 * built like the cartoon mouse but with no death hook. The static entity field is built at class
 * load and is the single EntityType used by the registration supplier, the spawn egg, the
 * attribute handler and the client packet constructor. The constructor puts the renderer and
 * attribute handlers on the mod event bus, and initElements queues suppliers for the type and the
 * egg. Each CustomEntity attacks players and a list of other mod creatures instead of fleeing from
 * them.
 */
package net.tordazo.trevor_creatures.entity;

import net.tordazo.trevor_creatures.TrevorCreaturesModElements;
import net.tordazo.trevor_creatures.entity.renderer.CartoonMouseKillerRenderer;
import net.tordazo.trevor_creatures.itemgroup.TrevorCreaturesOCItemGroup;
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
public class CartoonMouseKillerEntity extends TrevorCreaturesModElements.ModElement {
	/**
	 * Built once at class load, with "cartoon_mouse_killer" given both to func_206830_a and as the
	 * registry name. CustomEntity::new resolves to the (EntityType, World) constructor for the
	 * server factory and to the packet constructor for setCustomClientFactory.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
					.func_206830_a("cartoon_mouse_killer").setRegistryName("cartoon_mouse_killer");

	/**
	 * The handlers have to be on the mod event bus before attribute creation fires, so they are
	 * registered here at construction rather than in the empty init.
	 */
	public CartoonMouseKillerEntity(TrevorCreaturesModElements instance) {
		super(instance, 15);
		FMLJavaModLoadingContext.get().getModEventBus().register(new CartoonMouseKillerRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Suppliers defer creating both objects; the egg is bound to the shared static entity, so
		// it spawns this type.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -1, -16777216,
				new Item.Properties().func_200916_a(TrevorCreaturesOCItemGroup.tab))
						.setRegistryName("cartoon_mouse_killer_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	/**
	 * Starts from MobEntity.func_233666_p_() and overrides five attributes with 0.3, 378, 0, 19
	 * and 150. Each func_233815_a_ returns the builder, which is reassigned, and func_233813_a_
	 * yields the map stored for the static entity.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 378);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 19);
			attributes = attributes.func_233815_a_(Attributes.field_233820_c_, 150);
			event.put(entity, attributes.func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {
		/**
		 * Used only by the client factory; the packet is not read and the type comes from the
		 * static field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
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
			super.func_184651_r();
			// Speed multiplier 1.2 while closing in; false turns off long memory, so pursuit stops
			// once the target is out of sight.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// Both false flags turn off the line-of-sight check and the nearby-only limit; the
			// same pattern repeats for all twelve target classes.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6,
					new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7,
					new NearestAttackableTargetGoal(this, TheImpostorEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8,
					new NearestAttackableTargetGoal(this, BonesWorthEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9,
					new NearestAttackableTargetGoal(this, BridgeWormEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(10,
					new NearestAttackableTargetGoal(this, LilNuggetEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(11,
					new NearestAttackableTargetGoal(this, BridgeWormOpensEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(12,
					new NearestAttackableTargetGoal(this, SwimmingHeadEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(13,
					new NearestAttackableTargetGoal(this, ForgottenBabyEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(14,
					new NearestAttackableTargetGoal(this, SmileyWormEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(15,
					new NearestAttackableTargetGoal(this, LoyalMonsterEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(16,
					new NearestAttackableTargetGoal(this, MURBANEntity.CustomEntity.class, false, false));
			this.field_70714_bg.func_75776_a(17, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Looked up by name in the Forge sound registry on each call; this type shares the
			// entity.cartoon_cat.* sound names with the cartoon mouse.
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("trevor_creatures:entity.cartoon_cat.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource source) {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("trevor_creatures:entity.cartoon_cat.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("trevor_creatures:entity.cartoon_cat.death"));
		}
	}
}
