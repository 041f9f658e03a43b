/*
 * Loads the mod once through Game.load, then checks what a player meets: registry order, creative
 * tabs and lang keys, spawned creatures with their attributes, goals and sounds, renderers with
 * their textures and models, and the death procedures. Most tests go through egg and spawn, which
 * find a creature's egg by id and spawn it at fixed coordinates into a new World, so each World
 * holds only what that test added. Every test relies on the registries filled by the @BeforeAll
 * step.
 */
package net.tordazo.trevor_creatures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.LoggerConfig;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.tordazo.trevor_creatures.procedures.MadCartoonMouseEntityDiesProcedure;
import standin.Game;

/** The mod loaded as the example loads it, then used as a player would. */
class ModTest {
	/** The creatures in the order of their elements' numbers. */
	static final List<String> CREATURES = Arrays.asList("the_impostor", "cartoon_cat_old", "bones_worth", "lil_nugget", "bridge_worm_opens",
			"swimming_head", "bridge_worm", "forgotten_baby", "cartoon_dog_ph1", "cartoon_mouse", "cartoon_mouse_killer", "smiley_worm",
			"loyal_monster", "murban", "mad_cartoon_mouse", "mad_cartoon_mouse_killer");
	/**
	 * The six creatures that must match the shared hostile goal core exactly in
	 * creaturesCarryTheirGoalsAndTargets; each is also in CREATURES.
	 */
	static final List<String> NEW_CREATURES = Arrays.asList("the_impostor", "lil_nugget", "bridge_worm_opens", "swimming_head", "bridge_worm",
			"forgotten_baby");

	@BeforeAll
	static void load() throws ReflectiveOperationException {
		Game.load();
	}

	/**
	 * Builds the egg name from the creature id, so bones_worth looks up
	 * trevor_creatures:bones_worth_spawn_egg.
	 */
	static SpawnEggItem egg(String id) {
		return (SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("trevor_creatures:" + id + "_spawn_egg"));
	}

	/**
	 * Every spawn lands at 3.5, 70, -2.5, and the death tests compare the replacement's position
	 * with these numbers. The cast requires every creature to be a MobEntity.
	 */
	static MobEntity spawn(String id, World world) {
		return (MobEntity) egg(id).spawn(world, 3.5, 70, -2.5);
	}

	static ResourceLocation id(Entity entity) {
		return entity.getType().getRegistryName();
	}

	/**
	 * Re-keys a selector's goal-to-priority map by class and keeps the selector's order. Target
	 * goals are keyed by targetClass and avoid goals by classToAvoid, so player and server-player
	 * targets stay two entries. Other goals are keyed by their own class, so two goals of one
	 * class collapse into one entry that holds the later priority.
	 */
	static Map<Class<?>, Integer> goals(Map<Goal, Integer> selector) {
		Map<Class<?>, Integer> found = new LinkedHashMap<>();
		selector.forEach((goal, priority) -> found.put(goal instanceof NearestAttackableTargetGoal ? ((NearestAttackableTargetGoal<?>) goal).targetClass
				: goal instanceof AvoidEntityGoal ? ((AvoidEntityGoal<?>) goal).classToAvoid : goal.getClass(), priority));
		return found;
	}

