/*
 * Spawns the mod's duck and monk into a started server's overworld and steps the server to check
 * attributes, walking, GeckoLib animation triggers, gifts, item use on the mobs and natural
 * spawning. Animations are read from the named controllers in each mob's instance cache, and gifts
 * are the item entities present in the level, so both are observed only through level and
 * controller state. The spawning test instead builds bare levels with one biome and tag and counts
 * what spawnForPosition adds at ORIGIN. ticksUntil measures gaps in game time up to a 7000-tick
 * ceiling.
 */
package norvato.christianity;

import static net.minecraft.world.entity.EntitySpawnReason.NATURAL;
import static net.minecraft.world.entity.ai.attributes.Attributes.*;
import static norvato.christianity.entities.ModEntityTypes.*;
import static org.junit.jupiter.api.Assertions.*;

import com.geckolib.animatable.GeoEntity;
import com.geckolib.animation.*;
import com.geckolib.constant.DefaultAnimations;
import java.util.*;
import java.util.function.BooleanSupplier;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.loader.Launcher;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import norvato.christianity.entities.custom.duck.DuckEntity;
import norvato.christianity.entities.custom.monk.MonkEntity;
import norvato.christianity.items.ModItems;
import org.junit.jupiter.api.*;

class MobTest {
	/**
	 * Serves as both the spawn position and the structure-piece key, so the village placed in the
	 * spawning test lies where spawnForPosition looks.
	 */
	private static final BlockPos ORIGIN = new BlockPos(0, 0, 0);
	private MinecraftServer server;
	private ServerLevel level;
	private ServerPlayer player;

	@BeforeEach
	void start() throws Exception {
		server = Launcher.start();
		level = server.overworld();
		player = server.getPlayerList().getPlayers().get(0);
	}

	@Test
	void duckWalksQuacksAfterBeingFaced60TicksAndTakesTheHeldItemFirst() {
		DuckEntity duck = spawn(DUCK, 0, 3);
		// Expected: 3 health, 0.3 speed and a 10-block tempt range.
		assertEquals(List.of(3.0, 0.3, 10.0), List.of(MAX_HEALTH, MOVEMENT_SPEED, TEMPT_RANGE).stream().map(duck::getAttributeValue).toList());
		// Moving along a path must show the walk loop, and stopping the navigation must clear it.
		assertWalks(duck, () -> duck.getNavigation().moveTo(player, 1.0), () -> duck.getNavigation().stop());
		AnimationController<?> quack = controller(duck, "quack_controller");
		duck.getLookControl().setLookAt(player);
		// After 59 ticks of being faced there is no quack yet, and the 60th tick triggers it.
		tick(59);
		assertNull(quack.getTriggeredAnimation());
		tick(1);
		assertEquals(RawAnimation.begin().thenPlay("quack"), quack.getTriggeredAnimation());
		// reset clears the quack, and 60 more ticks of facing bring another, so the count restarts
		// after each quack.
		quack.reset();
		tick(60);
		assertNotNull(quack.getTriggeredAnimation());
		assertTakesHeldItemFirst(duck);
		assertTrue(duck.isCurrentlyGlowing());
		// Bread is not duck food, and two ducks breed no offspring.
		assertFalse(duck.isFood(new ItemStack(ModItems.UNLEAVENED_BREAD)));
		assertNull(duck.getBreedOffspring(level, duck));
	}

	@Test
	void quackCountStartsAgainForAnotherPlayerOrWhenFacedAway() {
		DuckEntity duck = spawn(DUCK, 0, 3);
		AnimationController<?> quack = controller(duck, "quack_controller");
		duck.getLookControl().setLookAt(player);
		// 30 ticks facing the first player, after which the count must restart for the nearer
		// player placed at z 4, one block past the duck.
		tick(30);
		ServerPlayer nearer = new ServerPlayer(level);
		nearer.setPos(0, 0, 4);
		server.getPlayerList().placeNewPlayer(nearer);
		duck.getLookControl().setLookAt(nearer);
		tick(59);
		// The duck is turned away at 59 of 60 ticks, so the count must start over: 59 more ticks
		// stay silent and the 60th quacks.
		duck.setYRot(180);
		tick(1);
		duck.getLookControl().setLookAt(nearer);
		tick(59);
		assertNull(quack.getTriggeredAnimation());
		tick(1);
		assertNotNull(quack.getTriggeredAnimation());
	}

