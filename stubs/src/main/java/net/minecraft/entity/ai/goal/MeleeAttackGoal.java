// Stand-in for Minecraft's MeleeAttackGoal: keeps its speed and memory flag.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class MeleeAttackGoal extends Goal {
	public final CreatureEntity attacker;
	public final double speedTowardsTarget;
	public final boolean longMemory;

	/**
	 * No MOVE or LOOK flags are set, unlike the game's goal.
	 */
	public MeleeAttackGoal(CreatureEntity creature, double speed, boolean useLongMemory) {
		this.attacker = creature;
		this.speedTowardsTarget = speed;
		this.longMemory = useLongMemory;
	}

	@Override
	public String toString() {
		return "MeleeAttackGoal speed " + speedTowardsTarget + (longMemory ? ", long memory" : "");
	}
}
