// Stand-in for Trinkets' TrinketDataComponents.
package eu.pb4.trinkets.api.component;

import net.minecraft.core.component.DataComponentType;

public final class TrinketDataComponents {
	public static final DataComponentType<TrinketEquippable> EQUIPMENT = DataComponentType.<TrinketEquippable>builder().build();
}
