/*
 * Defines a third creative tab, labelled tabtrevor_creatures_old, created in initElements and
 * exposed through the static tab field for items to reference.
 */
package net.tordazo.trevor_creatures.itemgroup;

import net.tordazo.trevor_creatures.TrevorCreaturesModElements;
import net.minecraft.block.Blocks;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@TrevorCreaturesModElements.ModElement.Tag
public class TrevorCreaturesOLDItemGroup extends TrevorCreaturesModElements.ModElement {
	public TrevorCreaturesOLDItemGroup(TrevorCreaturesModElements instance) {
		super(instance, 9);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabtrevor_creatures_old") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// A fresh one-item block stack is built on every call rather than cached.
				return new ItemStack(Blocks.field_196617_K, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				// Returning false leaves this tab without a search box.
				return false;
			}
		};
	}
	public static ItemGroup tab;
}
