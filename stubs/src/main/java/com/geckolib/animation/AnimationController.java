// Stand-in for GeckoLib's AnimationController.
package com.geckolib.animation;

import java.util.*;
import com.geckolib.animation.object.PlayState;

public class AnimationController<T> {
	private final String name;
	private final Handler<T> handler;
	private final Map<String, RawAnimation> triggers = new HashMap<>();
	private RawAnimation currentAnimation;
	private RawAnimation triggeredAnimation;

	/**
	 * transitionTicks is ignored here, while GeckoLib blends animations over it.
	 */
	public AnimationController(String name, int transitionTicks, Handler<T> handler) {
		this.name = name;
		this.handler = handler;
	}

	public String getName() { return name; }

	public AnimationController<T> triggerableAnim(String triggerName, RawAnimation animation) {
		triggers.put(triggerName, animation);
		return this;
	}

	public void tryTriggerAnimation(String triggerName) {
		if (triggers.containsKey(triggerName)) { triggeredAnimation = triggers.get(triggerName); }
	}

	public void reset() {
		currentAnimation = null;
		triggeredAnimation = null;
	}

	/**
	 * Only runs the handler once, and unlike GeckoLib no animation time passes.
	 */
	public PlayState process() { return handler.handle(new State<>(this)); }
	public RawAnimation getCurrentAnimation() { return currentAnimation; }
	public RawAnimation getTriggeredAnimation() { return triggeredAnimation; }
	public interface Handler<T> { PlayState handle(State<T> state); }

	public record State<T>(AnimationController<T> controller) {
		public PlayState setAndContinue(RawAnimation animation) {
			controller.currentAnimation = animation;
			return PlayState.CONTINUE;
		}
	}
}
