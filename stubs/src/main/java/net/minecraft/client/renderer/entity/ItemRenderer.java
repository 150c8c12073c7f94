// Stand-in for Minecraft's ItemRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class ItemRenderer {
	public Identifier lastModel;
	public Vec3 lastPosition;

	/**
	 * Records model and pose; Minecraft's draws the item.
	 */
	public void renderStatic(ItemStack stack, PoseStack poseStack) {
		lastModel = stack.get(DataComponents.ITEM_MODEL);
		lastPosition = poseStack.last();
	}
}
