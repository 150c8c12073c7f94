// Stand-in for GeckoLib's RawAnimation.
package com.geckolib.animation;

import java.util.*;

public record RawAnimation(List<Stage> stages) {
	public static RawAnimation begin() { return new RawAnimation(List.of()); }
	public RawAnimation thenPlay(String animationName) { return then(new Stage(animationName, false)); }
	public RawAnimation thenLoop(String animationName) { return then(new Stage(animationName, true)); }

	/**
	 * Returns a new copy, whereas GeckoLib's RawAnimation adds the stage to itself.
	 */
	private RawAnimation then(Stage stage) {
		List<Stage> next = new ArrayList<>(stages);
		next.add(stage);
		return new RawAnimation(List.copyOf(next));
	}

	public record Stage(String animationName, boolean loop) { }
}
