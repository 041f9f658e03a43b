// Stand-in for Minecraft's Attributes: the five that the mod sets.
package net.minecraft.entity.ai.attributes;

/**
 * The game defines more attributes, such as follow range and attack speed.
 */
public class Attributes {
	public static final Attribute field_233818_a_ = new Attribute("attribute.name.generic.max_health");
	public static final Attribute field_233820_c_ = new Attribute("attribute.name.generic.knockback_resistance");
	public static final Attribute field_233821_d_ = new Attribute("attribute.name.generic.movement_speed");
	public static final Attribute field_233823_f_ = new Attribute("attribute.name.generic.attack_damage");
	public static final Attribute field_233826_i_ = new Attribute("attribute.name.generic.armor");
}
