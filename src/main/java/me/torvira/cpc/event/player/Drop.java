/*
 * Broadcasts a server-wide chat message naming the player and the block coordinates whenever a
 * beacon is placed; other placed blocks pass without effect.
 */
package me.torvira.cpc.event.player;

import me.torvira.cpc.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class Drop implements Listener {	
	public Drop(main pl) {
	}

	@EventHandler
	public void DropPlace(final BlockPlaceEvent e) {
		final Block block = e.getBlockPlaced();
		// Only beacons trigger the message, and the placement itself is never cancelled.
		if (block.getType() == Material.BEACON)
			Bukkit.broadcastMessage(e.getPlayer().getName() + ChatColor.AQUA + " has placed an supply drop at: "
					+ ChatColor.YELLOW + block.getX() + ", " + ChatColor.YELLOW + block.getY() + ", " + ChatColor.YELLOW
					+ block.getZ() + "!");
	}
}
