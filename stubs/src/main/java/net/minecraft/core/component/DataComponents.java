// Stand-in for Minecraft's DataComponents.
package net.minecraft.core.component;

import net.minecraft.resources.Identifier;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.Consumable;

public final class DataComponents {
	/**
	 * Built without codecs or registration, unlike Minecraft's components.
	 */
	public static final DataComponentType<Integer> DAMAGE = DataComponentType.<Integer>builder().build();
	public static final DataComponentType<Identifier> ITEM_MODEL = DataComponentType.<Identifier>builder().build();
	public static final DataComponentType<FoodProperties> FOOD = DataComponentType.<FoodProperties>builder().build();
	public static final DataComponentType<Consumable> CONSUMABLE = DataComponentType.<Consumable>builder().build();
}