	@Test
	void monkWalksToTheNearestPlayerPraysAndThrowsAGift() {
		// Spawned 10 blocks out on x so that it has to walk to the player.
		MonkEntity monk = spawn(MONK, 10, 0);
		assertEquals(List.of(10.0, 0.25), List.of(monk.getAttributeValue(MAX_HEALTH), monk.getAttributeValue(MOVEMENT_SPEED)));
		// Nothing orders the walk: the monk starts moving by itself, and 40 ticks later it has
		// stopped.
		assertWalks(monk, () -> { }, () -> tick(40));
		assertTrue(monk.distanceTo(player) <= 2.0F);
		assertEquals(RawAnimation.begin().thenPlay("pray"), controller(monk, "pray_controller").getTriggeredAnimation());
		// Exactly one item entity must lie in the level by now.
		assertEquals(1, gifts().size());
		assertNull(controller(monk, "cross_controller").getTriggeredAnimation(), "crossed mid-prayer");
		// The gift is either a prayer rope or a cross.
		assertTrue(List.of(ModItems.PRAYER_ROPE, ModItems.CROSS).contains(gifts().get(0)));
		assertTakesHeldItemFirst(monk);
	}

	@Test
	void monkCrossesItselfAtLeast200TicksApartButNotWhilePrayingAndWaitsAtLeast600TicksBetweenGifts() {
		MonkEntity monk = spawn(MONK, 30, 0);
		AnimationController<?> cross = controller(monk, "cross_controller");
		// isPlaying is set by hand, and while it is true no cross may start.
		monk.isPlaying = true;
		tick(1);
		assertNull(cross.getTriggeredAnimation());
		monk.isPlaying = false;
		monk.getRandom().setSeed(2082); // the next roll, the cross cooldown's, is 0: the shortest gap
		tick(1);
		assertEquals(RawAnimation.begin().thenPlay("cross"), cross.getTriggeredAnimation());
		// The cross keeps isPlaying true for 25 ticks.
		assertEquals(25, ticksUntil(() -> !monk.isPlaying));
		cross.reset();
		// The next cross comes 200 ticks after this one began, less the 25 already spent playing,
		// which leaves 175.
		assertEquals(200 - 25, ticksUntil(() -> cross.getTriggeredAnimation() != null));
		monk.setPos(1, 0, 0);
		monk.getRandom().setSeed(1560); // the next roll, the gift's cooldown, is 0: the shortest wait
		// The result is ignored because this only waits for the first gift, so the gap below is
		// timed from it.
		ticksUntil(() -> gifts().size() == 1);
		long giftGap = ticksUntil(() -> gifts().size() == 2);
		// With the shortest cooldown the gap must land between 600 and 625 ticks.
		assertTrue(giftGap >= 600 && giftGap <= 600 + 25, "gift gap " + giftGap);
	}

