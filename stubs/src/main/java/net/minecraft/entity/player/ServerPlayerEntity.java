// Stand-in for Minecraft's ServerPlayerEntity: only named as a target class.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class ServerPlayerEntity extends PlayerEntity {
	protected ServerPlayerEntity(EntityType<? extends ServerPlayerEntity> type, World world) {
		super(type, world);
	}
}
