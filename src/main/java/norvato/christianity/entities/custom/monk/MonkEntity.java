/*
 * Defines a villager-like mob whose walking, praying and crossing are animated through GeckoLib.
 * On each server tick, updateWalkState derives a synced walking flag from horizontal velocity, and
 * the client-side move controller reads that flag to loop or stop the walk. The pray and cross
 * animations play only when ApproachAndInteractGoal or CrossGoal fires them by trigger name. Those
 * two goals share the public isPlaying flag so that one never starts while the other's animation
 * is running. checkSpawnRules limits natural spawns to forests, or to village-tagged biomes where
 * the monk stands inside a village structure.
 */
package norvato.christianity.entities.custom.monk;

import com.geckolib.animatable.GeoEntity;
import com.geckolib.animatable.instance.AnimatableInstanceCache;
import com.geckolib.animatable.manager.AnimatableManager;
import com.geckolib.animation.AnimationController;
import com.geckolib.animation.RawAnimation;
import com.geckolib.animation.object.PlayState;
import com.geckolib.constant.DefaultAnimations;
import com.geckolib.util.GeckoLibUtil;

import norvato.christianity.entities.goals.ApproachAndInteractGoal;
import norvato.christianity.entities.goals.CrossGoal;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BiomeTags;
import net.minecraft.tags.StructureTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class MonkEntity extends PathfinderMob implements GeoEntity {

    /**
     * Per-entity GeckoLib animation state, handed back through getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Synced boolean that only the server writes, in updateWalkState; clients read it in the move
     * controller, so they animate from motion the server has measured.
     */
    private static final EntityDataAccessor<Boolean> IS_WALKING =
        SynchedEntityData.defineId(MonkEntity.class, EntityDataSerializers.BOOLEAN);

    /**
     * Not synced, so it exists only on the side that runs the goals. Both custom goals set it when
     * their animation starts and clear it in stop(), and each goal's canUse refuses while it is
     * true.
     */
    public boolean isPlaying = false;

    public MonkEntity(EntityType<? extends MonkEntity> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // Starts false, so a freshly created monk shows no walk animation until the server reports
        // movement.
        builder.define(IS_WALKING, false);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // While the flag is true the walk loops; otherwise the controller is reset so that the
        // next walk starts from its first frame rather than resuming mid-cycle.
        controllers.add(new AnimationController<>("move_controller", 0, state -> {
            if (this.entityData.get(IS_WALKING)) {
                return state.setAndContinue(DefaultAnimations.WALK);
            }
            state.controller().reset();
            return PlayState.STOP;
        }));

        // This controller and the cross controller have no default animation and play only when
        // triggerAnim names them; the controller and trigger names must match the strings used in
        // the goals.
        controllers.add(new AnimationController<>( "pray_controller", 0, state -> PlayState.CONTINUE)
            .triggerableAnim("pray_trigger", RawAnimation.begin().thenPlay("pray")));

        controllers.add(new AnimationController<>("cross_controller", 0, state -> PlayState.CONTINUE)
            .triggerableAnim("cross_trigger", RawAnimation.begin().thenPlay("cross")));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.geoCache;
    }

    @Override
    protected void registerGoals() {
        // A lower number means a higher priority. Both custom goals claim the MOVE flag, so while
        // either of them runs, the lower-priority stroll cannot.
        this.goalSelector.addGoal(0, new ApproachAndInteractGoal(this, 1.0));
        this.goalSelector.addGoal(1, new CrossGoal(this));
        this.goalSelector.addGoal(2, new FloatGoal(this));
        this.goalSelector.addGoal(3, new RandomStrollGoal(this, 1.0D));
        this.goalSelector.addGoal(4, new LookAtPlayerGoal(this, Player.class, 6.0F));
    }

    @Override
    public void tick() {
        super.tick();
        // Synced data is written only on the server, which then pushes the value to clients.
        if (!this.level().isClientSide()) {
            this.updateWalkState();
        }
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack itemStack = player.getItemInHand(hand);
        // The held item gets the first chance to act on the monk; only if it does not consume the
        // action does the default mob handling run.
        InteractionResult interactionResult = itemStack.getItem().interactLivingEntity(itemStack, player, this, hand);
        if (interactionResult.consumesAction()) {
            return interactionResult;
        }
        return super.mobInteract(player, hand);
    }

    @Override
    public boolean checkSpawnRules(LevelAccessor level, EntitySpawnReason spawnReason) {
        // On a ServerLevel a spawn passes if the monk's block is in a forest biome, or if it is
        // both in a biome tagged for any of the five village kinds and inside a piece of a village
        // structure. Any other LevelAccessor returns false.
        if (level instanceof ServerLevel serverLevel) {
            boolean inVillageBiome =
                serverLevel.getBiome(this.blockPosition()).is(BiomeTags.HAS_VILLAGE_PLAINS) ||
                serverLevel.getBiome(this.blockPosition()).is(BiomeTags.HAS_VILLAGE_SAVANNA) ||
                serverLevel.getBiome(this.blockPosition()).is(BiomeTags.HAS_VILLAGE_DESERT) ||
                serverLevel.getBiome(this.blockPosition()).is(BiomeTags.HAS_VILLAGE_TAIGA) ||
                serverLevel.getBiome(this.blockPosition()).is(BiomeTags.HAS_VILLAGE_SNOWY);
            boolean inVillage =
                serverLevel.structureManager().getStructureWithPieceAt(this.blockPosition(), StructureTags.VILLAGE).isValid();
            boolean inForest =
                serverLevel.getBiome(this.blockPosition()).is(BiomeTags.IS_FOREST);
            return (inVillageBiome && inVillage) || inForest;
        }
        return false;
    }

    public static AttributeSupplier.Builder createMobAttributes() {
        return PathfinderMob.createMobAttributes()
            .add(Attributes.MAX_HEALTH, 10.0D)
            .add(Attributes.TEMPT_RANGE, 20.0D)
            .add(Attributes.MOVEMENT_SPEED, 0.25D);
    }

    private void updateWalkState() {
        Vec3 velocity = this.getDeltaMovement();
        // Only x and z are checked, so falling or jumping in place does not count as walking. For
        // example, x = 0.005 and z = 0.02 gives walking = true, because 0.02 > 0.01.
        boolean walking = Math.abs(velocity.x) > 0.01D || Math.abs(velocity.z) > 0.01D;
        this.entityData.set(IS_WALKING, walking);
    }
}