	@Test
	void monksSpawnInTheListedBiomesWhereTheirRulesAllow() {
		// The first spawn entry added: creature category, monk, weight 30, groups of 1 to 3.
		BiomeModifications.Spawn spawn = BiomeModifications.SPAWNS.get(0);
		assertEquals(List.of(MobCategory.CREATURE, MONK, 30, 1, 3), List.of(spawn.category(), spawn.type(), spawn.weight(), spawn.minGroupSize(), spawn.maxGroupSize()));
		for (ResourceKey<Biome> listed : List.of(Biomes.FOREST, Biomes.FLOWER_FOREST, Biomes.BIRCH_FOREST, Biomes.OLD_GROWTH_BIRCH_FOREST,
				Biomes.PLAINS, Biomes.SAVANNA, Biomes.DESERT, Biomes.TAIGA, Biomes.SNOWY_PLAINS)) {
			// Each listed biome must pass the selector, and the biome key is the failure message.
			assertTrue(spawn.selector().test(new Holder<>(listed, new Biome(), Set.of())), listed.toString());
		}
		// An ocean carrying the forest tag gets no monks, so the tag alone is not enough.
		assertEquals(0, spawned(level(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("minecraft", "ocean")), BiomeTags.IS_FOREST)));
		int inForest = spawned(level(Biomes.FOREST, BiomeTags.IS_FOREST));
		// A forest spawns one group of 1 to 3 monks.
		assertTrue(inForest >= 1 && inForest <= 3);
		ServerLevel plains = level(Biomes.PLAINS, BiomeTags.HAS_VILLAGE_PLAINS);
		// Plains with the village tag but no village get no monks, while a village piece at ORIGIN
		// lets them spawn.
		assertEquals(0, spawned(plains));
		plains.structureManager().pieces.put(ORIGIN, StructureTags.VILLAGE);
		assertTrue(spawned(plains) >= 1);
		Level client = new Level(true);
		// On the client side the spawn rules must refuse.
		assertFalse(MONK.create(client, NATURAL).checkSpawnRules(client, NATURAL));
	}

	/**
	 * process runs the move controller's handler, which sets the current animation from the mob's
	 * state after each tick.
	 */
	private void assertWalks(Mob mob, Runnable walk, Runnable stop) {
		AnimationController<?> move = controller((GeoEntity) mob, "move_controller");
		walk.run();
		tick(1);
		move.process();
		assertEquals(DefaultAnimations.WALK, move.getCurrentAnimation());
		stop.run();
		tick(1);
		move.process();
		assertNull(move.getCurrentAnimation());
	}

	/**
	 * The cross's glow on the mob shows that the item's use ran, not just the mob's own
	 * interaction.
	 */
	private void assertTakesHeldItemFirst(Mob mob) {
		player.getInventory().add(new ItemStack(ModItems.CROSS));
		assertEquals(InteractionResult.SUCCESS, mob.interact(player, InteractionHand.MAIN_HAND));
		assertTrue(mob.hasEffect(MobEffects.GLOWING));
	}

	private <T extends Mob> T spawn(EntityType<T> type, double x, double z) {
		T mob = type.create(level, NATURAL);
		mob.setPos(x, 0, z);
		level.addFreshEntity(mob);
		return mob;
	}

	/**
	 * A fresh level whose biome carries only the given tag.
	 */
	private static ServerLevel level(ResourceKey<Biome> biome, TagKey<Biome> tag) {
		return new ServerLevel(new Holder<>(biome, new Biome(), Set.of(tag)));
	}

	private static int spawned(ServerLevel at) {
		// Clearing first makes the count cover only this spawn attempt, which matters where the
		// plains level is reused.
		at.getEntities().clear();
		NaturalSpawner.spawnForPosition(at, ORIGIN);
		return at.getEntities().size();
	}

	private List<Item> gifts() {
		// Each item entity counts as one gift and is mapped to its item.
		return level.getEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).getItem().getItem()).toList();
	}

	private static AnimationController<?> controller(GeoEntity entity, String name) {
		return entity.getAnimatableInstanceCache().getController(name);
	}

	/**
	 * Returns the game time spent: 0 when done already holds, and about 7000 when it never does,
	 * so a missing event fails the caller's checks instead of hanging.
	 */
	private long ticksUntil(BooleanSupplier done) {
		long start = level.getGameTime();
		while (!done.getAsBoolean() && level.getGameTime() - start < 7000) {
			tick(1);
		}
		return level.getGameTime() - start;
	}

	private void tick(int times) {
		for (int i = 0; i < times; i++) {
			server.tick();
		}
	}
}
