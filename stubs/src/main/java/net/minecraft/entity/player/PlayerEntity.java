// Stand-in for Minecraft's PlayerEntity: only named as a target class.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	protected PlayerEntity(EntityType<? extends PlayerEntity> type, World world) {
		super(type, world);
	}
}
