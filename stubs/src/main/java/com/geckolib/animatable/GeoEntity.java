// Stand-in for GeckoLib's GeoEntity.
package com.geckolib.animatable;

import com.geckolib.animatable.instance.AnimatableInstanceCache;
import com.geckolib.animatable.manager.AnimatableManager;
import com.geckolib.animation.AnimationController;

public interface GeoEntity {
	void registerControllers(AnimatableManager.ControllerRegistrar controllers);
	AnimatableInstanceCache getAnimatableInstanceCache();

	/**
	 * Triggers locally, whereas GeckoLib's GeoEntity sends triggers from the server to clients.
	 */
	default void triggerAnim(String controllerName, String animName) {
		AnimationController<?> controller = getAnimatableInstanceCache().getController(controllerName);
		if (controller != null) { controller.tryTriggerAnimation(animName); }
	}
}
