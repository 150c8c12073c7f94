/*
 * Checks the timed effects of the cross, unleavened bread and red wine, and what the passive
 * effect does to mob goals, by driving a freshly started server tick by tick. start gives every
 * test a new server and takes its first player as the main subject, while join adds extra players
 * that serve as untouched comparisons or fresh drinkers. consume applies an item at once through
 * finishUsingItem, skipping the use time, and tick runs whole server ticks, so every asserted
 * duration and cut-off is counted in those ticks.
 */
package norvato.christianity;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.SUCCESS;
import static net.minecraft.world.entity.EntitySpawnReason.NATURAL;
import static net.minecraft.world.effect.MobEffects.*;
import static norvato.christianity.ModEffects.*;
import static norvato.christianity.entities.ModEntityTypes.*;
import static norvato.christianity.items.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.fabricmc.loader.Launcher;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.*;

class ItemEffectTest {
	/**
	 * Set anew by start before each test, so effects and players from one test never reach
	 * another.
	 */
	private MinecraftServer server;
	private ServerPlayer player;

	@BeforeEach
	void start() throws Exception {
		server = Launcher.start();
		// get(0) throws when the server lists no player, so each test needs the started server to
		// hold one.
		player = server.getPlayerList().getPlayers().get(0);
	}

	@Test
	void carryingACrossKeepsThePlayerGlowingUntilASecondAfterItLeaves() {
		// without never holds a cross, so it shows that the glow goes to the carrier alone.
		ServerPlayer without = join();
		ItemStack cross = new ItemStack(CROSS);
		player.getInventory().add(cross);
		// 30 ticks outlast a single 20-tick glow, so a remaining duration of 20 means the glow
		// keeps being renewed while the cross is carried.
		tick(30);
		MobEffectInstance glow = player.getEffect(GLOWING);
		assertTrue(glow.isAmbient() && !glow.isVisible() && glow.getDuration() == 20 && !without.hasEffect(GLOWING));
		cross.shrink(1);
		// Once the cross is gone the last 20-tick glow runs out: it is still on after 19 ticks and
		// off after the 20th.
		tick(19);
		assertTrue(player.hasEffect(GLOWING));
		tick(1);
		assertFalse(player.hasEffect(GLOWING));
	}

	@Test
	void crossUsedOnACreatureMakesItGlowAndPassiveOnTheServerOnly() {
		// A level built with true is the client side, where the cross must still answer SUCCESS
		// yet leave the duck without effects.
		Mob onClient = DUCK.create(new Level(true), NATURAL);
		Mob duck = DUCK.create(server.overworld(), NATURAL);
		for (Mob target : List.of(onClient, duck)) {
			assertEquals(SUCCESS, CROSS.interactLivingEntity(new ItemStack(CROSS), player, target, MAIN_HAND));
		}
		assertTrue(onClient.getActiveEffects().isEmpty());
		// Expected in order: glowing for 200 ticks at amplifier 4, then passive for 200 ticks at
		// amplifier 0.
		assertEquals(List.of(200, 4, 200, 0), List.of(duck.getEffect(GLOWING).getDuration(), duck.getEffect(GLOWING).getAmplifier(),
				duck.getEffect(PASSIVE).getDuration(), duck.getEffect(PASSIVE).getAmplifier()));
	}

	@Test
	void passiveTakesTargetAndAttackGoalsFromAMobOnly() {
		PathfinderMob monk = MONK.create(server.overworld(), NATURAL);
		// Taken before the extra attack goals are added, so passive must remove those and leave
		// the mob's own goals.
		List<Goal> own = monk.goalSelector.getAvailableGoals();
		monk.goalSelector.addGoal(5, new MeleeAttackGoal(monk, 1.0, true));
		monk.goalSelector.addGoal(6, new RangedAttackGoal(monk, 1.0, 20, 10.0F));
		// A goal that does not target anything is put in the target selector, so the emptiness
		// check below shows that passive clears that whole selector.
		monk.targetSelector.addGoal(1, new FloatGoal(monk));
		// The player has no goal selectors, so passive must also apply to it without failing.
		for (LivingEntity target : List.of(monk, player)) {
			target.addEffect(new MobEffectInstance(PASSIVE, 200, 0));
		}
		assertEquals(own, monk.goalSelector.getAvailableGoals());
		assertTrue(monk.targetSelector.getAvailableGoals().isEmpty());
	}

