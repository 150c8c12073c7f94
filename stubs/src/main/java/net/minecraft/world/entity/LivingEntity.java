// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.*;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	public LivingEntity(EntityType<?> type, Level level) { super(type, level); }

	public void addEffect(MobEffectInstance effect) {
		// A repeat replaces the old instance outright; Minecraft's merges, keeping the stronger or
		// longer one.
		if (activeEffects.put(effect.getEffect(), effect) == null) {
			effect.getEffect().value().onEffectStarted(this, effect.getAmplifier());
		}
	}

	public boolean hasEffect(Holder<MobEffect> effect) { return activeEffects.containsKey(effect); }
	public MobEffectInstance getEffect(Holder<MobEffect> effect) { return activeEffects.get(effect); }
	public void removeEffect(Holder<MobEffect> effect) { activeEffects.remove(effect); }
	public Collection<MobEffectInstance> getActiveEffects() { return activeEffects.values(); }
	public double getAttributeValue(String attribute) { return getType().defaultAttributes.getValue(attribute); }

	@Override
	public void tick() {
		super.tick();
		if (level() instanceof ServerLevel serverLevel) {
			for (MobEffectInstance effect : List.copyOf(activeEffects.values())) {
				if (activeEffects.get(effect.getEffect()) == effect && !effect.tick(serverLevel, this)) {
					activeEffects.remove(effect.getEffect(), effect);
				}
			}
		}
	}
}
