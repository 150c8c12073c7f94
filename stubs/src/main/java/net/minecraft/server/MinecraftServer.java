// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.util.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.level.*;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

public class MinecraftServer {
	private final ServerLevel overworld;
	private final PlayerList playerList = new PlayerList();
	public MinecraftServer(ServerLevel overworld) { this.overworld = overworld; }
	public ServerLevel overworld() { return overworld; }
	public PlayerList getPlayerList() { return playerList; }

	/**
	 * Ticks its one level only, then fires the end-tick event; Minecraft's tick does far more.
	 */
	public void tick() {
		overworld.tick();
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
	}

	// Stand-in for Minecraft's PlayerList.
	public class PlayerList {
		private final List<ServerPlayer> players = new ArrayList<>();
		public List<ServerPlayer> getPlayers() { return players; }

		public void placeNewPlayer(ServerPlayer player) {
			players.add(player);
			player.level().addFreshEntity(player);
		}

		public void remove(ServerPlayer player) {
			players.remove(player);
			player.level().getEntities().remove(player);
			ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(new ServerGamePacketListenerImpl(player), MinecraftServer.this);
		}
	}
}