	@Test
	void loadRegistersEverythingInElementOrder() {
		// Registry iteration order must equal CREATURES exactly, so adding or reordering a
		// creature means updating that list.
		assertEquals(CREATURES.stream().map(id -> "trevor_creatures:" + id).collect(Collectors.toList()),
				ForgeRegistries.ENTITIES.getValues().stream().map(type -> type.getRegistryName().toString()).collect(Collectors.toList()));
		assertEquals(16, ForgeRegistries.ITEMS.getValues().size());
		for (String id : CREATURES)
			assertSame(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("trevor_creatures:" + id)), egg(id).getType());
		// Only the mod's namespace is checked: six sounds, the three cartoon_cat ones and then the
		// three bridge_worm ones.
		assertEquals(Arrays.asList("entity.cartoon_cat.ambient", "entity.cartoon_cat.hurt", "entity.cartoon_cat.death", "entity.bridge_worm.ambient",
				"entity.bridge_worm.hurt", "entity.bridge_worm.death"),
				ForgeRegistries.SOUND_EVENTS.getValues().stream().filter(sound -> sound.getRegistryName().getNamespace().equals("trevor_creatures"))
						.map(sound -> sound.getRegistryName().getPath()).collect(Collectors.toList()));
	}

	@Test
	void fourCreativeTabsHoldTheirNamedEggs() {
		String names;
		try (Scanner lang = new Scanner(getClass().getResourceAsStream("/assets/trevor_creatures/lang/en_us.json"), "UTF-8")) {
			// The \A delimiter matches only at the start of the input, so next() returns the whole
			// lang file as one string.
			names = lang.useDelimiter("\\A").next();
		}
		for (String id : CREATURES)
			assertTrue(names.contains("\"entity.trevor_creatures." + id + "\"") && names.contains("\"item.trevor_creatures." + id + "_spawn_egg\""), id);
		Map<String, String> tabs = new LinkedHashMap<>();
		// Each tab must lack a search bar and have an itemGroup lang key. Its entry is the string
		// of func_78016_d, for example 1 field_196701_eL, followed by its egg ids in registry
		// order.
		for (ItemGroup tab : ItemGroup.GROUPS) {
			assertFalse(tab.hasSearchBar());
			assertTrue(names.contains("\"itemGroup." + tab.getPath() + "\""), tab.getPath());
			tabs.put(tab.getPath(), tab.func_78016_d().toString() + " " + ForgeRegistries.ITEMS.getValues().stream().filter(item -> item.getGroup() == tab)
					.map(item -> item.getRegistryName().getPath().replace("_spawn_egg", "")).collect(Collectors.joining(",")));
		}
		// Map.equals ignores insertion order, so the comparison covers only which tabs exist and
		// each tab's icon and egg list.
		Map<String, String> expected = new LinkedHashMap<>();
		expected.put("tabtrevor_creatures",
				"1 field_196701_eL the_impostor,bones_worth,lil_nugget,bridge_worm_opens,swimming_head,bridge_worm,forgotten_baby,cartoon_dog_ph1");
		expected.put("tabtrevor_creatures_oc", "1 field_196814_hQ cartoon_mouse,cartoon_mouse_killer,mad_cartoon_mouse,mad_cartoon_mouse_killer");
		expected.put("tabtrevor_creatures_old", "1 field_196617_K cartoon_cat_old");
		expected.put("tabtrevor_creatures_fanmade", "1 field_150391_bh smiley_worm,loyal_monster,murban");
		assertEquals(expected, tabs);
	}

	@Test
	void eggsSpawnPersistentCreaturesWithTheirAttributes() {
		Map<String, Double> maxHealth = new HashMap<>();
		// 301 is the default and the puts below override it, which leaves 301 for the six newer
		// creatures and bones_worth.
		CREATURES.forEach(id -> maxHealth.put(id, 301.0));
		maxHealth.put("cartoon_cat_old", 500.0);
		maxHealth.put("cartoon_dog_ph1", 500.0);
		maxHealth.put("cartoon_mouse", 378.0);
		maxHealth.put("cartoon_mouse_killer", 378.0);
		maxHealth.put("smiley_worm", 250.0);
		maxHealth.put("loyal_monster", 200.0);
		maxHealth.put("murban", 550.0);
		maxHealth.put("mad_cartoon_mouse", 478.0);
		maxHealth.put("mad_cartoon_mouse_killer", 478.0);
		for (String id : CREATURES) {
			World world = new World();
			MobEntity mob = spawn(id, world);
			assertEquals(Arrays.asList(mob), world.getEntities());
			assertEquals("trevor_creatures:" + id, id(mob).toString());
			assertEquals(maxHealth.get(id), mob.getAttributeValue(Attributes.field_233818_a_), id);
			// Health equal to the attribute value means each creature spawns at full health.
			assertEquals(mob.getAttributeValue(Attributes.field_233818_a_), mob.getHealth(), id);
			assertTrue(mob.isNoDespawnRequired() && !mob.func_213397_c(1000) && mob.field_70728_aV == 0 && !mob.isAIDisabled(), id);
		}
		MobEntity impostor = spawn("the_impostor", new World());
		assertEquals(Arrays.asList(0.3, 0.0, 6.0, 100.0), Arrays.asList(impostor.getAttributeValue(Attributes.field_233821_d_),
				impostor.getAttributeValue(Attributes.field_233826_i_), impostor.getAttributeValue(Attributes.field_233823_f_),
				impostor.getAttributeValue(Attributes.field_233820_c_)));
	}

	@Test
	void creaturesCarryTheirGoalsAndTargets() {
		for (String id : CREATURES) {
			MobEntity mob = spawn(id, new World());
			assertTrue(goals(mob.field_70714_bg.getGoals()).containsKey(MeleeAttackGoal.class), id);
			assertTrue(goals(mob.field_70715_bh.getGoals()).containsKey(HurtByTargetGoal.class), id);
			// Comparing booleans binds both ways: loyal_monster and murban must not target
			// players, and every other creature must.
			assertEquals(!id.equals("loyal_monster") && !id.equals("murban"), goals(mob.field_70715_bh.getGoals()).containsKey(PlayerEntity.class), id);
			// In the same way, only cartoon_mouse may carry an AvoidEntityGoal among its goals.
			assertEquals(id.equals("cartoon_mouse"), mob.field_70714_bg.getGoals().keySet().stream().anyMatch(goal -> goal instanceof AvoidEntityGoal), id);
		}
		// The cartoon mouse flees everything it avoids before it fights, and fights all it flees.
		MobEntity mouse = spawn("cartoon_mouse", new World());
		Map<Class<?>, Integer> targets = goals(mouse.field_70715_bh.getGoals());
		int melee = goals(mouse.field_70714_bg.getGoals()).get(MeleeAttackGoal.class);
		// Lower numbers mean higher priority in a goal selector, so each avoid goal's number must
		// be below the melee goal's. Each fled class must also be a target key from goals().
		for (Map.Entry<Goal, Integer> goal : mouse.field_70714_bg.getGoals().entrySet()) {
			if (goal.getKey() instanceof AvoidEntityGoal) {
				assertTrue(targets.containsKey(((AvoidEntityGoal<?>) goal.getKey()).classToAvoid));
				assertTrue(goal.getValue() < melee);
			}
		}
		// The six creatures added to the mod share the hostile core.
		Map<Class<?>, Integer> core = new LinkedHashMap<>();
		// The numbers run across both selectors, with goals at 1, 2, 4 and 5 and targets at 3, 6
		// and 7. Map.equals demands exactly these entries, so an extra goal of any other class
		// also fails.
		core.put(SwimGoal.class, 1);
		core.put(MeleeAttackGoal.class, 2);
		core.put(RandomWalkingGoal.class, 4);
		core.put(LookRandomlyGoal.class, 5);
		Map<Class<?>, Integer> coreTargets = new LinkedHashMap<>();
		coreTargets.put(HurtByTargetGoal.class, 3);
		coreTargets.put(PlayerEntity.class, 6);
		coreTargets.put(ServerPlayerEntity.class, 7);
		for (String id : NEW_CREATURES) {
			MobEntity mob = spawn(id, new World());
			assertEquals(core, goals(mob.field_70714_bg.getGoals()), id);
			assertEquals(coreTargets, goals(mob.field_70715_bh.getGoals()), id);
			for (Goal goal : mob.field_70714_bg.getGoals().keySet()) {
				// Both speeds are compared as exact doubles: 1.2 toward a target and 0.8 when
				// wandering.
				if (goal instanceof MeleeAttackGoal)
					assertEquals(1.2, ((MeleeAttackGoal) goal).speedTowardsTarget);
				if (goal instanceof RandomWalkingGoal)
					assertEquals(0.8, ((RandomWalkingGoal) goal).speed);
			}
		}
	}

	@Test
	void soundsResolveToRegisteredEvents() {
		Map<String, String> family = new HashMap<>();
		for (String id : Arrays.asList("cartoon_cat_old", "cartoon_dog_ph1", "cartoon_mouse", "cartoon_mouse_killer", "mad_cartoon_mouse",
				"mad_cartoon_mouse_killer"))
			family.put(id, "cartoon_cat");
		for (String id : Arrays.asList("smiley_worm", "bridge_worm", "bridge_worm_opens"))
			family.put(id, "bridge_worm");
		for (String id : CREATURES) {
			MobEntity mob = spawn(id, new World());
			// The three calls give the ambient, hurt and death sounds in that order, matching the
			// kinds below.
			List<SoundEvent> sounds = Arrays.asList(mob.func_184639_G(), mob.func_184601_bQ(new DamageSource("generic")), mob.func_184615_bR());
			List<String> expected = new ArrayList<>();
			// Creatures in family use the mod's sounds of that family for all three kinds. The
			// rest have no ambient sound and use vanilla hurt and death sounds, which are generic
			// except strider for loyal_monster. So murban expects null,
			// minecraft:entity.generic.hurt and minecraft:entity.generic.death.
			for (String kind : Arrays.asList("ambient", "hurt", "death"))
				expected.add(family.containsKey(id) ? "trevor_creatures:entity." + family.get(id) + "." + kind
						: kind.equals("ambient") ? null : "minecraft:entity." + (id.equals("loyal_monster") ? "strider" : "generic") + "." + kind);
			assertEquals(expected, sounds.stream().map(sound -> sound == null ? null : sound.getRegistryName().toString()).collect(Collectors.toList()), id);
		}
	}

	@Test
	@SuppressWarnings("rawtypes")
	void everyTypeHasARendererWithPresentTexturesAndABuildableClientCopy() throws IOException {
		for (String id : CREATURES) {
			MobEntity mob = spawn(id, new World());
			EntityType<?> type = mob.getType();
			MobRenderer renderer = (MobRenderer) RenderingRegistry.getRenderFactory(type).createRenderFor(new EntityRendererManager());
			EntityModel<?> model = renderer.getEntityModel();
			List<ResourceLocation> textures = new ArrayList<>(Game.layerTextures(renderer, mob));
			// Exactly these seven creatures have one layer texture, and every other creature must
			// have a count other than one.
			assertEquals(Arrays.asList("cartoon_cat_old", "cartoon_dog_ph1", "cartoon_mouse", "cartoon_mouse_killer", "murban", "mad_cartoon_mouse",
					"mad_cartoon_mouse_killer").contains(id), textures.size() == 1, id);
			// Putting the main texture first makes it pass the same existence and size checks as
			// the layer textures.
			textures.add(0, renderer.func_110775_a(mob));
			for (ResourceLocation texture : textures) {
				try (InputStream png = getClass().getResourceAsStream("/assets/" + texture.getNamespace() + "/" + texture.getPath())) {
					assertNotNull(png, texture.toString());
					BufferedImage image = ImageIO.read(png);
					// Each PNG must have exactly the model's texture size, which is 64x32 unless
					// the model sets field_78090_t and field_78089_u itself.
					assertEquals(model.field_78090_t + "x" + model.field_78089_u, image.getWidth() + "x" + image.getHeight(), texture.toString());
				}
			}
			// The mob's spawn packet must rebuild, through the type's customClientSpawn, an entity
			// of the same class and type. The cast requires func_213297_N to return an
			// FMLPlayMessages.SpawnEntity.
			FMLPlayMessages.SpawnEntity packet = (FMLPlayMessages.SpawnEntity) mob.func_213297_N();
			Entity copy = packet.getEntityType().customClientSpawn(packet, new World());
			assertSame(mob.getClass(), copy.getClass());
			assertSame(type, copy.getType());
		}
	}

	@Test
	void modelsDrawEachOfTheirBoxesOnce() throws IllegalAccessException {
		for (String id : CREATURES) {
			EntityModel<?> model = ((MobRenderer<?, ?>) RenderingRegistry.getRenderFactory(egg(id).getType()).createRenderFor(new EntityRendererManager()))
					.getEntityModel();
			int boxes = 0;
			// Only ModelRenderer fields declared on the model's own class are counted, including
			// parts that are children of others.
			for (Field field : model.getClass().getDeclaredFields()) {
				if (field.getType() == ModelRenderer.class) {
					field.setAccessible(true);
					boxes += ((ModelRenderer) field.get(model)).field_78804_l.size();
				}
			}
			int[] drawn = {0};
			// The counting builder sees one func_225582_a_ call per box drawn, children included.
			// For example, a body part with three boxes whose child head has one box gives four
			// boxes and four calls. Rendering the head once more on its own makes five calls and
			// fails.
			model.func_225598_a_(null, new IVertexBuilder() {
				@Override
				public IVertexBuilder func_225582_a_(double x, double y, double z) {
					drawn[0]++;
					return this;
				}
			}, 15728880, 0, 1, 1, 1, 1);
			// Without this check, a model with no parts would pass because zero equals zero.
			assertTrue(boxes > 0, id);
			assertEquals(boxes, drawn[0], id);
		}
	}

	@Test
	void aCartoonMouseKillerAppearsWhereTheCartoonMouseDied() {
		World world = new World();
		MobEntity mouse = spawn("cartoon_mouse", world);
		// Calling func_70645_a with a generic damage source must run the mouse's death procedure,
		// which adds the killer as the world's second entity.
		mouse.func_70645_a(new DamageSource("generic"));
		assertEquals(2, world.getEntities().size());
		Entity killer = world.getEntities().get(1);
		assertFalse(mouse.isAlive());
		assertEquals("trevor_creatures:cartoon_mouse_killer", id(killer).toString());
		assertTrue(killer instanceof net.tordazo.trevor_creatures.entity.CartoonMouseKillerEntity.CustomEntity && killer.isAlive());
		// The position is the spawn point and the yaw is copied from the mouse, both through
		// spawnInPlace.
		assertEquals(Arrays.asList(3.5, 70.0, -2.5, (double) mouse.field_70177_z), Arrays.asList(killer.func_226277_ct_(), killer.func_226278_cu_(),
				killer.func_226281_cx_(), (double) killer.field_70177_z));
	}

	@Test
	void aMadCartoonMouseAppearsWhereTheMadKillerDied() {
		World world = new World();
		MobEntity killer = spawn("mad_cartoon_mouse_killer", world);
		killer.func_70645_a(new DamageSource("generic"));
		Entity mouse = world.getEntities().get(1);
		assertEquals("trevor_creatures:mad_cartoon_mouse", id(mouse).toString());
		assertEquals(Arrays.asList(3.5, 70.0, -2.5, (double) killer.field_70177_z), Arrays.asList(mouse.func_226277_ct_(), mouse.func_226278_cu_(),
				mouse.func_226281_cx_(), (double) mouse.field_70177_z));
		// The other form of each line has no death procedure.
		for (String id : Arrays.asList("cartoon_mouse_killer", "mad_cartoon_mouse", "bones_worth")) {
			World other = new World();
			spawn(id, other).func_70645_a(new DamageSource("generic"));
			// One entity means the dead creature remains and nothing was added.
			assertEquals(1, other.getEntities().size(), id);
		}
	}

	@Test
	void aProcedureMissingADependencyLogsItAndSpawnsNothing() {
		List<String> warnings = new ArrayList<>();
		// Collects the level and message of every event that reaches this appender, so the exact
		// warning text can be compared.
		AbstractAppender appender = new AbstractAppender("warnings", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				warnings.add(event.getLevel() + " " + event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		LoggerConfig root = ((LoggerContext) LogManager.getContext(false)).getConfiguration().getRootLogger();
		// Adding the appender at WARN and then calling updateLoggers makes loggers that already
		// exist, such as TrevorCreaturesMod.LOGGER, send their warnings here.
		root.addAppender(appender, Level.WARN, null);
		root.setLevel(Level.WARN);
		((LoggerContext) LogManager.getContext(false)).updateLoggers();
		World world = new World();
		MobEntity killer = spawn("mad_cartoon_mouse_killer", world);
		// World is left out. spawnInPlace checks entity, x, y, z and world in that order and stops
		// at the first one missing, so if x were also absent the warning would name x instead.
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", killer);
		dependencies.put("x", 1.0);
		dependencies.put("y", 2.0);
		dependencies.put("z", 3.0);
		MadCartoonMouseEntityDiesProcedure.executeProcedure(dependencies);
		assertEquals(Arrays.asList("WARN Failed to load dependency world for procedure MadCartoonMouseEntityDies!"), warnings);
		// The killer being the only entity shows that nothing was spawned.
		assertEquals(Arrays.asList(killer), world.getEntities());
	}
}
