// Stand-in for Minecraft's SpawnEggItem: keeps its type and colours, and spawns its type into a world.
package net.minecraft.item;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class SpawnEggItem extends Item {
	private static final Random RANDOM = new Random();
	private final EntityType<?> type;
	private final int primaryColor;
	private final int secondaryColor;

	public SpawnEggItem(EntityType<?> type, int primaryColor, int secondaryColor, Item.Properties properties) {
		super(properties);
		this.type = type;
		this.primaryColor = primaryColor;
		this.secondaryColor = secondaryColor;
	}

	public EntityType<?> getType() {
		return type;
	}

	/** Used on a block: the type spawns there, facing a random way, as the game's egg does. */
	public Entity spawn(World world, double x, double y, double z) {
		Entity entity = type.func_200721_a(world);
		entity.func_70012_b(x, y, z, RANDOM.nextFloat() * 360.0F, 0.0F);
		// Added as is; the game's spawn also runs a mob's initial-spawn setup first.
		world.func_217376_c(entity);
		return entity;
	}
}
