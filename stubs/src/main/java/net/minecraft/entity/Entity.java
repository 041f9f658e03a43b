// Stand-in for Minecraft's Entity: its type, world, position and facing.
package net.minecraft.entity;

import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public abstract class Entity {
	public World field_70170_p;
	public float field_70177_z;
	public float field_70125_A;
	private final EntityType<?> type;
	private double posX;
	private double posY;
	private double posZ;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}

	public EntityType<?> getType() {
		return type;
	}

	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		posX = x;
		posY = y;
		posZ = z;
		field_70177_z = yaw;
		field_70125_A = pitch;
	}

	/**
	 * Always true here, whereas Minecraft's Entity returns false once the entity is removed.
	 */
	public boolean isAlive() {
		return true;
	}

	public abstract IPacket<?> func_213297_N();
}
