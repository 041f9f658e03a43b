/*
 * Builds six sound events first. It then finds every class carrying ModElement.Tag in the scan
 * data of all loaded mod files and constructs each one with this instance. The elements are sorted
 * by sortid, and initElements is called on each so they can add suppliers to the shared lists. All
 * of this happens inside the constructor, so the lists are filled before it returns.
 */
package net.tordazo.trevor_creatures;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every class tagged as a mod element, constructs it with this instance, sorts the elements
 * by their numbers and lets each one add its entity types and items to the lists below.
 */
public class TrevorCreaturesModElements {
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	final List<SoundEvent> sounds = new ArrayList<>();
	final List<ModElement> elements = new ArrayList<>();

	public TrevorCreaturesModElements() {
		for (String creature : new String[]{"cartoon_cat", "bridge_worm"}) {
			for (String sound : new String[]{"ambient", "hurt", "death"}) {
				// Two creatures times three suffixes give six names, for example
				// "trevor_creatures:entity.bridge_worm.hurt".
				String name = "trevor_creatures:entity." + creature + "." + sound;
				sounds.add(new SoundEvent(new ResourceLocation(name)).setRegistryName(name));
			}
		}
		Type tag = Type.getType(ModElement.Tag.class);
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData()) {
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
					if (annotationData.getAnnotationType().equals(tag)) {
						// Class.forName also runs the class's static initializers, so an element's
						// static fields are set before its constructor is called.
						Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
						// Each tagged class needs a public constructor that takes this type. A
						// missing constructor, or one that throws, ends in the
						// IllegalStateException below.
						elements.add((ModElement) clazz.getConstructor(TrevorCreaturesModElements.class).newInstance(this));
					}
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Could not construct a mod element", e);
		}
		// Sorts in ascending order, so an element with sortid 2 has initElements called before one
		// with 10 and its entries come first in the lists. List.sort is stable, so equal ids keep
		// scan order.
		elements.sort(Comparator.comparingInt(element -> element.sortid));
		elements.forEach(ModElement::initElements);
	}

	public static class ModElement {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final TrevorCreaturesModElements elements;
		/**
		 * Read only by the comparator in the enclosing class, where just the relative order of the
		 * values counts.
		 */
		private final int sortid;

		public ModElement(TrevorCreaturesModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}
	}
}
