// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;

public class ServerLevel extends Level {
	private final Holder<Biome> biome;
	private final StructureManager structureManager = new StructureManager();

	public ServerLevel(Holder<Biome> biome) {
		super(false);
		this.biome = biome;
	}

	/**
	 * Ignores the position, so the whole level has one biome, unlike Minecraft's.
	 */
	public Holder<Biome> getBiome(BlockPos pos) { return biome; }
	public StructureManager structureManager() { return structureManager; }

	// Stand-in for Minecraft's StructureManager.
	public static class StructureManager {
		public final Map<BlockPos, TagKey<?>> pieces = new HashMap<>();

		public StructureStart getStructureWithPieceAt(BlockPos pos, TagKey<?> structures) {
			return new StructureStart(structures.equals(pieces.get(pos)));
		}
	}

	public record StructureStart(boolean isValid) { }
}
