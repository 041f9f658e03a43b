package net.tordazo.trevor_creatures.procedures;

import java.util.Map;

import net.tordazo.trevor_creatures.TrevorCreaturesMod;
import net.tordazo.trevor_creatures.entity.CartoonMouseKillerEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Where the cartoon mouse died, a cartoon mouse killer appears, facing as the mouse faced.
 */
public class CartoonMouseEntityDiesProcedure {
	/**
	 * The killer takes the mouse's place at its position and facing; the rules on missing
	 * dependencies are those of spawnInPlace.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		spawnInPlace(dependencies, CartoonMouseKillerEntity.entity, "CartoonMouseEntityDies");
	}

	/**
	 * Spawns the given type at the dying entity's position and facing. A missing dependency is
	 * logged and nothing is spawned.
	 */
	static void spawnInPlace(Map<String, Object> dependencies, EntityType<?> type, String procedure) {
		// Every key is checked before any cast, so a missing one logs a single warning naming the
		// first absent key in this order, and spawns nothing.
		for (String dependency : new String[]{"entity", "x", "y", "z", "world"}) {
			if (dependencies.get(dependency) == null) {
				TrevorCreaturesMod.LOGGER.warn("Failed to load dependency " + dependency + " for procedure " + procedure + "!");
				return;
			}
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		Entity entityToSpawn = type.func_200721_a(world);
		// x, y and z must be boxed Doubles; an Integer or Float would fail the cast with
		// ClassCastException.
		entityToSpawn.func_70012_b((double) dependencies.get("x"), (double) dependencies.get("y"), (double) dependencies.get("z"),
				entity.field_70177_z, entity.field_70125_A);
		world.func_217376_c(entityToSpawn);
	}
}
