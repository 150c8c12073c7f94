// Stand-in for Fabric's BiomeModifications.
package net.fabricmc.fabric.api.biome.v1;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.biome.Biome;

public final class BiomeModifications {
	public static final List<Spawn> SPAWNS = new ArrayList<>();

	public static void addSpawn(Predicate<Holder<Biome>> selector, MobCategory category, EntityType<?> type, int weight, int minGroupSize, int maxGroupSize) {
		// Only records the spawn; Fabric adds it to matching biomes.
		SPAWNS.add(new Spawn(selector, category, type, weight, minGroupSize, maxGroupSize));
	}

	public record Spawn(Predicate<Holder<Biome>> selector, MobCategory category, EntityType<?> type, int weight, int minGroupSize, int maxGroupSize) { }
}
