/*
 * Defines a hostile creature type, registers it with a spawn egg, and wires up its attributes, AI
 * goals, sounds and death hook. The static entity field is built once when the class loads and is
 * shared by the registration supplier, the spawn egg, the attribute handler and the client-side
 * packet constructor. The element constructor puts the renderer and attribute handlers on the mod
 * event bus, and initElements queues suppliers for the type and the egg. Each CustomEntity sets up
 * goals that flee from players and several other mod creatures while also targeting them. On death
 * it passes its position and world to CartoonMouseEntityDiesProcedure.
 */
package net.tordazo.trevor_creatures.entity;

import java.util.HashMap;
import java.util.Map;

import net.tordazo.trevor_creatures.TrevorCreaturesModElements;
import net.tordazo.trevor_creatures.entity.renderer.CartoonMouseRenderer;
import net.tordazo.trevor_creatures.itemgroup.TrevorCreaturesOCItemGroup;
import net.tordazo.trevor_creatures.procedures.CartoonMouseEntityDiesProcedure;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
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
public class CartoonMouseEntity extends TrevorCreaturesModElements.ModElement {
	/**
	 * Built eagerly at class load, so every supplier and handler below reaches this same
	 * EntityType instance. CustomEntity::new appears twice: as the server factory it resolves to
	 * the (EntityType, World) constructor, and through setCustomClientFactory to the
	 * (FMLPlayMessages.SpawnEntity, World) one. The name "cartoon_mouse" is given both to
	 * func_206830_a and as the registry name, so a rename must change both.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("cartoon_mouse")
					.setRegistryName("cartoon_mouse");

	/**
	 * Both handlers are registered on the mod event bus here at construction, before bus events
	 * fire; the attribute handler's event.put is the only place an attribute map is supplied for
	 * this type.
	 */
	public CartoonMouseEntity(TrevorCreaturesModElements instance) {
		super(instance, 14);
		FMLJavaModLoadingContext.get().getModEventBus().register(new CartoonMouseRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so the EntityType and the SpawnEggItem are only obtained
		// when the lists are consumed; each supplier call builds a new egg bound to the shared
		// static entity.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -1, -16777216,
				new Item.Properties().func_200916_a(TrevorCreaturesOCItemGroup.tab))
						.setRegistryName("cartoon_mouse_spawn_egg"));
	}

	/**
	 * Nothing runs at common setup; all wiring happens in the constructor and initElements.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	/**
	 * Starts from MobEntity.func_233666_p_() and overrides five attributes with 0.3, 378, 0, 9 and
	 * 150. Each func_233815_a_ call returns the builder, which is reassigned to attributes, and
	 * func_233813_a_ yields the map stored under the static entity.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 378);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 9);
			attributes = attributes.func_233815_a_(Attributes.field_233820_c_, 150);
			event.put(entity, attributes.func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {
		/**
		 * Reached only through the client factory; the packet is not read and the type comes from
		 * the static field, which must already be built when a spawn packet arrives.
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

		/**
		 * Goals go onto two collections: field_70714_bg gets the avoid, melee, walking, look and
		 * swim goals, and field_70715_bh the target-selection goals. The integers rise from 1 to
		 * 27 across both, with every AvoidEntityGoal numbered ahead of MeleeAttackGoal at 23.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Each AvoidEntityGoal reacts to its class within 6 blocks and flees at speed
			// multiplier 1, rising to 1.2 when close; all ten avoided classes use the same 6, 1,
			// 1.2.
			this.field_70714_bg.func_75776_a(1, new AvoidEntityGoal(this, PlayerEntity.class, 6, 1, 1.2));
			this.field_70714_bg.func_75776_a(2, new AvoidEntityGoal(this, ServerPlayerEntity.class, 6, 1, 1.2));
			this.field_70714_bg.func_75776_a(3,
					new AvoidEntityGoal(this, TheImpostorEntity.CustomEntity.class, 6, 1, 1.2));
			this.field_70714_bg.func_75776_a(4,
					new AvoidEntityGoal(this, BonesWorthEntity.CustomEntity.class, 6, 1, 1.2));
			this.field_70714_bg.func_75776_a(5,
					new AvoidEntityGoal(this, LilNuggetEntity.CustomEntity.class, 6, 1, 1.2));
			this.field_70714_bg.func_75776_a(6, new AvoidEntityGoal(this, BridgeWormOpensEntity.CustomEntity.class,
					6, 1, 1.2));
			this.field_70714_bg.func_75776_a(7, new AvoidEntityGoal(this, SwimmingHeadEntity.CustomEntity.class,
					6, 1, 1.2));
			this.field_70714_bg.func_75776_a(8, new AvoidEntityGoal(this, BridgeWormEntity.CustomEntity.class, 6, 1, 1.2));
			this.field_70714_bg.func_75776_a(9, new AvoidEntityGoal(this, ForgottenBabyEntity.CustomEntity.class,
					6, 1, 1.2));
			this.field_70714_bg.func_75776_a(10, new AvoidEntityGoal(this, MURBANEntity.CustomEntity.class, 6, 1, 1.2));
			// Targets the same classes as the avoid list plus SmileyWormEntity and
			// LoyalMonsterEntity. Both false flags turn off the line-of-sight check and the
			// nearby-only limit.
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(12,
					new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(13,
					new NearestAttackableTargetGoal(this, TheImpostorEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(14,
					new NearestAttackableTargetGoal(this, BonesWorthEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(15,
					new NearestAttackableTargetGoal(this, BridgeWormEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(16,
					new NearestAttackableTargetGoal(this, LilNuggetEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(17,
					new NearestAttackableTargetGoal(this, BridgeWormOpensEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(18,
					new NearestAttackableTargetGoal(this, SwimmingHeadEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(19,
					new NearestAttackableTargetGoal(this, ForgottenBabyEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(20,
					new NearestAttackableTargetGoal(this, SmileyWormEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(21,
					new NearestAttackableTargetGoal(this, LoyalMonsterEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(22,
					new NearestAttackableTargetGoal(this, MURBANEntity.CustomEntity.class, false, false));
			// Speed multiplier 1.2 while closing in; false turns off long memory, so pursuit stops
			// once the target is out of sight.
			this.field_70714_bg.func_75776_a(23, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(24, new RandomWalkingGoal(this, 1));
			// Whatever hurts the entity can become its target, alongside the nearest-target goals.
			this.field_70715_bh.func_75776_a(25, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(26, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(27, new SwimGoal(this));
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
			// Looked up by name in the Forge sound registry on every call rather than cached; all
			// three sounds use entity.cartoon_cat.* names under the trevor_creatures namespace.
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

		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", this);
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", field_70170_p);
			CartoonMouseEntityDiesProcedure.executeProcedure(dependencies);
		}
	}
}
