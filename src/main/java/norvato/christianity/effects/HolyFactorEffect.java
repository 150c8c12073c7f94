/*
 * Effect used for both holy body and holy blood: about once per second it checks whether the
 * entity carries both and, if so, swaps them for regeneration.
 */
package norvato.christianity.effects;

import norvato.christianity.ModEffects;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

public class HolyFactorEffect extends MobEffect {

    public HolyFactorEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        // Ticks only on remaining durations divisible by 20, e.g. 100 and 80 but not 99.
        return duration % 20 == 0;
    }

    @Override
    public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) {
        if (entity.hasEffect(ModEffects.HOLY_BODY) && entity.hasEffect(ModEffects.HOLY_BLOOD)) {
            entity.removeEffect(ModEffects.HOLY_BODY);
            entity.removeEffect(ModEffects.HOLY_BLOOD);
            // 400 ticks is 20 seconds of regeneration at amplifier 0; with both effects removed,
            // the swap cannot repeat until both are applied again.
            entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION , 400, 0));
        }

        return true;
    }
}
