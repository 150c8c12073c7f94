// Stand-in for Fabric's BiomeSelectors.
package net.fabricmc.fabric.api.biome.v1;

import java.util.Set;
import java.util.function.Predicate;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;

public final class BiomeSelectors {
	@SafeVarargs
	public static Predicate<Holder<Biome>> includeByKey(ResourceKey<Biome>... keys) {
		// Fabric's selectors test a BiomeSelectionContext, not a Holder.
		Set<ResourceKey<Biome>> picked = Set.of(keys);
		return biome -> picked.contains(biome.key());
	}
}
