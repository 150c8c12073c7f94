// Stand-in for Minecraft's Attributes.
package net.minecraft.world.entity.ai.attributes;

/**
 * These are plain strings here, while Minecraft's constants are attribute holders.
 */
public final class Attributes {
	public static final String MAX_HEALTH = "max_health";
	public static final String TEMPT_RANGE = "tempt_range";
	public static final String MOVEMENT_SPEED = "movement_speed";
}
