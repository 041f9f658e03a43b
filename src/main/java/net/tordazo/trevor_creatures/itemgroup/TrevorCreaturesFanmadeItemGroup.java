/*
 * Builds a creative inventory tab in initElements and publishes it through a static field, with a
 * one-block icon and no search bar.
 */
package net.tordazo.trevor_creatures.itemgroup;

import net.tordazo.trevor_creatures.TrevorCreaturesModElements;
import net.minecraft.block.Blocks;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@TrevorCreaturesModElements.ModElement.Tag
public class TrevorCreaturesFanmadeItemGroup extends TrevorCreaturesModElements.ModElement {
	/**
	 * Stays null until initElements runs, so any code reading it must run after that.
	 */
	public static ItemGroup tab;
	public TrevorCreaturesFanmadeItemGroup(TrevorCreaturesModElements instance) {
		// 18 is this element's sort key among the mod elements.
		super(instance, 18);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabtrevor_creatures_fanmade") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Builds a fresh one-item stack as the tab's icon on each call.
				return new ItemStack(Blocks.field_150391_bh, 1);
			}

			// Client-only, like the icon method, because the tab is only drawn on the client.
			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
