/*
 * Starts the mod once for the whole class and checks what loading leaves behind: registry entries
 * and default health, tooltips and their saved form, the ingredients tab order, client renderers
 * and the saved Trinkets setting, the prayer rope's wearable data and drawing, and the GeckoLib
 * asset files. Assets are looked up on the test class path through resource, and id gives every
 * identifier the christianity namespace. Because start runs once, all tests share one loaded
 * state.
 */
package norvato.christianity;

import static norvato.christianity.entities.ModEntityTypes.*;
import static norvato.christianity.items.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.geckolib.model.GeoModel;
import com.geckolib.renderer.GeoEntityRenderer;
import com.google.gson.*;
import com.mojang.blaze3d.vertex.PoseStack;
import eu.pb4.trinkets.api.TrinketDropRule;
import eu.pb4.trinkets.api.client.TrinketRendererRegistry;
import eu.pb4.trinkets.api.component.*;
import eu.pb4.trinkets.impl.TrinketsConfig;
import java.io.*;
import java.nio.file.Files;
import java.util.*;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.loader.Launcher;
import net.minecraft.ChatFormatting;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import norvato.christianity.component.*;
import norvato.christianity.entities.custom.duck.DuckModel;
import norvato.christianity.entities.custom.monk.MonkModel;
import norvato.christianity.items.client.PrayerRopeRenderer;
import org.junit.jupiter.api.*;

class ModLoadTest {
	/**
	 * Serves as both the expected item model and the Trinkets asset id of the rope.
	 */
	private static final Identifier ROPE = id("prayer_rope");

	@BeforeAll
	static void start() throws Exception {
		Launcher.start();
	}

	@Test
	void launcherLoadsTheModAndItsPartsAreRegistered() {
		// Expected names per registry, each resolved in the christianity namespace.
		Map<Registry<?>, List<String>> ids = Map.of(BuiltInRegistries.ITEM, List.of("cross", "unleavened_bread", "red_wine", "prayer_rope"),
				BuiltInRegistries.MOB_EFFECT, List.of("holy_body", "holy_blood", "passive"), BuiltInRegistries.ENTITY_TYPE, List.of("duck", "monk"),
				BuiltInRegistries.DATA_COMPONENT_TYPE, List.of("tooltip"));
		// The name is the failure message, so a missing entry is named.
		ids.forEach((registry, names) -> names.forEach(name -> assertNotNull(registry.getValue(id(name)), name)));
		// Default max health is 3 for the duck and 10 for the monk.
		assertEquals(List.of(3.0, 10.0), List.of(DUCK, MONK).stream().map(type -> type.defaultAttributes.getValue(Attributes.MAX_HEALTH)).toList());
	}

	@Test
	void tooltipShowsTheNameThenOnlyTheShippedLinesInDarkRed() {
		// The first line is the item's name, followed by one line for each use.
		assertEquals(List.of("Cross", "Carried: you glow", "Used on a creature: it glows and turns passive",
				"Used in the air: clears your harmful effects"), tooltip(CROSS).stream().map(Component::getString).toList());
		assertEquals(List.of("Prayer Rope", "Worn on the hand"), tooltip(PRAYER_ROPE).stream().map(Component::getString).toList());
		for (Item item : List.of(CROSS, UNLEAVENED_BREAD, RED_WINE, PRAYER_ROPE)) {
			// subList(1, ...) drops the name line, and at least one line must follow it.
			List<Component> lines = tooltip(item).subList(1, tooltip(item).size());
			assertFalse(lines.isEmpty());
			// A line whose text equals its key has no shipped translation, so this proves the
			// language entries exist.
			lines.forEach(line -> assertTrue(line.style() == ChatFormatting.DARK_RED && !line.getString().equals(line.key())));
		}
	}

	@Test
	void tooltipComponentIsSavedAsItsKey() {
		ComponentWithTooltip tooltip = new ItemStack(RED_WINE).get(ModComponents.COMPONENT_WITH_TOOLTIP);
		// The component saves as just its translation key string and decodes back to an equal
		// value.
		JsonElement saved = ModComponents.COMPONENT_WITH_TOOLTIP.codec().encode(tooltip);
		assertEquals("item.christianity.red_wine.tooltip", saved.getAsString());
		assertEquals(tooltip, ModComponents.COMPONENT_WITH_TOOLTIP.codec().decode(saved));
	}

