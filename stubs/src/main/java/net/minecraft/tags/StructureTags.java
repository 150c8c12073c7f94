// Stand-in for Minecraft's StructureTags.
package net.minecraft.tags;

import net.minecraft.resources.Identifier;

public final class StructureTags {
	public static final TagKey<Object> VILLAGE = new TagKey<>(Identifier.fromNamespaceAndPath("minecraft", "village"));
}
