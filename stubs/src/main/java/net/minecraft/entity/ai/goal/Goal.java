// Stand-in for Minecraft's Goal: the stand-in runs no AI, so a goal only keeps what it was given.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
	/** The class name as it reads in the mod: CartoonMouseEntity.CustomEntity, PlayerEntity. */
	protected static String name(Class<?> type) {
		return type.getName().substring(type.getName().lastIndexOf('.') + 1).replace('$', '.');
	}

	@Override
	public String toString() {
		return getClass().getSimpleName();
	}
}
