// Stand-in for the Fabric loader and the game's start: loads the mod as fabric.mod.json names it, then runs a server.
package net.fabricmc.loader;

import java.io.*;
import java.util.*;
import com.google.gson.*;
import net.fabricmc.api.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.biome.*;

public final class Launcher {
	private static String modId;

	// Loads the mod once a run (language file, then main and client entrypoints); gives a new server
	// with one plains level and one player.
	public static MinecraftServer start() throws Exception {
		if (modId == null) {
			JsonObject mod = JsonParser.parseReader(resource("fabric.mod.json")).getAsJsonObject();
			modId = mod.get("id").getAsString();
			Language.getInstance().loadFromJson(resource("assets/" + modId + "/lang/en_us.json"));
			JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
			for (String side : List.of("main", "client")) {
				for (JsonElement entrypoint : entrypoints.getAsJsonArray(side)) {
					Object initializer = Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance();
					if (initializer instanceof ModInitializer main) {
						main.onInitialize();
					} else { ((ClientModInitializer) initializer).onInitializeClient(); }
				}
			}
		}
		ServerLevel plains = new ServerLevel(new Holder<>(Biomes.PLAINS, new Biome(), Set.of(BiomeTags.HAS_VILLAGE_PLAINS)));
		MinecraftServer server = new MinecraftServer(plains);
		server.getPlayerList().placeNewPlayer(new ServerPlayer(plains));
		return server;
	}

	// Starts the mod, ticks the server as often as the argument says, and prints the ids the mod registered.
	public static void main(String[] args) throws Exception {
		MinecraftServer server = start();
		for (int i = 0; i < (args.length > 0 ? Integer.parseInt(args[0]) : 0); i++) { server.tick(); }
		for (Registry<?> registry : List.of(BuiltInRegistries.ITEM, BuiltInRegistries.MOB_EFFECT,
				BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.DATA_COMPONENT_TYPE)) {
			registry.keySet().stream().filter(id -> id.namespace().equals(modId)).forEach(System.out::println);
		}
	}

	private static Reader resource(String name) {
		return new InputStreamReader(Launcher.class.getClassLoader().getResourceAsStream(name));
	}
}
