// Stand-in for Trinkets' TrinketEquippable.
package eu.pb4.trinkets.api.component;

import java.util.List;
import eu.pb4.trinkets.api.TrinketDropRule;
import net.minecraft.resources.Identifier;

public record TrinketEquippable(List<String> slots, boolean equipOnInteract, Identifier assetId, TrinketDropRule dropRule) {
	public static final TrinketEquippable DEFAULT = new TrinketEquippable(List.of(), false, null, TrinketDropRule.DEFAULT);

	public TrinketEquippable withSlots(String... slots) {
		return new TrinketEquippable(List.of(slots), equipOnInteract, assetId, dropRule);
	}

	public TrinketEquippable withEquipOnInteract(boolean equipOnInteract) {
		return new TrinketEquippable(slots, equipOnInteract, assetId, dropRule);
	}

	public TrinketEquippable withAssetId(Identifier assetId) {
		return new TrinketEquippable(slots, equipOnInteract, assetId, dropRule);
	}

	public TrinketEquippable withDropRule(TrinketDropRule dropRule) {
		return new TrinketEquippable(slots, equipOnInteract, assetId, dropRule);
	}
}
