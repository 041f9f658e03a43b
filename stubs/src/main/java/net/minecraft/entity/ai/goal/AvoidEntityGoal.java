// Stand-in for Minecraft's AvoidEntityGoal: keeps the class it flees, the distance and the two speeds.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	public final CreatureEntity entity;
	public final Class<T> classToAvoid;
	public final float avoidDistance;
	public final double farSpeed;
	public final double nearSpeed;

	/**
	 * No MOVE mutex flag is set, unlike the game's goal, which claims MOVE and does the fleeing.
	 */
	public AvoidEntityGoal(CreatureEntity entity, Class<T> classToAvoid, float avoidDistance, double farSpeed, double nearSpeed) {
		this.entity = entity;
		this.classToAvoid = classToAvoid;
		this.avoidDistance = avoidDistance;
		this.farSpeed = farSpeed;
		this.nearSpeed = nearSpeed;
	}

	@Override
	public String toString() {
		return "AvoidEntityGoal " + name(classToAvoid) + " within " + avoidDistance + ", speed " + farSpeed + "/" + nearSpeed;
	}
}
