// Stand-in for Minecraft's Item: a registry entry that keeps its creative tab.
package net.minecraft.item;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
	private final ItemGroup group;

	public Item(Item.Properties properties) {
		this.group = properties.group;
	}

	public ItemGroup getGroup() {
		return group;
	}

	public static class Properties {
		private ItemGroup group;

		public Item.Properties func_200916_a(ItemGroup group) {
			this.group = group;
			return this;
		}
	}
}
