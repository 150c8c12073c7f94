// Stand-in for GeckoLib's AnimatableManager.
package com.geckolib.animatable.manager;

import com.geckolib.animation.AnimationController;

public final class AnimatableManager {
	public interface ControllerRegistrar { void add(AnimationController<?> controller); }
}
