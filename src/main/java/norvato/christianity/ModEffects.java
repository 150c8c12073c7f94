/*
 * Registers the mod's status effects in the built-in mob-effect registry under the mod's namespace
 * as soon as the class loads, and exposes the returned holders that items and effects pass to
 * addEffect, hasEffect and removeEffect. Holy body and holy blood share HolyFactorEffect and
 * differ only in colour; HolyFactorEffect merges them when an entity has both.
 */
package norvato.christianity;

import norvato.christianity.effects.HolyFactorEffect;
import norvato.christianity.effects.PassiveEffect;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ModEffects {
    public static final Holder<MobEffect> HOLY_BODY = register("holy_body",
            new HolyFactorEffect(MobEffectCategory.BENEFICIAL, 0xFFE4C4)
    );

    public static final Holder<MobEffect> HOLY_BLOOD = register("holy_blood",
            new HolyFactorEffect(MobEffectCategory.BENEFICIAL, 0x800000)
    );

    public static final Holder<MobEffect> PASSIVE = register("passive",
            new PassiveEffect());

    private static Holder<MobEffect> register(String name, MobEffect effect) {
        ResourceKey<MobEffect> key = ResourceKey.create(
                Registries.MOB_EFFECT,
                Identifier.fromNamespaceAndPath(Christianity.MOD_ID, name)
        );
        // registerForHolder returns a holder bound to the key, which is the form MobEffectInstance
        // and the entity effect methods take.
        return Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, key, effect);
    }

    // Call this in your mod initializer to ensure registration happens
    public static void initialize() {
        // Empty method to trigger class loading
    }
}
