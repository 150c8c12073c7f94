// Stand-in for Minecraft's BiomeTags.
package net.minecraft.tags;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.biome.Biome;

public final class BiomeTags {
	public static final TagKey<Biome> IS_FOREST = tag("is_forest");
	public static final TagKey<Biome> HAS_VILLAGE_PLAINS = tag("has_structure/village_plains");
	public static final TagKey<Biome> HAS_VILLAGE_SAVANNA = tag("has_structure/village_savanna");
	public static final TagKey<Biome> HAS_VILLAGE_DESERT = tag("has_structure/village_desert");
	public static final TagKey<Biome> HAS_VILLAGE_TAIGA = tag("has_structure/village_taiga");
	public static final TagKey<Biome> HAS_VILLAGE_SNOWY = tag("has_structure/village_snowy");

	private static TagKey<Biome> tag(String path) {
		return new TagKey<>(Identifier.fromNamespaceAndPath("minecraft", path));
	}
}
