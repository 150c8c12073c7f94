/*
 * Client-side setup that binds GeckoLib renderers to the duck and monk entity types, attaches the
 * prayer-rope trinket renderer, and turns on the Trinkets first-person hand option.
 */
package norvato.christianity.client;

import com.geckolib.renderer.GeoEntityRenderer;

import norvato.christianity.entities.ModEntityTypes;
import norvato.christianity.items.ModItems;
import norvato.christianity.items.client.PrayerRopeRenderer;

import eu.pb4.trinkets.api.client.TrinketRendererRegistry;
import eu.pb4.trinkets.impl.TrinketsConfig;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.renderer.entity.EntityRenderers;

public class ChristianityClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {

		EntityRenderers.register(ModEntityTypes.DUCK, context -> new GeoEntityRenderer(context, ModEntityTypes.DUCK));

		EntityRenderers.register(ModEntityTypes.MONK, context -> new GeoEntityRenderer(context, ModEntityTypes.MONK));

		TrinketRendererRegistry.registerRenderer(ModItems.PRAYER_ROPE, new PrayerRopeRenderer());

		TrinketsConfig.instance.renderFirstPersonHand = true;
		// Saving writes the changed option back through the Trinkets config, so it is forced on
		// and stored on every client start.
		TrinketsConfig.save();
	}
}
