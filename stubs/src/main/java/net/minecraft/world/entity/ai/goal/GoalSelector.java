// Stand-in for Minecraft's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import java.util.function.Predicate;

public class GoalSelector {
	private final List<Entry> goals = new ArrayList<>();
	private final List<Entry> running = new ArrayList<>();

	public void addGoal(int priority, Goal goal) {
		goals.add(new Entry(priority, goal));
		goals.sort(Comparator.comparingInt(Entry::priority));
	}

	public void removeAllGoals(Predicate<Goal> filter) {
		running.stream().filter(entry -> filter.test(entry.goal())).toList().forEach(this::stop);
		goals.removeIf(entry -> filter.test(entry.goal()));
	}

	public List<Goal> getAvailableGoals() { return goals.stream().map(Entry::goal).toList(); }

	/**
	 * A running goal always blocks a later, lower-priority goal that shares a flag, because this
	 * stub has no interruptible check such as Minecraft's.
	 */
	public void tick() {
		running.stream().filter(entry -> !entry.goal().canContinueToUse()).toList().forEach(this::stop);
		for (Entry entry : goals) {
			boolean blocked = running.contains(entry)
					|| running.stream().anyMatch(other -> other.priority() <= entry.priority() && sharesFlags(other, entry));
			if (!blocked && entry.goal().canUse()) {
				running.stream().filter(other -> sharesFlags(other, entry)).toList().forEach(this::stop);
				running.add(entry);
				entry.goal().start();
			}
		}
		running.forEach(entry -> entry.goal().tick());
	}

	private void stop(Entry entry) {
		running.remove(entry);
		entry.goal().stop();
	}

	private static boolean sharesFlags(Entry a, Entry b) {
		return !Collections.disjoint(a.goal().getFlags(), b.goal().getFlags());
	}

	private record Entry(int priority, Goal goal) { }
}
