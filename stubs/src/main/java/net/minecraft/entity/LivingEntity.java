// Stand-in for Minecraft's LivingEntity: takes its attributes from the attribute store, as the game does.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private final AttributeModifierMap attributes;
	private final float health;
	private boolean dead;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		attributes = GlobalEntityTypeAttributes.getAttributesForEntity(type);
		if (attributes == null)
			throw new IllegalStateException("Entity type " + type.getRegistryName() + " has no attributes");
		health = (float) getAttributeValue(Attributes.field_233818_a_);
	}

	public double getAttributeValue(Attribute attribute) {
		return attributes.getAttributeValue(attribute);
	}

	public float getHealth() {
		return health;
	}

	public void func_70645_a(DamageSource cause) {
		dead = true;
	}

	@Override
	public boolean isAlive() {
		// Only a func_70645_a call makes this false here, whereas the game's isAlive also needs
		// health above zero and the entity not removed.
		return !dead;
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	public SoundEvent func_184601_bQ(DamageSource damageSource) {
		return null;
	}

	public SoundEvent func_184615_bR() {
		return null;
	}
}
