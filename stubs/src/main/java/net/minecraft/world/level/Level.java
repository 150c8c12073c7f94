// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Level implements LevelAccessor {
	private final boolean clientSide;
	private final List<Entity> entities = new ArrayList<>();
	private long gameTime;
	public Level(boolean clientSide) { this.clientSide = clientSide; }
	public boolean isClientSide() { return clientSide; }
	public long getGameTime() { return gameTime; }
	public List<Entity> getEntities() { return entities; }
	public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

	/**
	 * A negative range finds nobody here, whereas in Minecraft it means no distance limit.
	 */
	public Player getNearestPlayer(Entity entity, double range) {
		return entities.stream().filter(e -> e instanceof Player && e.distanceTo(entity) <= range)
				.map(e -> (Player) e).min(Comparator.comparingDouble(p -> p.distanceTo(entity))).orElse(null);
	}

	public void tick() {
		gameTime++;
		List.copyOf(entities).forEach(Entity::tick);
	}
}
