/*
 * On each join, sets a join message taken from the config and teleports the player to their
 * world's spawn.
 */
package me.torvira.cpc.event.player;

import me.torvira.cpc.main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener {
	private main plugin;

	public PlayerJoin(final main pl) {
		plugin = pl;
	}

	@EventHandler
	public void onPlayerJoin(final PlayerJoinEvent event) {
		final Player player = event.getPlayer();
		// The name is substituted before & codes are translated, so config text "&aHi
		// <playername>" becomes "Hi " plus the player's name, all in green.
		event.setJoinMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("PlayerJoin").replace("<playername>", player.getName())));
		final Location spawn = player.getWorld().getSpawnLocation();
		player.teleport(spawn);
	}
}
