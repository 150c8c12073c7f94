// Stand-in for Minecraft's AttributeSupplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeSupplier {
	private final Map<String, Double> values = new HashMap<>();
	/**
	 * A missing attribute unboxes null and throws NullPointerException in this stub, whereas
	 * Minecraft throws IllegalArgumentException.
	 */
	public double getValue(String attribute) { return values.get(attribute); }

	public static class Builder {
		private final AttributeSupplier supplier = new AttributeSupplier();

		public Builder add(String attribute, double value) {
			supplier.values.put(attribute, value);
			return this;
		}

		public AttributeSupplier build() { return supplier; }
	}
}
