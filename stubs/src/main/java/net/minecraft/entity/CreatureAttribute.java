// Stand-in for Minecraft's CreatureAttribute: only the undefined attribute.
package net.minecraft.entity;

public class CreatureAttribute {
	public static final CreatureAttribute field_223222_a_ = new CreatureAttribute();
}
