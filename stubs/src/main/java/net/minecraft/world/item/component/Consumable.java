// Stand-in for Minecraft's Consumable.
package net.minecraft.world.item.component;

import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.consume_effects.ApplyStatusEffectsConsumeEffect;
import net.minecraft.world.level.Level;

public record Consumable(float consumeSeconds, List<ApplyStatusEffectsConsumeEffect> onConsumeEffects) {
	public ItemStack onConsume(Level level, LivingEntity entity, ItemStack stack) {
		if (!level.isClientSide()) { onConsumeEffects.forEach(effect -> effect.apply(entity)); }
		// The stack shrinks even for creative players, whereas Minecraft leaves their stacks
		// whole.
		stack.shrink(1);
		return stack;
	}

	public static class Builder {
		private float consumeSeconds = 1.6F;
		private final List<ApplyStatusEffectsConsumeEffect> effects = new ArrayList<>();

		public Builder consumeSeconds(float consumeSeconds) {
			this.consumeSeconds = consumeSeconds;
			return this;
		}

		public Builder onConsume(ApplyStatusEffectsConsumeEffect effect) {
			effects.add(effect);
			return this;
		}

		public Consumable build() { return new Consumable(consumeSeconds, List.copyOf(effects)); }
	}
}
