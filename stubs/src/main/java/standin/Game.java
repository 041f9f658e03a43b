// The example: plays the part of Forge and the game for the mod (not a Minecraft or Forge class).
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.Type;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;

public final class Game {
	private static final Attribute[] ATTRIBUTES = {Attributes.field_233818_a_, Attributes.field_233821_d_, Attributes.field_233826_i_,
			Attributes.field_233823_f_, Attributes.field_233820_c_};
	/** Takes what a model part draws and keeps none of it. */
	public static final IVertexBuilder NO_VERTICES = new IVertexBuilder() {
		@Override
		public IVertexBuilder func_225582_a_(double x, double y, double z) {
			return this;
		}
	};

	public static void main(String[] args) throws ReflectiveOperationException {
		load();
		for (ItemGroup tab : ItemGroup.GROUPS) {
			System.out.println("Tab " + tab.getPath() + " (icon " + tab.func_78016_d() + ", search bar " + tab.hasSearchBar() + "):");
			for (Item item : ForgeRegistries.ITEMS.getValues())
				if (item.getGroup() == tab)
					System.out.println("  " + item.getRegistryName());
		}
		for (String id : args)
			useSpawnEgg(id);
	}

	/** Finds the @Mod class in the scan data and constructs it in its loading context; returns the mod's bus. */
	public static IEventBus construct() throws ReflectiveOperationException {
		Type mod = Type.getType(Mod.class);
		for (ModFileScanData scanData : ModList.get().getAllScanData()) {
			for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations()) {
				if (annotation.getAnnotationType().equals(mod)) {
					FMLJavaModLoadingContext context = FMLJavaModLoadingContext.begin((String) annotation.getAnnotationData().get("value"));
					Class.forName(annotation.getClassType().getClassName()).getConstructor().newInstance();
					return context.getModEventBus();
				}
			}
		}
		throw new IllegalStateException("No @Mod class found");
	}

	/** Loads the mod as Forge does on a client. */
	public static void load() throws ReflectiveOperationException {
		// The game's own sound events that the mod names are registered before any mod's.
		for (String sound : new String[]{"entity.generic.hurt", "entity.generic.death", "entity.strider.hurt", "entity.strider.death"})
			ForgeRegistries.SOUND_EVENTS.register(new SoundEvent(new ResourceLocation("minecraft:" + sound)).setRegistryName("minecraft:" + sound));
		IEventBus bus = construct();
		// Forge posts the item registry event before the entity type and sound event ones, the
		// reverse of the order here.
		bus.post(new RegistryEvent.Register<>(ForgeRegistries.SOUND_EVENTS));
		bus.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
		bus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		// Forge on a client also posts FMLClientSetupEvent after common setup; this loader never
		// posts it.
		bus.post(new FMLCommonSetupEvent());
		DeferredWorkQueue.runTasks();
		bus.post(new EntityAttributeCreationEvent());
		bus.post(new ModelRegistryEvent());
	}

	/** The textures that a renderer's layers draw with, found by rendering each layer once. */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public static List<ResourceLocation> layerTextures(MobRenderer renderer, Entity entity) {
		List<ResourceLocation> textures = new ArrayList<>();
		for (LayerRenderer layer : (List<LayerRenderer>) renderer.getLayers())
			layer.func_225628_a_(new MatrixStack(), renderType -> {
				textures.add(renderType.getTexture());
				return NO_VERTICES;
			}, 15728880, entity, 0, 0, 0, 0, 0, 0);
		return textures;
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private static void useSpawnEgg(String id) {
		Item egg = ForgeRegistries.ITEMS.getValue(new ResourceLocation(FMLJavaModLoadingContext.get().getModId() + ":" + id + "_spawn_egg"));
		if (!(egg instanceof SpawnEggItem)) {
			System.out.println("Unable to summon " + id + ": no spawn egg");
			return;
		}
		World world = new World();
		MobEntity mob = (MobEntity) ((SpawnEggItem) egg).spawn(world, 0.5, 64, 0.5);
		EntityType<?> type = mob.getType();
		System.out.println(type.getRegistryName() + ": " + type.getClassification() + ", " + type.getWidth() + " x " + type.getHeight() + ", health "
				+ mob.getHealth() + ", persistent " + mob.isNoDespawnRequired() + ", despawns " + mob.func_213397_c(128));
		for (Attribute attribute : ATTRIBUTES)
			System.out.println("  " + attribute.getAttributeName() + " = " + mob.getAttributeValue(attribute));
		for (Map.Entry<Goal, Integer> goal : mob.field_70714_bg.getGoals().entrySet())
			System.out.println("  goal " + goal.getValue() + ": " + goal.getKey());
		for (Map.Entry<Goal, Integer> target : mob.field_70715_bh.getGoals().entrySet())
			System.out.println("  target " + target.getValue() + ": " + target.getKey());
		System.out.println("  sounds: ambient " + name(mob.func_184639_G()) + ", hurt " + name(mob.func_184601_bQ(new DamageSource("generic")))
				+ ", death " + name(mob.func_184615_bR()));
		MobRenderer renderer = (MobRenderer) RenderingRegistry.getRenderFactory(type).createRenderFor(new EntityRendererManager());
		System.out.println("  renderer: texture " + renderer.func_110775_a(mob) + ", layers " + layerTextures(renderer, mob));
		mob.func_70645_a(new DamageSource("generic"));
		System.out.println("  killed; the world holds:");
		for (Entity entity : world.getEntities())
			System.out.printf("    %s at %.1f %.1f %.1f facing %.1f%s%n", entity.getType().getRegistryName(), entity.func_226277_ct_(), entity.func_226278_cu_(),
					entity.func_226281_cx_(), entity.field_70177_z, entity.isAlive() ? "" : " (dead)");
	}

	private static String name(SoundEvent sound) {
		return sound == null ? "none" : String.valueOf(sound.getRegistryName());
	}
}
