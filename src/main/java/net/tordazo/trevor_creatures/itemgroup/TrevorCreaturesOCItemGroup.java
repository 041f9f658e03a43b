/*
 * Builds a second creative tab, labelled tabtrevor_creatures_oc, during initElements and stores it
 * in the static tab field, which stays null until then.
 */
package net.tordazo.trevor_creatures.itemgroup;

import net.tordazo.trevor_creatures.TrevorCreaturesModElements;
import net.minecraft.block.Blocks;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@TrevorCreaturesModElements.ModElement.Tag
public class TrevorCreaturesOCItemGroup extends TrevorCreaturesModElements.ModElement {
	public TrevorCreaturesOCItemGroup(TrevorCreaturesModElements instance) {
		// The value 8 is passed unchanged to the element base class; the other two tab elements
		// pass 1 and 9.
		super(instance, 8);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabtrevor_creatures_oc") {
			// Client-only, so this icon method is stripped from dedicated servers and must not be
			// called there.
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(Blocks.field_196814_hQ, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
	public static ItemGroup tab;
}
