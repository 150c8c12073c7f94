// Stand-in for Minecraft's Biomes.
package net.minecraft.world.level.biome;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public final class Biomes {
	public static final ResourceKey<Biome> FOREST = key("forest");
	public static final ResourceKey<Biome> FLOWER_FOREST = key("flower_forest");
	public static final ResourceKey<Biome> BIRCH_FOREST = key("birch_forest");
	public static final ResourceKey<Biome> OLD_GROWTH_BIRCH_FOREST = key("old_growth_birch_forest");
	public static final ResourceKey<Biome> PLAINS = key("plains");
	public static final ResourceKey<Biome> SAVANNA = key("savanna");
	public static final ResourceKey<Biome> DESERT = key("desert");
	public static final ResourceKey<Biome> TAIGA = key("taiga");
	public static final ResourceKey<Biome> SNOWY_PLAINS = key("snowy_plains");

	private static ResourceKey<Biome> key(String name) {
		return ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("minecraft", name));
	}
}
