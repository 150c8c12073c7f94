/*
 * Makes the mob walk to the nearest player within 20 blocks. Once within 2 blocks of a server
 * player, it plays the pray animation and throws either a prayer rope or a cross at them. It then
 * waits out a random cooldown before it can run again. After the throw, the target is cleared, and
 * the goal is kept alive only by the isPlaying flag for ANIMATION_TICKS. stop() then clears that
 * flag. The goal assumes the mob is a MonkEntity, because it casts to that type.
 */
package norvato.christianity.entities.goals;

import norvato.christianity.entities.custom.monk.MonkEntity;
import norvato.christianity.items.ModItems;

import java.util.ArrayList;
import java.util.EnumSet;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.behavior.BehaviorUtils;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ApproachAndInteractGoal extends Goal {
    private final PathfinderMob mob;
    private LivingEntity target;
    private final double speed;
    /**
     * Each entry has an equal chance of being thrown; it holds the two items added in the
     * constructor.
     */
    private ArrayList<Item> items = new ArrayList<>();
    private long lastUsedAt = 0;
    /**
     * Game time before which canUse refuses; it starts at 0, so the goal can run at once.
     */
    private long nextUseAt = 0;
    private static final int MIN_COOLDOWN = 600; // 30 seconds (20 ticks per second)
    private static final int MAX_COOLDOWN = 6000; // 5 minutes
    private static final int ANIMATION_TICKS = 40; // Pray for 2 seconds

    public ApproachAndInteractGoal(PathfinderMob mob, double speed) {
        this.mob = mob;
        this.speed = speed;
        this.setFlags(EnumSet.of(Flag.MOVE));
        this.items.add(ModItems.PRAYER_ROPE);
        this.items.add(ModItems.CROSS);
    }

    @Override
    public boolean canUse() {
        // Only start if cooldown has expired and monk isn't playing animation
        if (mob.level().getGameTime() < nextUseAt || ((MonkEntity) mob).isPlaying) {
            return false;
        }

        // Re-picked on every start attempt, so the goal follows whichever player is currently
        // nearest.
        this.target = mob.level().getNearestPlayer(mob, 20.0D);
        return target != null;
    }

    @Override
    public boolean canContinueToUse() {
        // Holds on while the pray animation plays; otherwise gives up once within 2 blocks, beyond
        // 25, or when the target dies.
        if (((MonkEntity) mob).isPlaying) {
            // With the target already cleared, this keeps the goal running until 40 ticks after
            // the prayer began.
            return mob.level().getGameTime() - lastUsedAt < ANIMATION_TICKS;
        }
        return target != null && target.isAlive() && mob.distanceTo(target) > 2.0 && mob.distanceTo(target) < 25.0;
    }

    @Override
    public void tick() {
        if (target == null) {
            return;
        }

        // Called on every tick, so the path follows a moving player.
        mob.getNavigation().moveTo(target, speed);

        if (target != null && mob.distanceTo(target) <= 2.0f) {
            if (mob.level() instanceof ServerLevel) {
                this.mob.getLookControl().setLookAt(target);

                if (target instanceof ServerPlayer) {
                    // Trigger pray animation
                    if (mob instanceof MonkEntity monk) {
                        this.lastUsedAt = mob.level().getGameTime();
                        // nextInt(5400) returns 0 to 5399, so the next use falls between 600 and
                        // 5999 ticks later. For example, lastUsedAt = 1000 and a roll of 400 gives
                        // nextUseAt = 2000.
                        this.nextUseAt = this.lastUsedAt + MIN_COOLDOWN + mob.getRandom().nextInt(MAX_COOLDOWN - MIN_COOLDOWN);
                        monk.isPlaying = true;
                        monk.triggerAnim("pray_controller", "pray_trigger");
                    }

                    // Throw item
                    int randomIndex = mob.getRandom().nextInt(items.size());
                    Item item = items.get(randomIndex);
                    BehaviorUtils.throwItem(mob , new ItemStack(item), target.position());
                    // Clearing the target ends the goal once the prayer is over.
                    target = null;
                }
            }
        }
    }

    @Override
    public void stop() {
        mob.getNavigation().stop();
        ((MonkEntity) mob).isPlaying = false;
        target = null;
    }
}
