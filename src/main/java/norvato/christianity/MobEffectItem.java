/*
 * Item that, used on a living entity, gives it the configured effect plus the mod's passive
 * effect, and that, used in the air, strips the holder's harmful effects. Both paths change state
 * only on the server but report success on both sides. DuckEntity.mobInteract routes clicks on a
 * duck through interactLivingEntity first.
 */
package norvato.christianity;

import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class MobEffectItem extends Item {
    private final Holder<MobEffect> effect;
    private final int duration;
    private final int amplifier;

    public MobEffectItem(Holder<MobEffect> effect, int duration, int amplifier, Item.Properties properties) {
        super(properties);
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack itemStack, Player player, LivingEntity livingEntity, InteractionHand interactionHand) {
        if (!livingEntity.level().isClientSide()) {
            // The passive effect always uses amplifier 0 and the item's own duration, so both
            // effects expire together.
            livingEntity.addEffect(new MobEffectInstance(effect, duration, amplifier));
            livingEntity.addEffect(new MobEffectInstance(ModEffects.PASSIVE, duration, 0));
        }
        return InteractionResult.SUCCESS;
    }

    public InteractionResult use(Level level, Player player, InteractionHand interactionHand) {
        if (!level.isClientSide()) {
            // Harmful effects are gathered into a list before removal so the active-effect
            // collection is not changed while the stream is still walking it.
            player.getActiveEffects().stream()
                    .filter(instance -> instance.getEffect().value().getCategory() == MobEffectCategory.HARMFUL)
                    .map(MobEffectInstance::getEffect)
                    .toList()
                    .forEach(player::removeEffect);
        }
        return InteractionResult.SUCCESS;
    }
}
