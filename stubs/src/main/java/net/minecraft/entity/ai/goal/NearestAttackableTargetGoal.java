// Stand-in for Minecraft's NearestAttackableTargetGoal: keeps its target class and flags.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	public final MobEntity goalOwner;
	public final Class<T> targetClass;
	public final boolean shouldCheckSight;
	public final boolean nearbyOnly;

	/**
	 * The game's goal also keeps a target chance, a predicate and the TARGET flag.
	 */
	public NearestAttackableTargetGoal(MobEntity goalOwner, Class<T> targetClass, boolean checkSight, boolean nearbyOnly) {
		this.goalOwner = goalOwner;
		this.targetClass = targetClass;
		this.shouldCheckSight = checkSight;
		this.nearbyOnly = nearbyOnly;
	}

	@Override
	public String toString() {
		return "NearestAttackableTargetGoal " + name(targetClass);
	}
}
