/*
 * Adds the bridge_worm mob: one statically built entity type, a spawn egg, an attribute map and a
 * renderer hook, all tied to the CustomEntity class below. The scanner constructs this element
 * with the shared elements object. Its constructor subscribes two handlers on the mod bus, and
 * initElements adds suppliers for the type and the egg to the shared lists. CustomEntity sets up
 * its goals and looks up its three sounds by name in the Forge sound registry.
 */
package net.tordazo.trevor_creatures.entity;

import net.tordazo.trevor_creatures.TrevorCreaturesModElements;
import net.tordazo.trevor_creatures.entity.renderer.BridgeWormRenderer;
import net.tordazo.trevor_creatures.itemgroup.TrevorCreaturesItemGroup;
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
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * This tag is what makes the scanner construct the class, so the constructor must stay public and
 * keep its single elements parameter.
 */
@TrevorCreaturesModElements.ModElement.Tag
public class BridgeWormEntity extends TrevorCreaturesModElements.ModElement {
	/**
	 * Built once, when the class is initialized. The same object is registered, used as the
	 * attribute-map key and handed to the spawn egg, and the client factory points at the packet
	 * constructor.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
			.setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("bridge_worm").setRegistryName("bridge_worm");

	public BridgeWormEntity(TrevorCreaturesModElements instance) {
		// Sort id 10, so this element adds its type and egg after any element with a lower id.
		super(instance, 10);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BridgeWormRenderer.ModelRegisterHandler());
		// Both handlers are registered as instances, so their non-static subscribed methods are
		// the ones called.
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// The supplier builds a new SpawnEggItem each time it is invoked; the item registry
		// handler invokes it once per event.
		elements.items
				.add(() -> new SpawnEggItem(entity, -1, -16777216, new Item.Properties().func_200916_a(TrevorCreaturesItemGroup.tab)).setRegistryName("bridge_worm_spawn_egg"));
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Each call returns the builder, which is reassigned before the next value is set.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 301);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 6);
			attributes = attributes.func_233815_a_(Attributes.field_233820_c_, 100);
			// Keyed by the same static object that is registered, so the built map belongs to that
			// type.
			event.put(entity, attributes.func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The spawn message's contents are not read; the static type is used every time.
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
			// Calls the inherited version first, then adds seven goals: 3, 6 and 7 go to
			// field_70715_bh and the rest go to field_70714_bg.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// ServerPlayerEntity extends PlayerEntity, so this goal picks from a subset of the
			// players covered by the goal above.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// The distance argument is ignored; the answer is false for every value.
			return false;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Looked up by name on each call; this is one of the six names the elements
			// constructor creates.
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
