/*
 * Trinkets calls render for each worn rope stack, and the shift to the arm is made on a pushed
 * pose level that is popped after drawing.
 */
package norvato.christianity.items.client;

import com.mojang.blaze3d.vertex.PoseStack;

import eu.pb4.trinkets.api.client.TrinketRenderer;

import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * Draws the worn prayer rope's item model at the wearer's right hand.
 */
public class PrayerRopeRenderer implements TrinketRenderer {
    @Override
    public void render(ItemStack stack, LivingEntity entity, PoseStack poseStack, ItemRenderer itemRenderer) {
        poseStack.pushPose();
        TrinketRenderer.translateToRightArm(poseStack, entity);
        itemRenderer.renderStatic(stack, poseStack);
        // Without this pop the arm offset would carry into whatever the caller draws next.
        poseStack.popPose();
    }
}
