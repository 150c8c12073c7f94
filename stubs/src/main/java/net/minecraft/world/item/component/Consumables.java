// Stand-in for Minecraft's Consumables.
package net.minecraft.world.item.component;

public final class Consumables {
	public static Consumable.Builder defaultFood() { return new Consumable.Builder(); }
	/**
	 * This is the same as defaultFood here, while Minecraft's sets drink animation and sound.
	 */
	public static Consumable.Builder defaultDrink() { return new Consumable.Builder(); }
}
