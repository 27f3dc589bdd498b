package me.torvira.cpc.event.player;

import me.torvira.cpc.main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class PluginBlock implements Listener {
	public PluginBlock(final main pl) {
	}

	@EventHandler
	public void onCommand(final PlayerCommandPreprocessEvent event) {
		final Player player = event.getPlayer();
		if (event.getMessage().startsWith("/")) {
			if (event.getMessage().contains(":"))
				player.sendMessage(ChatColor.RED + "You cannot use commands with :");
			// Every command is cancelled here; one with ':' stays so.
			event.setCancelled(true);
			// An exact "/?", in any letter case, stays cancelled too; every other command passes.
			if (event.getMessage().equalsIgnoreCase("/?")) {
				player.sendMessage(ChatColor.RED + "You cannot see the plugins!");
				event.setCancelled(true);
			} else if (!event.getMessage().contains(":")) {
				event.setCancelled(false);
			}
		}
	}
}
