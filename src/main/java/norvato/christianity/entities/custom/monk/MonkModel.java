/*
 * Points GeckoLib at the monk's geometry, texture and animation files under the mod's namespace.
 */
package norvato.christianity.entities.custom.monk;

import com.geckolib.model.GeoModel;
import com.geckolib.renderer.base.GeoRenderState;

import norvato.christianity.Christianity;

import net.minecraft.resources.Identifier;

public class MonkModel extends GeoModel<MonkEntity> {

    @Override
    public Identifier getModelResource(GeoRenderState renderState) {
        return Identifier.fromNamespaceAndPath(Christianity.MOD_ID, "geckolib/models/entity/monk.geo.json");
    }

    @Override
    public Identifier getTextureResource(GeoRenderState renderState) {
        return Identifier.fromNamespaceAndPath(Christianity.MOD_ID, "textures/entity/monk.png");
    }

    /**
     * Takes the entity rather than the render state, but the same file is returned for every monk.
     */
    @Override
    public Identifier getAnimationResource(MonkEntity animatable) {
        return Identifier.fromNamespaceAndPath(Christianity.MOD_ID, "geckolib/animations/entity/monk.animation.json");
    }
}
