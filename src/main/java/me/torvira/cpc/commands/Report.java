/*
 * Lets a player holding ce.report report an online player for one of six fixed reasons. Arguments
 * are checked in order: none shows the help list, an empty name or a missing reason is refused, an
 * offline name is refused, and then args[1] is matched case-insensitively against the reasons. A
 * match confirms to the reporter and alerts every online player holding ce.reportsee.
 */
package me.torvira.cpc.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Report implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(!(sender instanceof Player)) {
			 sender.sendMessage("You can not execute this command!");
			 return false;
		}
		
		Player player = (Player) sender;
		// Without ce.report no message is sent. Control falls to the final return false, so Bukkit
		// shows only the command's usage text.
		if(player.hasPermission("ce.report")) {
			
			// With no arguments, lists the syntax and the six reason keywords that are accepted
			// below.
			if(args.length == 0) {
				
				player.sendMessage(ChatColor.RED + "/report <playername> <reason>");
				player.sendMessage(ChatColor.AQUA + "You can use /report to report players.");
				player.sendMessage(ChatColor.GOLD + "You can use these reasons:");
				player.sendMessage(ChatColor.GOLD + "- Killaura" + ChatColor.AQUA + " Reports the player for Killaura." );
				player.sendMessage(ChatColor.GOLD + "- Skin" + ChatColor.AQUA + " Reports the player for an inappropriate skin." );
				player.sendMessage(ChatColor.GOLD + "- Name" + ChatColor.AQUA + " Reports the player for an inappropriate name." );
				player.sendMessage(ChatColor.GOLD + "- Hacks" + ChatColor.AQUA + " Reports the player for hacks, all hacks." );
				player.sendMessage(ChatColor.GOLD + "- Speed" + ChatColor.AQUA + " Reports the player for speed hack, running fast." );
				player.sendMessage(ChatColor.GOLD + "- Anti-KB" + ChatColor.AQUA + " Reports the player for Anti-KnockBack." );
				return true;
			}
			
			// The lookup happens before the argument checks, but target is only read once both a
			// name and a reason are present.
			Player target = Bukkit.getServer().getPlayer(args[0]);
			if(args[0].length() == 0) {
				player.sendMessage(ChatColor.RED + "Please enter a username.");
				return true;
			}
			else if(args.length < 2) {
					player.sendMessage(ChatColor.RED + "Please enter a reason");
					return true;
			}
			else {
				if(target == null) {
					player.sendMessage(ChatColor.RED + "Player " + args[0] + ChatColor.RED + " can not be found!");
					return true;
				}
				
				// Each reason block follows the same pattern: two lines to the reporter, an alert
				// loop, then return true, so at most one block runs. The for loop has no braces,
				// and its body is the single if, so each online player is checked once. The
				// reporter also gets the alert if they hold ce.reportsee.
				if(args[1].equalsIgnoreCase("KillAura")) {
					player.sendMessage(ChatColor.GOLD + "You have reported " + target.getName() + " for Killaura!");
					player.sendMessage(ChatColor.RED + "A staff member will help as soon as possible!");
					
					for(Player all : Bukkit.getServer().getOnlinePlayers())
					if(all.hasPermission("ce.reportsee")) {
					all.sendMessage(ChatColor.AQUA + player.getName() + " has reported " + target.getName() + " for Killaura, go look at it!");
					
					}
					return true;
				}
				
				if(args[1].equalsIgnoreCase("Skin")) {
					player.sendMessage(ChatColor.GOLD + "You have reported " + target.getName() + " for an inappropriate skin!");
					player.sendMessage(ChatColor.RED + "A staff member will help as soon as possible!");
					
					for(Player all : Bukkit.getServer().getOnlinePlayers())
					if(all.hasPermission("ce.reportsee")) {
					all.sendMessage(ChatColor.AQUA + player.getName() + " has reported " + target.getName() + " for an inappropriate skin, go look at it!");
					}
					return true;
				}
				
				if(args[1].equalsIgnoreCase("Name")) {
					player.sendMessage(ChatColor.GOLD + "You have reported " + target.getName() + " for an inappropriate name!");
					player.sendMessage(ChatColor.RED + "A staff member will help as soon as possible!");
					
					for(Player all : Bukkit.getServer().getOnlinePlayers())
					if(all.hasPermission("ce.reportsee")) {
					all.sendMessage(ChatColor.AQUA + player.getName() + " has reported " + target.getName() + " for an inappropriate name, go look at it!");
					}
					return true;
				}
				
				if(args[1].equalsIgnoreCase("Hacks")) {
					player.sendMessage(ChatColor.GOLD + "You have reported " + target.getName() + " for Hacks!");
					player.sendMessage(ChatColor.RED + "A staff member will help as soon as possible!");
					
					for(Player all : Bukkit.getServer().getOnlinePlayers())
					if(all.hasPermission("ce.reportsee")) {
					all.sendMessage(ChatColor.AQUA + player.getName() + " has reported " + target.getName() + " for Hacks, go look at it!");
					}
					return true;
				}
				
				if(args[1].equalsIgnoreCase("Speed")) {
					player.sendMessage(ChatColor.GOLD + "You have reported " + target.getName() + " for Speed hack!");
					player.sendMessage(ChatColor.RED + "A staff member will help as soon as possible!");
					
					for(Player all : Bukkit.getServer().getOnlinePlayers())
					if(all.hasPermission("ce.reportsee")) {
					all.sendMessage(ChatColor.AQUA + player.getName() + " has reported " + target.getName() + " for Speed Hack, go look at it!");
					}
					return true;
				}
				
				// This reason must be typed as Anti-KB with the hyphen; only the casing may
				// differ.
				if(args[1].equalsIgnoreCase("Anti-KB")) {
					player.sendMessage(ChatColor.GOLD + "You have reported " + target.getName() + " for Anti-KnockBack!");
					player.sendMessage(ChatColor.RED + "A staff member will help as soon as possible!");
					
					for(Player all : Bukkit.getServer().getOnlinePlayers())
					if(all.hasPermission("ce.reportsee")) {
					all.sendMessage(ChatColor.AQUA + player.getName() + " has reported " + target.getName() + " for Anti-KnockBack, go look at it!");
					}
					return true;
				}
				
				else
				{
					// Reached for any reason outside the six keywords, for example /report B fly.
					player.sendMessage(ChatColor.RED + "Reason not found!");
					return true;
				}
				
			}
			
			
		}
		
		
		return false;
	}

}
