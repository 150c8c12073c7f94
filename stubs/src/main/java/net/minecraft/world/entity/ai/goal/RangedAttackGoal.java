// Stand-in for Minecraft's RangedAttackGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class RangedAttackGoal extends Goal {
	/**
	 * This accepts any mob and sets no flags, whereas Minecraft's throws unless the mob is a
	 * RangedAttackMob and claims move and look.
	 */
	public RangedAttackGoal(Mob mob, double speedModifier, int attackInterval, float attackRadius) { }
}
