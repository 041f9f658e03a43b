// Stand-in for Forge's ForgeRegistryEntry: a name without a namespace takes the loading mod's.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public abstract class ForgeRegistryEntry<V> {
	private ResourceLocation registryName;

	@SuppressWarnings("unchecked")
	public final V setRegistryName(String name) {
		String namespace = FMLJavaModLoadingContext.get() == null ? "minecraft" : FMLJavaModLoadingContext.get().getModId();
		// A name can be set again here; Forge's entry throws once one is set.
		registryName = new ResourceLocation(name.indexOf(':') < 0 ? namespace + ":" + name : name);
		return (V) this;
	}

	public final ResourceLocation getRegistryName() {
		return registryName;
	}
}
