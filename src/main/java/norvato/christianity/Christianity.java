package norvato.christianity;

import norvato.christianity.component.ModComponents;
import norvato.christianity.entities.ModEntityTypes;
import norvato.christianity.items.ModItems;
import norvato.christianity.items.RedWineItem;

import java.util.Set;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.item.v1.ItemComponentTooltipProviderRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biomes;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Christianity implements ModInitializer {

	// This logger is used to write text to the console and the log file.
	// It is considered best practice to use your mod id as the logger's name.
	// That way, it's clear which mod wrote info, warnings, and errors.
	public static final String MOD_ID = "christianity";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {

		// ModEffects.initialize() has an empty body and only forces the effect registrations in
		// its static fields to run. Entity types are registered before their attributes are
		// attached.
		ModEntityTypes.registerModEntityTypes();
		ModEffects.initialize();
		ModItems.initialize();
		ModEntityTypes.registerAttributes();

		// Drop the per-player state RedWineItem keeps under this UUID once the player leaves.
		ServerPlayConnectionEvents.DISCONNECT.register((handler, server) ->
				RedWineItem.clearPlayer(handler.player.getUUID()));

		LOGGER.info("Hello Fabric world!");

		// Runs for every online player on every server tick. Glowing lasts 20 ticks and is renewed
		// each tick, so it stays while a cross is carried and ends about a second after the last
		// one leaves the inventory.
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			for (ServerPlayer player : server.getPlayerList().getPlayers()) {
				boolean hasCross = player.getInventory().hasAnyOf(
						Set.of(ModItems.CROSS)
				);

				if (hasCross) {
					player.addEffect(new MobEffectInstance(
							MobEffects.GLOWING,
							20,  // duration (ticks) - refreshed every tick
							0,   // amplifier
							true, // ambient - less particles
							false // visible particles
					));
				}
			}
		});

		// Spawn weight 30, in groups of 1 to 3 monks.
		BiomeModifications.addSpawn(
				BiomeSelectors.includeByKey(
						Biomes.FOREST,
						Biomes.FLOWER_FOREST,
						Biomes.BIRCH_FOREST,
						Biomes.OLD_GROWTH_BIRCH_FOREST,
						Biomes.PLAINS,
						Biomes.SAVANNA,
						Biomes.DESERT,
						Biomes.TAIGA,
						Biomes.SNOWY_PLAINS
				),
				MobCategory.CREATURE,
				ModEntityTypes.MONK,
				30,
				1,
				3
		);

		// The custom tooltip lines are shown right after the durability line.
		ItemComponentTooltipProviderRegistry.addAfter(
				DataComponents.DAMAGE,
				ModComponents.COMPONENT_WITH_TOOLTIP
		);
	}
}
