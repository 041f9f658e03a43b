/*
 * Registers a player-hunting creature from the same parts as its siblings: a static entity type, a
 * spawn egg on the OC creative tab and an attribute table, tied together through the mod event
 * bus. Its target list starts with two player classes, followed by ten creature classes from this
 * package. Those include the loyal monster and MURBAN, and both of them list this class among
 * their own targets. Its ambient, hurt and death sounds reuse this mod's cartoon cat sound
 * entries.
 */
package net.tordazo.trevor_creatures.entity;

import net.tordazo.trevor_creatures.TrevorCreaturesModElements;
import net.tordazo.trevor_creatures.entity.renderer.MadCartoonMouseRenderer;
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
public class MadCartoonMouseEntity extends TrevorCreaturesModElements.ModElement {
	/**
	 * The id and registry name are both mad_cartoon_mouse, and the rest of the builder matches the
	 * loyal monster and MURBAN. The element list, the egg, the attribute handler and the packet
	 * constructor all read this one shared field.
	 */
	public static EntityType entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("mad_cartoon_mouse")
			.setRegistryName("mad_cartoon_mouse");

	public MadCartoonMouseEntity(TrevorCreaturesModElements instance) {
		// Passes 20 to the element base and registers the renderer and attribute handlers on the
		// mod event bus, as the sibling files do.
		super(instance, 20);
		FMLJavaModLoadingContext.get().getModEventBus().register(new MadCartoonMouseRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// The entity supplier returns the static type. The egg supplier builds a new item on each
		// call and puts it on the OC tab, not the fanmade tab the loyal monster and MURBAN use.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -1, -16777216,
				new Item.Properties().func_200916_a(TrevorCreaturesOCItemGroup.tab)).setRegistryName("mad_cartoon_mouse_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// The first value, 0.8, is higher than the 0.3 most other creatures use. Later
			// calls override earlier ones for the same attribute.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.8);
			// The remaining values are 478, 0, 29 and 150, so the third and fifth values match the
			// loyal monster's.
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 478);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 29);
			attributes = attributes.func_233815_a_(Attributes.field_233820_c_, 150);
			// The map is built only here and stored under the shared static type, which ties these
			// values to every spawned instance.
			event.put(entity, attributes.func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet and takes the type from the static field, so the client gets the
			// same registered type as the server.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			// Both constructors reach this point, so the field assignment and the two self-calls
			// run for every instance.
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet; the client answers it through the packet constructor set as
			// the custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The two player classes come first in the target list at 1 and 2. They rank ahead of
			// the ten creature classes at 3 to 12 and of HurtByTargetGoal at 15, so neither a
			// creature target nor retaliation can take over a player target. MeleeAttackGoal's 13
			// is compared only with 14, 16 and 17 in its own list, so it still ranks first there.
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, TheImpostorEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, BonesWorthEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, BridgeWormEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, LilNuggetEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, BridgeWormOpensEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, SwimmingHeadEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, ForgottenBabyEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, SmileyWormEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, LoyalMonsterEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, MURBANEntity.CustomEntity.class, false, false));
			this.field_70714_bg.func_75776_a(13, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(14, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(15, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(16, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(17, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// False for every distance, so the nearest player's distance never matters here.
			return false;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Ambient, hurt and death sounds use the trevor_creatures namespace and the
			// cartoon_cat entries, looked up on each call. Of the three creatures here, only this
			// one overrides the ambient sound.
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
