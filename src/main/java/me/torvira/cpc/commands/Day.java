/*
 * Sets the clock of the player's current world to 6000 for holders of ce.day, then replies with
 * the configured Day text, where <world> and <playername> are filled in and & colour codes are
 * translated.
 */
package me.torvira.cpc.commands;

import me.torvira.cpc.Messages.Messages;
import me.torvira.cpc.main;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Day implements CommandExecutor {
	
	private main plugin;
	
	public Day(main pl) {
		plugin = pl;
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(!(sender instanceof Player)) {
			 sender.sendMessage("You can not execute this command!");
			 return true;
		}
		Player player = (Player) sender;
		 World world = player.getWorld();
		 
		 	// The config must hold a Day string: it is read and filled for every player caller,
		 	// before the permission check runs.
		 	String Day = plugin.getConfig().getString("Day");
			Day = Day.replace("<world>", world.getName());
			Day = Day.replace("<playername>", player.getName());
			Day = ChatColor.translateAlternateColorCodes('&', Day);
		 
		 if(player.hasPermission("ce.day")){
		 world.setTime(6000);
		 player.sendMessage(Day);
		 	return true;
		 }
		 sender.sendMessage(Messages.NO_PERMISSION);
		return true;
	}

}
