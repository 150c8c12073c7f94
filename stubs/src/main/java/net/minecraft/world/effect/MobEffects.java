// Stand-in for Minecraft's MobEffects.
package net.minecraft.world.effect;

import java.util.Set;
import net.minecraft.core.Holder;

public final class MobEffects {
	public static final Holder<MobEffect> GLOWING = effect(MobEffectCategory.NEUTRAL);
	public static final Holder<MobEffect> REGENERATION = effect(MobEffectCategory.BENEFICIAL);
	public static final Holder<MobEffect> NAUSEA = effect(MobEffectCategory.HARMFUL);

	private static Holder<MobEffect> effect(MobEffectCategory category) {
		// Keyless and unregistered, unlike Minecraft's effect holders.
		return new Holder<>(null, new MobEffect(category, 0), Set.of());
	}
}
