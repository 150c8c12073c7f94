// Stand-in for Minecraft's NaturalSpawner.
package net.minecraft.world.level;

import java.util.concurrent.ThreadLocalRandom;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;

public final class NaturalSpawner {
	public static void spawnForPosition(ServerLevel level, BlockPos pos) {
		for (BiomeModifications.Spawn spawn : BiomeModifications.SPAWNS) {
			if (spawn.selector().test(level.getBiome(pos))) {
				int count = ThreadLocalRandom.current().nextInt(spawn.minGroupSize(), spawn.maxGroupSize() + 1);
				for (int i = 0; i < count; i++) {
					Mob mob = (Mob) spawn.type().create(level, EntitySpawnReason.NATURAL);
					// The whole group goes on one block, whereas Minecraft spreads the group's
					// members over nearby positions.
					mob.setPos(pos.x(), pos.y(), pos.z());
					if (mob.checkSpawnRules(level, EntitySpawnReason.NATURAL)) { level.addFreshEntity(mob); }
				}
			}
		}
	}
}
