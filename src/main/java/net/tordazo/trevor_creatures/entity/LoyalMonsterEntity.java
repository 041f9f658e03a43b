/*
 * Defines and registers a melee creature from three parts: one static entity type, a spawn egg and
 * an attribute table, all tied to that same type object. The constructor hooks a renderer handler
 * and the attribute handler onto the mod event bus. initElements hands the type and the egg to the
 * shared element lists as suppliers. The nested entity class sets its AI goals, spawn packet and
 * sounds. None of the goals added here targets players; fifteen other creature classes of this
 * package are its targets.
 */
package net.tordazo.trevor_creatures.entity;

import net.tordazo.trevor_creatures.TrevorCreaturesModElements;
import net.tordazo.trevor_creatures.entity.renderer.LoyalMonsterRenderer;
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
public class LoyalMonsterEntity extends TrevorCreaturesModElements.ModElement {
	/**
	 * Built once when the class loads. The element list, the spawn egg, the attribute handler and
	 * the packet constructor all read this one field, so they share the same object. The id string
	 * and the registry name are both loyal_monster, so a rename has to change both strings.
	 * Clients build their copy through the packet constructor passed to setCustomClientFactory.
	 */
	public static EntityType entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("loyal_monster")
			.setRegistryName("loyal_monster");

	public LoyalMonsterEntity(TrevorCreaturesModElements instance) {
		super(instance, 17);
		FMLJavaModLoadingContext.get().getModEventBus().register(new LoyalMonsterRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both entries are suppliers. The entity supplier always returns the one static type,
		// while the egg supplier builds a new SpawnEggItem on each call. The egg gets two colours
		// given as signed ints and is placed on the fanmade creative tab.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -1, -6711040,
				new Item.Properties().func_200916_a(TrevorCreaturesFanmadeItemGroup.tab)).setRegistryName("loyal_monster_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the shared mob base set. Each call returns the builder, which is
			// reassigned, and the last line builds the map and stores it under the static entity
			// type. The five values here are 0.3, 200, 0, 19 and 150.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 200);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 19);
			attributes = attributes.func_233815_a_(Attributes.field_233820_c_, 150);
			event.put(entity, attributes.func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {
		/**
		 * Client-side path: the packet is never read and the type comes from the static field, so
		 * that field must already hold the registered type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			// Runs for server and client instances alike, because the packet constructor delegates
			// here; the field assignment and the two self-calls follow the superclass constructor.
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
			// Goal numbers are compared only within the list they are added to. field_70714_bg
			// gets melee, walking, looking and swimming, and field_70715_bh gets every target
			// goal. In the target list, HurtByTargetGoal at 2 has a lower number than the fifteen
			// class goals at 5 to 19. A lower-numbered goal can take over a slot held by a
			// higher-numbered one, so retaliation can replace a target picked by class.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, TheImpostorEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, BonesWorthEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, BridgeWormEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, LilNuggetEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, BridgeWormOpensEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, SmileyWormEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, SwimmingHeadEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, CartoonCatOldEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, CartoonDogPH1Entity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, CartoonMouseEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal(this, CartoonMouseKillerEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal(this, ForgottenBabyEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(17, new NearestAttackableTargetGoal(this, MURBANEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(18, new NearestAttackableTargetGoal(this, MadCartoonMouseEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(19, new NearestAttackableTargetGoal(this, MadCartoonMouseKillerEntity.CustomEntity.class, false, false));
			// Swimming has the highest number, 20, so the lowest priority; any goal above it using
			// the same controls can block it.
			this.field_70714_bg.func_75776_a(20, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance, so the nearest player's distance never changes the
			// answer.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource source) {
			// The location has no namespace, so it resolves under minecraft; hurt and death reuse
			// the vanilla strider sounds, looked up in the Forge sound registry on each call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.strider.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.strider.death"));
		}
	}
}
