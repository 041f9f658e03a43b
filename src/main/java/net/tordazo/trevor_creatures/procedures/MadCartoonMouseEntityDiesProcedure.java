package net.tordazo.trevor_creatures.procedures;

import java.util.Map;

import net.tordazo.trevor_creatures.entity.MadCartoonMouseEntity;

/**
 * Where the mad cartoon mouse killer died, a mad cartoon mouse appears, facing as the killer faced.
 */
public class MadCartoonMouseEntityDiesProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Only the spawned type and the procedure name in warnings differ from the cartoon mouse
		// procedure.
		CartoonMouseEntityDiesProcedure.spawnInPlace(dependencies, MadCartoonMouseEntity.entity, "MadCartoonMouseEntityDies");
	}
}
