// Stand-in for GeckoLib's GeoModel.
package com.geckolib.model;

import com.geckolib.renderer.base.GeoRenderState;
import net.minecraft.resources.Identifier;

public abstract class GeoModel<T> {
	public abstract Identifier getModelResource(GeoRenderState renderState);
	public abstract Identifier getTextureResource(GeoRenderState renderState);
	public abstract Identifier getAnimationResource(T animatable);
}
