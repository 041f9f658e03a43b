/*
 * Creates the mod's main creative-inventory tab once the element system calls initElements, and
 * publishes it through the static tab field so item definitions can assign themselves to it.
 */
package net.tordazo.trevor_creatures.itemgroup;

import net.tordazo.trevor_creatures.TrevorCreaturesModElements;
import net.minecraft.block.Blocks;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@TrevorCreaturesModElements.ModElement.Tag
public class TrevorCreaturesItemGroup extends TrevorCreaturesModElements.ModElement {
	public TrevorCreaturesItemGroup(TrevorCreaturesModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		// Until this assignment runs, tab holds null, so anything that reads it earlier gets no
		// group.
		tab = new ItemGroup("tabtrevor_creatures") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(Blocks.field_196701_eL, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
	public static ItemGroup tab;
}
