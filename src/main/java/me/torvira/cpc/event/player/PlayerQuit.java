/*
 * On each quit, sets the quit message to the "PlayerQuit" config text, with <playername> swapped
 * for the player's name and & color codes translated.
 */
package me.torvira.cpc.event.player;

import me.torvira.cpc.main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuit implements Listener {
	private main plugin;

	public PlayerQuit(final main pl) {
		plugin = pl;
	}

	@EventHandler
	public void onPlayerQuit(final PlayerQuitEvent event) {
		final Player player = event.getPlayer();
		// The config is read again on every quit rather than cached.
		event.setQuitMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("PlayerQuit").replace("<playername>", player.getName())));
	}
}
