// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory();
	public Player(Level level) { super(null, level); }
	public Inventory getInventory() { return inventory; }
	/**
	 * The hand is ignored here, whereas Minecraft returns the offhand stack for the off hand.
	 */
	public ItemStack getItemInHand(InteractionHand hand) { return inventory.getSelectedItem(); }

	@Override
	public float getEyeHeight() { return 1.62F; }

	// Stand-in for Minecraft's Inventory: the first stack is the selected one.
	public static class Inventory {
		private final List<ItemStack> items = new ArrayList<>();
		/**
		 * Every stack is appended as is, whereas Minecraft merges stacks and returns false when
		 * full.
		 */
		public boolean add(ItemStack stack) { return items.add(stack); }
		public ItemStack getSelectedItem() { return items.isEmpty() ? ItemStack.EMPTY : items.get(0); }

		public boolean hasAnyOf(Set<Item> wanted) {
			return items.stream().anyMatch(stack -> !stack.isEmpty() && wanted.contains(stack.getItem()));
		}
	}
}
