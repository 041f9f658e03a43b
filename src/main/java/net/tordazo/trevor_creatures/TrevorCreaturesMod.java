/*
 * Forge setup for the mod. Constructing the elements object fills its entity, item, sound and
 * element lists. The four subscribed methods then read those lists when Forge fires the matching
 * events on the mod bus. None of them changes a list, so each handler sees only what the elements
 * constructor produced.
 */
package net.tordazo.trevor_creatures;

import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class Forge constructs. It builds the mod elements and registers what they add on the mod
 * event bus.
 */
@Mod("trevor_creatures")
public class TrevorCreaturesMod {
	public static final Logger LOGGER = LogManager.getLogger(TrevorCreaturesMod.class);
	private final TrevorCreaturesModElements elements;

	public TrevorCreaturesMod() {
		// This runs before the bus registration below, so the lists are filled before any handler
		// here can be called.
		elements = new TrevorCreaturesModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		elements.elements.forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		// Each supplier is invoked at this point, during the registry event, and all results are
		// registered together as one array.
		event.getRegistry().registerAll(elements.entities.stream().map(Supplier::get).toArray(EntityType[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// Sound events are already built objects and need no supplier, so they are registered one
		// by one.
		elements.sounds.forEach(event.getRegistry()::register);
	}
}
