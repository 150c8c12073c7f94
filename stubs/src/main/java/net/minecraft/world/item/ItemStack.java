// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.*;
import net.fabricmc.fabric.api.item.v1.ItemComponentTooltipProviderRegistry;
import net.minecraft.core.component.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.TooltipProvider;

public class ItemStack implements DataComponentGetter {
	public static final ItemStack EMPTY = new ItemStack(new Item(new Item.Properties()), 0);
	private final Item item;
	private int count;
	public ItemStack(Item item) { this(item, 1); }

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public Item getItem() { return item; }
	public int getCount() { return count; }
	/**
	 * Only the count decides emptiness here, while Minecraft also treats an air item and the EMPTY
	 * stack as empty.
	 */
	public boolean isEmpty() { return count <= 0; }
	public void shrink(int amount) { count -= amount; }

	@Override
	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<? extends T> type) { return (T) item.components.get(type); }

	public List<Component> getTooltipLines(Item.TooltipContext context, Player player, TooltipFlag flag) {
		List<Component> lines = new ArrayList<>(List.of(Component.translatable(item.getDescriptionId())));
		for (DataComponentType<?> type : ItemComponentTooltipProviderRegistry.ORDER) {
			if (get(type) instanceof TooltipProvider provider) {
				provider.addToTooltip(context, lines::add, flag, this);
			}
		}
		return lines;
	}
}
