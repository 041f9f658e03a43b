/*
 * Steps a fresh mod through construction, registry events and common setup by hand, to check that
 * a creature's attributes come only from work deferred during setup. Game.construct returns the
 * mod's event bus, and posting entity then item registrations fills ForgeRegistries so the
 * bones_worth egg can be found. After FMLCommonSetupEvent a spawn must still throw
 * IllegalStateException, and only DeferredWorkQueue.runTasks lets the next spawn work.
 */
package net.tordazo.trevor_creatures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Game;

/** Steps through loading as the example does, in a JVM of its own. */
class DeferredAttributesTest {
	@Test
	void bonesWorthGetsItsAttributesOnlyFromTheDeferredSetupWork() throws ReflectiveOperationException {
		IEventBus bus = Game.construct();
		bus.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
		bus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		SpawnEggItem egg = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("trevor_creatures:bones_worth_spawn_egg"));
		assertNotNull(egg);
		bus.post(new FMLCommonSetupEvent());
		assertThrows(IllegalStateException.class, () -> egg.spawn(new World(), 0, 64, 0));
		DeferredWorkQueue.runTasks();
		// 301.0 is the same max health that ModTest expects for bones_worth.
		assertEquals(301.0, ((LivingEntity) egg.spawn(new World(), 0, 64, 0)).getAttributeValue(Attributes.field_233818_a_));
	}
}
