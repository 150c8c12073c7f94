/*
 * White beneficial effect that pacifies mobs: when it starts it strips their targeting and attack
 * goals, and while active it only keeps itself alive.
 */
package norvato.christianity.effects;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;

public class PassiveEffect extends MobEffect {
    public PassiveEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xFFFFFF);
    }

    @Override
    public boolean applyEffectTick(ServerLevel serverLevel, LivingEntity entity, int amplification) {
        return true;
    }

    @Override
    public void onEffectStarted(LivingEntity entity, int amplifier) {
        // Only Mob instances have goal selectors, so players and other living entities just hold
        // the effect. Nothing here re-adds the removed goals when the effect ends.
        if (entity instanceof Mob mob) {
            // This removes ALL target goals (goals that target entities)
            mob.targetSelector.removeAllGoals((goal) -> true);

            // This removes attack goals
            mob.goalSelector.removeAllGoals((goal) ->
                    goal instanceof MeleeAttackGoal ||
                            goal instanceof RangedAttackGoal);
        }
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        // Ticking every tick costs little since applyEffectTick only returns true.
        return true;
    }
}
