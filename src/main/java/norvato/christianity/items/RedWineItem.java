/*
 * Drinking three red wines, with no more than 1200 ticks between one drink and the next, gives the
 * player 2000 ticks of nausea. A per-player count and last-drink time are kept in a static map
 * keyed by UUID. The map lives for the whole process, and clearPlayer removes a player's entry.
 */
package norvato.christianity.items;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class RedWineItem extends Item {
    /**
     * Each value is a two-slot array that is mutated in place once stored, so the reset after the
     * nausea takes effect without another put.
     */
    private static final Map<UUID, long[]> wineData = new HashMap<>();
    private static final int COOLDOWN_TICKS = 1200; // 1 minute (20 ticks per second)

    public RedWineItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        ItemStack result = super.finishUsingItem(stack, level, entity);
        if (!level.isClientSide() && entity instanceof ServerPlayer player) {
            UUID uuid = player.getUUID();
            long currentTime = level.getGameTime();

            // [count, lastUseTime]
            long[] data = wineData.getOrDefault(uuid, new long[]{0, 0});

            // Reset count if outside cooldown window
            if (currentTime - data[1] > COOLDOWN_TICKS) {
                data[0] = 0;
            }

            data[0] += 1;
            data[1] = currentTime;
            wineData.put(uuid, data);

            if (data[0] >= 3) {
                player.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 2000, 0));
                data[0] = 0; // Reset count after applying effect
            }
        }
        return result;
    }

    public static void clearPlayer(UUID uuid) {
        wineData.remove(uuid);
    }
}
