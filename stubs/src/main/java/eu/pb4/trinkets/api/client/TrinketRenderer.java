// Stand-in for Trinkets' TrinketRenderer.
package eu.pb4.trinkets.api.client;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public interface TrinketRenderer {
	void render(ItemStack stack, LivingEntity entity, PoseStack poseStack, ItemRenderer itemRenderer);

	static void translateToRightArm(PoseStack poseStack, LivingEntity entity) {
		// Only lifts 0.7 from the entity's position, whereas Trinkets follows the arm model.
		poseStack.translate(entity.getX(), entity.getY() + 0.7, entity.getZ());
	}
}
