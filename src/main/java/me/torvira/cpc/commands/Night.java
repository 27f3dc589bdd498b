/*
 * Sets the clock of the caller's current world to 14000 for holders of ce.night and replies with
 * the world name. Console callers and players without permission get a refusal, and every path
 * returns true, so Bukkit never adds usage text.
 */
package me.torvira.cpc.commands;

import me.torvira.cpc.Messages.Messages;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Night implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(!(sender instanceof Player)) {
			 sender.sendMessage("You can not execute this command!");
			 return true;
		}
		Player player = (Player) sender;
		 if(!player.hasPermission("ce.night")){
			 sender.sendMessage(Messages.NO_PERMISSION);
		 return true;
		 }
		 World world = player.getWorld();
		 world.setTime(14000);
		 
		 player.sendMessage(ChatColor.GOLD + "Time has been set to night in " + ChatColor.RED + world.getName());
		return true;
	}

}