	@Test
	void ingredientsTabListsTheFourItemsInOrder() {
		List<Item> shown = new ArrayList<>();
		// Runs the mod's tab listeners with shown::add as output, so shown records the entries in
		// the order they were added.
		CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.INGREDIENTS).invoker().modifyOutput(shown::add);
		assertEquals(List.of(CROSS, UNLEAVENED_BREAD, RED_WINE, PRAYER_ROPE), shown);
	}

	@Test
	void clientStartRegistersTheRenderersAndSavesTheTrinketsSetting() throws IOException {
		for (EntityType<?> type : List.of(DUCK, MONK)) {
			// Each type's provider must build a GeckoLib renderer bound to that same type.
			assertSame(type, ((GeoEntityRenderer) EntityRenderers.PROVIDERS.get(type).create(new EntityRendererProvider.Context())).entityType);
		}
		assertInstanceOf(PrayerRopeRenderer.class, TrinketRendererRegistry.getRenderer(PRAYER_ROPE).orElseThrow());
		assertTrue(TrinketsConfig.instance.renderFirstPersonHand);
		// The file must hold exactly this JSON, which shows the setting was saved and not only set
		// in memory.
		assertEquals("{\"renderFirstPersonHand\":true}", Files.readString(TrinketsConfig.FILE));
	}

	@Test
	void prayerRopeIsWornInItsSlotAndDrawnAtTheWearersHand() {
		ItemStack rope = new ItemStack(PRAYER_ROPE);
		// Slot hand/prayer_rope, equipped on use, asset ROPE, default drop rule.
		assertEquals(new TrinketEquippable(List.of("hand/prayer_rope"), true, ROPE, TrinketDropRule.DEFAULT), rope.get(TrinketDataComponents.EQUIPMENT));
		assertEquals(ROPE, rope.get(DataComponents.ITEM_MODEL));
		Player wearer = new Player(new Level(true));
		// The wearer is placed at (3, 64, -2), so the drawing must land 0.7 higher, at (3, 64.7,
		// -2).
		wearer.setPos(3, 64, -2);
		PoseStack pose = new PoseStack();
		ItemRenderer drawn = new ItemRenderer();
		new PrayerRopeRenderer().render(rope, wearer, pose, drawn);
		assertEquals(ROPE, drawn.lastModel);
		assertEquals(List.of(3.0, 64.7, -2.0), List.of(drawn.lastPosition.x, drawn.lastPosition.y, drawn.lastPosition.z));
		// Length 0 means the pose is back at its start, so the pop undid the arm offset.
		assertEquals(0, pose.last().length());
	}

	@Test
	void geckoLibModelsNameShippedFilesHoldingTheAnimationsTheMobsPlay() throws IOException {
		assertModel(new DuckModel(), "move.walk", "quack");
		assertModel(new MonkModel(), "move.walk", "pray", "cross");
		// The item model definition for the rope must also ship.
		assertNotNull(resource(id("items/prayer_rope.json")));
	}

	/**
	 * Render state and animatable are null, so the models must name fixed files, and the animation
	 * file's keys must match the given names exactly.
	 */
	private static void assertModel(GeoModel<?> model, String... animations) throws IOException {
		assertNotNull(resource(model.getModelResource(null)));
		assertNotNull(resource(model.getTextureResource(null)));
		try (Reader file = new InputStreamReader(resource(model.getAnimationResource(null)))) {
			assertEquals(Set.of(animations), JsonParser.parseReader(file).getAsJsonObject().getAsJsonObject("animations").keySet());
		}
	}

	private static List<Component> tooltip(Item item) {
		return new ItemStack(item).getTooltipLines(Item.TooltipContext.EMPTY, null, TooltipFlag.NORMAL);
	}

	private static InputStream resource(Identifier id) {
		// Returns null for a missing file, which assertNotNull reports and which makes the reader
		// in assertModel fail.
		return ModLoadTest.class.getClassLoader().getResourceAsStream("assets/" + id.namespace() + "/" + id.path());
	}

	private static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath("christianity", path);
	}
}
