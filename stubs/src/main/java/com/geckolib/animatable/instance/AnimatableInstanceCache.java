// Stand-in for GeckoLib's AnimatableInstanceCache.
package com.geckolib.animatable.instance;

import java.util.*;
import com.geckolib.animatable.GeoEntity;
import com.geckolib.animation.AnimationController;

public class AnimatableInstanceCache {
	private final Map<String, AnimationController<?>> controllers = new HashMap<>();

	/**
	 * Registers the controllers at once, whereas GeckoLib waits until an AnimatableManager is
	 * made.
	 */
	public AnimatableInstanceCache(GeoEntity animatable) {
		animatable.registerControllers(controller -> controllers.put(controller.getName(), controller));
	}

	public AnimationController<?> getController(String name) { return controllers.get(name); }
}
