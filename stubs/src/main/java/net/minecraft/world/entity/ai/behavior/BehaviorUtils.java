// Stand-in for Minecraft's BehaviorUtils.
package net.minecraft.world.entity.ai.behavior;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public final class BehaviorUtils {
	public static void throwItem(LivingEntity thrower, ItemStack stack, Vec3 target) {
		// The item spawns at the thrower's feet with no pickup delay, whereas Minecraft spawns it
		// 0.3 below eye height and sets a default delay.
		ItemEntity item = new ItemEntity(thrower.level(), thrower.getX(), thrower.getY(), thrower.getZ(), stack);
		item.setDeltaMovement(target.subtract(thrower.position()).normalize().scale(0.3));
		thrower.level().addFreshEntity(item);
	}
}
