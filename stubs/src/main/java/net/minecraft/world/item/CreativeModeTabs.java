// Stand-in for Minecraft's CreativeModeTabs.
package net.minecraft.world.item;

import net.minecraft.resources.Identifier;

public final class CreativeModeTabs {
	/**
	 * This is an Identifier here, while Minecraft uses a creative tab resource key.
	 */
	public static final Identifier INGREDIENTS = Identifier.fromNamespaceAndPath("minecraft", "ingredients");
}
