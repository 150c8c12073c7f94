// Stand-in for GeckoLib's DefaultAnimations.
package com.geckolib.constant;

import com.geckolib.animation.RawAnimation;

public final class DefaultAnimations {
	public static final RawAnimation WALK = RawAnimation.begin().thenLoop("move.walk");
}
