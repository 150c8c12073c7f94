// Stand-in for Minecraft's ApplyStatusEffectsConsumeEffect.
package net.minecraft.world.item.consume_effects;

import java.util.concurrent.ThreadLocalRandom;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

/**
 * This holds a single effect, whereas Minecraft's holds a list.
 */
public record ApplyStatusEffectsConsumeEffect(MobEffectInstance effect, float probability) {
	public void apply(LivingEntity entity) {
		if (ThreadLocalRandom.current().nextFloat() < probability) { entity.addEffect(new MobEffectInstance(effect)); }
	}
}
