// Stand-in for Minecraft's PoseStack.
package com.mojang.blaze3d.vertex;

import java.util.*;
import net.minecraft.world.phys.Vec3;

/**
 * Tracks only translations, not Minecraft's pose and normal matrices.
 */
public class PoseStack {
	private final Deque<Vec3> poses = new ArrayDeque<>();
	public PoseStack() { poses.push(Vec3.ZERO); }
	public void pushPose() { poses.push(last()); }
	public void popPose() { poses.pop(); }
	public void translate(double x, double y, double z) { poses.push(poses.pop().add(new Vec3(x, y, z))); }
	public Vec3 last() { return poses.peek(); }
}
