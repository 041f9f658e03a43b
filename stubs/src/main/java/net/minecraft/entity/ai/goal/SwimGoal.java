// Stand-in for Minecraft's SwimGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class SwimGoal extends Goal {
	public final MobEntity entity;

	/**
	 * No JUMP flag or swimming navigator, unlike the game's goal.
	 */
	public SwimGoal(MobEntity entity) {
		this.entity = entity;
	}
}
