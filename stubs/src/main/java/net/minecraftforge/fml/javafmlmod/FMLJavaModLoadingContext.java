// Stand-in for Forge's FMLJavaModLoadingContext: the mod being loaded, with its own event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
	private static FMLJavaModLoadingContext active;
	private final String modId;
	private final IEventBus modEventBus = new EventBus();

	private FMLJavaModLoadingContext(String modId) {
		this.modId = modId;
	}

	/** Called by the loader before it constructs the mod; the context stays active while the mod loads. */
	public static FMLJavaModLoadingContext begin(String modId) {
		active = new FMLJavaModLoadingContext(modId);
		return active;
	}

	public static FMLJavaModLoadingContext get() {
		return active;
	}

	public String getModId() {
		return modId;
	}

	public IEventBus getModEventBus() {
		return modEventBus;
	}
}
