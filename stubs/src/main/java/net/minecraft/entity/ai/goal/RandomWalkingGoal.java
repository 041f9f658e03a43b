// Stand-in for Minecraft's RandomWalkingGoal: keeps its speed.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class RandomWalkingGoal extends Goal {
	public final CreatureEntity creature;
	public final double speed;

	/**
	 * The game's goal also keeps an execution chance of 120.
	 */
	public RandomWalkingGoal(CreatureEntity creature, double speed) {
		this.creature = creature;
		this.speed = speed;
	}

	@Override
	public String toString() {
		return "RandomWalkingGoal speed " + speed;
	}
}