	@Test
	void crossUsedInTheAirClearsHarmfulEffectsOnTheServerOnly() {
		Player onClient = new Player(new Level(true));
		for (Player user : List.of(player, onClient)) {
			// Nausea is harmful, regeneration beneficial and glowing neutral, so only nausea may
			// be cleared.
			List.of(NAUSEA, REGENERATION, GLOWING).forEach(effect -> user.addEffect(new MobEffectInstance(effect, 100, 0)));
			assertEquals(SUCCESS, CROSS.use(user.level(), user, MAIN_HAND));
		}
		assertTrue(!player.hasEffect(NAUSEA) && player.hasEffect(REGENERATION) && player.hasEffect(GLOWING));
		assertTrue(onClient.hasEffect(NAUSEA));
	}

	@Test
	void breadGivesHolyBodyForTwoMinutesAndIsUsedUp() {
		ItemStack bread = new ItemStack(UNLEAVENED_BREAD, 2);
		// Eating one bread from a stack of 2 leaves 1.
		bread.getItem().finishUsingItem(bread, server.overworld(), player);
		assertEquals(2400, player.getEffect(HOLY_BODY).getDuration());
		assertEquals(1, bread.getCount());
		// 7 nutrition and 6.5 saturation, and the bread can be eaten even when the player is full.
		assertEquals(new FoodProperties(7, 6.5F, true), bread.get(DataComponents.FOOD));
	}

	@Test
	void wineGivesHolyBloodAndTheThirdDrinkWithin1200TicksOfTheLastNausea() {
		// 10 seconds is 200 ticks of drinking, which consume skips.
		assertEquals(10.0F, new ItemStack(RED_WINE).get(DataComponents.CONSUMABLE).consumeSeconds());
		consume(player, RED_WINE);
		consume(player, RED_WINE);
		assertEquals(2400, player.getEffect(HOLY_BLOOD).getDuration());
		assertFalse(player.hasEffect(NAUSEA));
		consume(player, RED_WINE);
		// Only the third drink brings nausea, and it lasts 2000 ticks.
		assertEquals(2000, player.getEffect(NAUSEA).getDuration());
		player.removeEffect(NAUSEA);
		// After nausea, drinks four and five bring none, so the count starts again from the drink
		// that caused it.
		consume(player, RED_WINE);
		consume(player, RED_WINE);
		assertFalse(player.hasEffect(NAUSEA));
		// A third drink still counts 1200 ticks after the second but not 1201, and leaving and
		// rejoining resets the count even after 1 tick.
		assertTrue(nauseaFromThirdDrinkAfter(1200, false));
		assertFalse(nauseaFromThirdDrinkAfter(1201, false));
		assertFalse(nauseaFromThirdDrinkAfter(1, true));
	}

	@Test
	void holyBodyAndHolyBloodTogetherTurnIntoRegeneration() {
		ServerPlayer bodyOnly = join();
		consume(player, UNLEAVENED_BREAD);
		consume(player, RED_WINE);
		consume(bodyOnly, UNLEAVENED_BREAD);
		// One tick lets the two holy effects merge, so only regeneration remains, for 400 ticks.
		tick(1);
		assertEquals(List.of(REGENERATION), player.getActiveEffects().stream().map(MobEffectInstance::getEffect).toList());
		assertEquals(400, player.getEffect(REGENERATION).getDuration());
		// bodyOnly has no holy blood, so its holy body keeps its full 2400 ticks: after 1 + 2398 =
		// 2399 ticks it is still there, and the next tick ends it.
		tick(2398);
		assertTrue(bodyOnly.hasEffect(HOLY_BODY));
		tick(1);
		assertFalse(bodyOnly.hasEffect(HOLY_BODY));
	}

	/**
	 * Uses a fresh player each call so no earlier drinks count. With leave set, the same player is
	 * removed and placed again before the wait.
	 */
	private boolean nauseaFromThirdDrinkAfter(int ticks, boolean leave) {
		ServerPlayer drinker = join();
		consume(drinker, RED_WINE);
		consume(drinker, RED_WINE);
		if (leave) {
			server.getPlayerList().remove(drinker);
			server.getPlayerList().placeNewPlayer(drinker);
		}
		tick(ticks);
		consume(drinker, RED_WINE);
		return drinker.hasEffect(NAUSEA);
	}

	private ServerPlayer join() {
		ServerPlayer joined = new ServerPlayer(server.overworld());
		server.getPlayerList().placeNewPlayer(joined);
		return joined;
	}

	/**
	 * Finishes use on a new one-item stack, so the user's inventory is left as it was.
	 */
	private static void consume(ServerPlayer user, Item item) {
		item.finishUsingItem(new ItemStack(item), user.level(), user);
	}

	private void tick(int times) {
		for (int i = 0; i < times; i++) {
			server.tick();
		}
	}
}
