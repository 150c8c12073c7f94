/*
 * GeckoLib model that points every duck at fixed model, texture and animation files under the
 * mod's namespace, whatever the render state or entity.
 */
package norvato.christianity.entities.custom.duck;

import com.geckolib.model.GeoModel;
import com.geckolib.renderer.base.GeoRenderState;

import norvato.christianity.Christianity;

import net.minecraft.resources.Identifier;

public class DuckModel extends GeoModel<DuckEntity> {

    @Override
    public Identifier getModelResource(GeoRenderState renderState) {
        return Identifier.fromNamespaceAndPath(Christianity.MOD_ID, "geckolib/models/entity/duck.geo.json");
    }

    @Override
    public Identifier getTextureResource(GeoRenderState renderState) {
        return Identifier.fromNamespaceAndPath(Christianity.MOD_ID, "textures/entity/duck.png");
    }

    @Override
    public Identifier getAnimationResource(DuckEntity animatable) {
        // Unlike the other two lookups this one receives the entity itself, but it ignores it as
        // well.
        return Identifier.fromNamespaceAndPath(Christianity.MOD_ID, "geckolib/animations/entity/duck.animation.json");
    }
}
