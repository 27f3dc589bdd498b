package me.torvira.cpc.event.player;

import me.torvira.cpc.main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class PluginBlock implements Listener {
	public PluginBlock(final main pl) {
	}

	@EventHandler
	public void onCommand(final AsyncPlayerChatEvent event) {
		final Player player = event.getPlayer();
		if (event.getMessage().startsWith("/")) {
			if (event.getMessage().contains(":"))
				player.sendMessage(ChatColor.RED + "You cannot use commands with :");
			// This cancel is provisional; the check below always overwrites it.
			event.setCancelled(true);
			// Only an exact "/?", in any letter case, stays cancelled; every other slash message
			// passes.
			if (event.getMessage().equalsIgnoreCase("/?")) {
				player.sendMessage(ChatColor.RED + "You cannot see the plugins!");
				event.setCancelled(true);
			} else {
				event.setCancelled(false);
			}
		}
	}
}
