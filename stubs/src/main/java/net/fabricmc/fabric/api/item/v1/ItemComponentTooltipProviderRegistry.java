// Stand-in for Fabric's ItemComponentTooltipProviderRegistry.
package net.fabricmc.fabric.api.item.v1;

import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.world.item.component.TooltipProvider;

public final class ItemComponentTooltipProviderRegistry {
	/**
	 * Only DAMAGE is listed here, while the game orders many more tooltip components.
	 */
	public static final List<DataComponentType<?>> ORDER = new ArrayList<>(List.of(DataComponents.DAMAGE));

	public static void addAfter(DataComponentType<?> anchor, DataComponentType<? extends TooltipProvider> type) {
		ORDER.add(ORDER.indexOf(anchor) + 1, type);
	}
}
