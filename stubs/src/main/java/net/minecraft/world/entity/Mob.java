// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.Vec3;

public class Mob extends LivingEntity {
	public final GoalSelector goalSelector = new GoalSelector();
	public final GoalSelector targetSelector = new GoalSelector();
	private final PathNavigation navigation = new PathNavigation();
	private final LookControl lookControl = new LookControl();

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		registerGoals();
	}

	protected void registerGoals() { }
	public PathNavigation getNavigation() { return navigation; }
	public LookControl getLookControl() { return lookControl; }
	// What the game calls when a player uses a hand on the mob.
	public InteractionResult interact(Player player, InteractionHand hand) { return mobInteract(player, hand); }
	protected InteractionResult mobInteract(Player player, InteractionHand hand) { return InteractionResult.PASS; }
	/**
	 * Always passes here; Minecraft's tests the spot the mob stands on.
	 */
	public boolean checkSpawnRules(LevelAccessor level, EntitySpawnReason spawnReason) { return true; }
	public static AttributeSupplier.Builder createMobAttributes() { return new AttributeSupplier.Builder(); }

	@Override
	public void tick() {
		super.tick();
		if (!level().isClientSide()) {
			goalSelector.tick();
			targetSelector.tick();
			navigation.tick();
		}
	}

	// Stand-in for Minecraft's PathNavigation: steps straight toward an entity each tick.
	public class PathNavigation {
		private Entity target;
		private double speed;

		public boolean moveTo(Entity target, double speed) {
			this.target = target;
			this.speed = speed;
			return true;
		}

		public void stop() {
			target = null;
			setDeltaMovement(Vec3.ZERO);
		}

		void tick() {
			if (target != null) {
				Vec3 toTarget = target.position().subtract(position());
				Vec3 step = toTarget.normalize().scale(Math.min(speed * getAttributeValue(Attributes.MOVEMENT_SPEED), toTarget.length()));
				setPos(getX() + step.x, getY() + step.y, getZ() + step.z);
				setDeltaMovement(step);
			}
		}
	}

	// Stand-in for Minecraft's LookControl.
	public class LookControl {
		/**
		 * Turns the mob at once; Minecraft's only sets a target and turns toward it over later
		 * ticks.
		 */
		public void setLookAt(Entity target) {
			double dx = target.getX() - getX();
			double dy = target.getY() + target.getEyeHeight() - getY() - getEyeHeight();
			double dz = target.getZ() - getZ();
			setYRot((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F);
			setXRot((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
		}
	}
}
