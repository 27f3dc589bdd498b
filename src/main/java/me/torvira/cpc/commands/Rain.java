/*
 * Starts a storm in the caller's current world for holders of ce.weather and names the world in
 * the reply. Console callers and players lacking ce.weather get a refusal and false, which also
 * makes Bukkit show the command's usage text.
 */
package me.torvira.cpc.commands;

import me.torvira.cpc.Messages.Messages;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Rain implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if(!(sender instanceof Player)) {
			 sender.sendMessage("You can not execute this command!");
			 return false;
		}
		Player player = (Player) sender;
		World world = player.getWorld();
		if(!(player.hasPermission("ce.weather"))){
			sender.sendMessage(Messages.NO_PERMISSION);
		return false;
		}
		
		
		if(player.hasPermission("ce.weather")){
			world.setStorm(true);
			player.sendMessage(ChatColor.GOLD + "Changed the weather to rain in " + ChatColor.RED + world.getName());
			return true;
		}
		
		return true;
	}
}
