/*
 * Duck animal animated with GeckoLib. Each server tick it derives a walking flag from horizontal
 * motion and syncs it through IS_WALKING, which the move controller reads to play or stop the walk
 * loop. It also counts how long it keeps facing the same nearby player and fires the quack
 * animation through the quack controller after 60 such ticks. Clicks go to the held item first,
 * and it cannot be bred.
 */
package norvato.christianity.entities.custom.duck;

import com.geckolib.animatable.GeoEntity;
import com.geckolib.animatable.instance.AnimatableInstanceCache;
import com.geckolib.animatable.manager.AnimatableManager;
import com.geckolib.animation.AnimationController;
import com.geckolib.animation.RawAnimation;
import com.geckolib.animation.object.PlayState;
import com.geckolib.constant.DefaultAnimations;
import com.geckolib.util.GeckoLibUtil;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class DuckEntity extends Animal implements GeoEntity {
    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);

    // Track quack state
    private int quackTimer = 0;
    /**
     * Player the quack timer is counting for; a different player restarts the count.
     */
    private Player lastLookedAtPlayer = null;

    // Synced boolean for walking state
    private static final EntityDataAccessor<Boolean> IS_WALKING =
            SynchedEntityData.defineId(DuckEntity.class, EntityDataSerializers.BOOLEAN);

    public DuckEntity(EntityType<? extends DuckEntity> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // The flag must be defined here with its default before tick or the move controller reads
        // it.
        builder.define(IS_WALKING, false);
    }

    /**
     * The names quack_controller and quack_trigger must match the triggerAnim call in
     * updateQuackState.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Movement controller for the walk animation
        controllers.add(new AnimationController<>("move_controller", 0, state -> {
            if (this.entityData.get(IS_WALKING)) {
                return state.setAndContinue(DefaultAnimations.WALK);
            }
            // Resetting when motion stops makes the next walk begin from the animation's start
            // rather than resume mid-cycle.
            state.controller().reset();
            return PlayState.STOP;
        }));

        // Action controller for the triggered quack animation
        controllers.add(new AnimationController<>("quack_controller", 0, state -> PlayState.CONTINUE)
                .triggerableAnim("quack_trigger", RawAnimation.begin().thenPlay("quack")));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.geoCache;
    }



    @Override
    protected void registerGoals() {
        // Lower numbers take priority: staying afloat beats strolling at half speed, which beats
        // looking at players within 6 blocks and idle looking.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new RandomStrollGoal(this, 0.5));
        this.goalSelector.addGoal(2, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.goalSelector.addGoal(3, new RandomLookAroundGoal(this));
    }

    @Override
    public void tick() {
        super.tick();
        // Both updates write synced entity data or trigger animations, so they run only on the
        // server and reach clients from there.
        if (!this.level().isClientSide()) {
            updateWalkState();
            updateQuackState();
        }
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack itemStack = player.getItemInHand(hand);
        // The held item gets first say, e.g. a MobEffectItem returns SUCCESS, which consumes the
        // action; otherwise normal animal interaction runs.
        InteractionResult result = itemStack.getItem().interactLivingEntity(itemStack, player, this, hand);
        if (result.consumesAction()) {
            return result;
        } else {
            return super.mobInteract(player, hand);
        }
    }

    @Override
    public boolean isCurrentlyGlowing() {
        // Also glows while it has the Glowing effect, on top of whatever the base check reports.
        return this.hasEffect(MobEffects.GLOWING) || super.isCurrentlyGlowing();
    }

    @Override
    public boolean isInvisible() {
        return super.isInvisible();
    }

    private void updateWalkState() {
        Vec3 velocity = this.getDeltaMovement();
        // Only horizontal speed counts, so falling in place is not walking; e.g. velocity (0.005,
        // -0.08, 0.02) counts because the z part exceeds 0.01.
        boolean moving = Math.abs(velocity.x) > 0.01 || Math.abs(velocity.z) > 0.01;
        this.entityData.set(IS_WALKING, moving);
    }

    private void updateQuackState() {
        // Looks for the closest player within 4 blocks; finding none, or not facing it, clears the
        // count.
        Player nearestPlayer = this.level().getNearestPlayer(this, 4.0);

        if (nearestPlayer != null && isLookingAtPlayer(nearestPlayer)) {
            if (nearestPlayer == this.lastLookedAtPlayer) {
                this.quackTimer++;
            } else {
                this.lastLookedAtPlayer = nearestPlayer;
                // Starting at 1 counts the first facing tick, so the first quack comes on the 60th
                // consecutive tick; after the reset to 0 the next comes 60 ticks later.
                this.quackTimer = 1;
            }

            // Quack after facing the same player for 60 ticks
            if (this.quackTimer >= 60) {
                this.triggerAnim("quack_controller", "quack_trigger");
                this.quackTimer = 0;
            }
        } else {
            this.lastLookedAtPlayer = null;
            this.quackTimer = 0;
        }
    }

    private boolean isLookingAtPlayer(Player player) {
        // Compares the duck's facing with the direction from its position to the player's eyes;
        // both are unit vectors, so their dot product is the cosine of the angle between them.
        Vec3 lookVec = this.getViewVector(1.0F).normalize();
        Vec3 toPlayer = new Vec3(
                player.getX() - this.getX(),
                player.getY() + player.getEyeHeight() - this.getY(),
                player.getZ() - this.getZ()
        ).normalize();

        double dot = lookVec.dot(toPlayer);
        // A cosine above 0.9 means the player is within about 26 degrees of straight ahead.
        return dot > 0.9;
    }

    public static AttributeSupplier.Builder createDuckAttributes() {
        return PathfinderMob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 3.0D)
                .add(Attributes.TEMPT_RANGE, 10D)
                .add(Attributes.MOVEMENT_SPEED, 0.3D);
    }

    @Override
    public boolean isFood(ItemStack itemStack) {
        // No item counts as food, so the duck cannot be fed into breeding, and no offspring is
        // ever produced.
        return false;
    }

    @Nullable
    @Override
    public AgeableMob getBreedOffspring(ServerLevel serverLevel, AgeableMob ageableMob) {
        return null;
    }
}
