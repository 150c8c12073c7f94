/*
 * Item data component carrying one translation key that renders as up to three dark-red tooltip
 * lines; Christianity registers it to appear after the damage tooltip.
 */
package norvato.christianity.component;

import com.mojang.serialization.Codec;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponentGetter;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipProvider;

public record ComponentWithTooltip(String translationKey) implements TooltipProvider {
    /**
     * Stored and synced as a bare string: decoding wraps the string in the record, and encoding
     * reads the key back out.
     */
    public static final Codec<ComponentWithTooltip> CODEC = Codec.STRING.xmap(
            ComponentWithTooltip::new,
            ComponentWithTooltip::translationKey
    );

    @Override
    public void addToTooltip(Item.TooltipContext context, Consumer<Component> textConsumer, TooltipFlag flag, DataComponentGetter components) {
        // First line
        textConsumer.accept(Component.translatable(this.translationKey)
                .withStyle(ChatFormatting.DARK_RED));

        // Second line (if language file has it)
        String line2Key = this.translationKey + ".line2";
        // Optional lines are found by suffixing the key, e.g. key item.x looks for item.x.line2
        // and item.x.line3 in the loaded language.
        if (Language.getInstance().has(line2Key)) {
            textConsumer.accept(Component.translatable(line2Key)
                    .withStyle(ChatFormatting.DARK_RED));
        }

        // Third line (if language file has it)
        String line3Key = this.translationKey + ".line3";
        // Checked independently of line two, so a language that has only line3 still prints it
        // directly under the first line.
        if (Language.getInstance().has(line3Key)) {
            textConsumer.accept(Component.translatable(line3Key)
                    .withStyle(ChatFormatting.DARK_RED));
        }
    }
}
