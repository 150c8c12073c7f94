/*
 * Makes the mob play the cross animation at random intervals while holding the MOVE flag. After
 * each 25-tick animation it waits a random cooldown. It shares MonkEntity's isPlaying flag with
 * the pray goal so the two animations never overlap.
 */
package norvato.christianity.entities.goals;

import norvato.christianity.entities.custom.monk.MonkEntity;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class CrossGoal extends Goal {
    private final PathfinderMob mob;
    private long lastUsedAt = 0;
    private long nextUseAt = 0;
    private static final int MIN_COOLDOWN = 200; // 10 seconds (20 ticks per second)
    private static final int MAX_COOLDOWN = 1200; // 1 minute
    private static final int ANIMATION_TICKS = 25; // Play for 1.25 seconds

    public CrossGoal(PathfinderMob mob) {
        this.mob = mob;
        this.setFlags(EnumSet.of(Flag.MOVE)); // Add MOVE flag to prevent movement
    }

    @Override
    public boolean canUse() {
        // Needs nothing beyond the cooldown and the shared flag, so it fires whenever the mob is
        // otherwise idle.
        return mob.level().getGameTime() >= nextUseAt && !((MonkEntity) mob).isPlaying;
    }

    @Override
    public boolean canContinueToUse() {
        // Continue only for the duration of the animation
        return mob.level().getGameTime() - lastUsedAt < ANIMATION_TICKS;
    }

    @Override
    public void start() {
        this.lastUsedAt = mob.level().getGameTime();
        // nextInt(1000) returns 0 to 999, so the next use comes 200 to 1199 ticks after this
        // start.
        this.nextUseAt = this.lastUsedAt + MIN_COOLDOWN + mob.getRandom().nextInt(MAX_COOLDOWN - MIN_COOLDOWN);
        ((MonkEntity) mob).isPlaying = true;
        if (mob instanceof MonkEntity monk) {
            monk.triggerAnim("cross_controller", "cross_trigger");
        }
    }

    @Override
    public void stop() {
        ((MonkEntity) mob).isPlaying = false;
    }
}
