// Stand-in for GeckoLib's GeoEntityRenderer.
package com.geckolib.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;

/**
 * Only stores the type and draws nothing, unlike GeckoLib's renderer.
 */
public class GeoEntityRenderer {
	public final EntityType<?> entityType;

	public GeoEntityRenderer(EntityRendererProvider.Context context, EntityType<?> entityType) {
		this.entityType = entityType;
	}
}
