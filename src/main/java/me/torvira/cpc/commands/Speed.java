/*
 * Sets the caller's fly speed when they are flying, or their walk speed otherwise, from a level 1
 * to 10 in args[0] mapped to 0.1 to 1.0. Only holders of er.speed may use it, and a call with no
 * argument gets the insufficient-arguments reply.
 */
package me.torvira.cpc.commands;

import me.torvira.cpc.Messages.Messages;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Speed implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Console callers get false, which makes Bukkit also show the usage text; the other
		// refusals return true.
		if(!(sender instanceof Player)) {
			 sender.sendMessage("You can not execute this command!");
			 return false;
		}
		
		Player player = (Player) sender;
		
		if(!(player.hasPermission("er.speed"))) {
			
			player.sendMessage(Messages.NO_PERMISSION);
			return true;
		}
		
		 if(args.length == 0) {
			    player.sendMessage(Messages.INSUFFICIENT_ARGS);
			    return true;
		 }
		 // The mode is chosen by isFlying at call time, so a player who can fly but is on the
		 // ground changes walk speed.
		 if(player.isFlying()) {
				
				// Levels are compared as exact strings: "5" gives 0.5, but "05", "5.0" or "11"
				// match nothing. Fly speed is then left as is and control drops to the
				// argument-count check. equals and equalsIgnoreCase behave the same for digits.
				if(args[0].equals("1")) {
					player.setFlySpeed(0.1F);
					player.sendMessage(ChatColor.GOLD + "Fly speed has been set to " + ChatColor.RED + "1");
					return true;
				}
				
				if(args[0].equals("2")) {
					player.setFlySpeed(0.2F);
					player.sendMessage(ChatColor.GOLD + "Fly speed has been set to " + ChatColor.RED + "2");
					return true;
				}
				
				if(args[0].equals("3")) {
					player.setFlySpeed(0.3F);
					player.sendMessage(ChatColor.GOLD + "Fly speed has been set to " + ChatColor.RED + "3");
					return true;
				}
				
				if(args[0].equals("4")) {
					player.setFlySpeed(0.4F);
					player.sendMessage(ChatColor.GOLD + "Fly speed has been set to " + ChatColor.RED + "4");
					return true;
				}
				
				if(args[0].equals("5")) {
					player.setFlySpeed(0.5F);
					player.sendMessage(ChatColor.GOLD + "Fly speed has been set to " + ChatColor.RED + "5");
					return true;
				}
				
				if(args[0].equals("6")) {
					player.setFlySpeed(0.6F);
					player.sendMessage(ChatColor.GOLD + "Fly speed has been set to " + ChatColor.RED + "6");
					return true;
				}
				
				if(args[0].equalsIgnoreCase("7")) {
					player.setFlySpeed(0.7F);
					player.sendMessage(ChatColor.GOLD + "Fly speed has been set to " + ChatColor.RED + "7");
					return true;
				}
				
				if(args[0].equalsIgnoreCase("8")) {
					player.setFlySpeed(0.8F);
					player.sendMessage(ChatColor.GOLD + "Fly speed has been set to " + ChatColor.RED + "8");
					return true;
				}
				
				if(args[0].equalsIgnoreCase("9")) {
					player.setFlySpeed(0.9F);
					player.sendMessage(ChatColor.GOLD + "Fly speed has been set to " + ChatColor.RED + "9");
					return true;
				}
				
				if(args[0].equalsIgnoreCase("10")) {
					// Level 10 maps to 1.0, the top of the range that setFlySpeed accepts.
					player.setFlySpeed(1F);
					player.sendMessage(ChatColor.GOLD + "Fly speed has been set to " + ChatColor.RED + "10");
					return true;
				}
			}
			else {
				// Walk matches do not return. After one applies, the remaining checks still run
				// but cannot match, and then the argument-count check runs. For example, /speed 3
				// x while walking sets 0.3 and also sends the too-many-arguments notice; while
				// flying, the same input sets fly speed 0.3 and sends no notice.
				if(args[0].equalsIgnoreCase("1")) {
					player.setWalkSpeed(0.1F);
					player.sendMessage(ChatColor.GOLD + "Walk speed has been set to " + ChatColor.RED + "1");
				}
				
				if(args[0].equalsIgnoreCase("2")) {
					player.setWalkSpeed(0.2F);
					player.sendMessage(ChatColor.GOLD + "Walk speed has been set to " + ChatColor.RED + "2");
				}
				
				if(args[0].equalsIgnoreCase("3")) {
					player.setWalkSpeed(0.3F);
					player.sendMessage(ChatColor.GOLD + "Walk speed has been set to " + ChatColor.RED + "3");
				}
				
				if(args[0].equalsIgnoreCase("4")) {
					player.setWalkSpeed(0.4F);
					player.sendMessage(ChatColor.GOLD + "Walk speed has been set to " + ChatColor.RED + "4");
				}
				
				if(args[0].equalsIgnoreCase("5")) {
					player.setWalkSpeed(0.5F);
					player.sendMessage(ChatColor.GOLD + "Walk speed has been set to " + ChatColor.RED + "5");
				}
				
				if(args[0].equalsIgnoreCase("6")) {
					player.setWalkSpeed(0.6F);
					player.sendMessage(ChatColor.GOLD + "Walk speed has been set to " + ChatColor.RED + "6");
				}
				
				if(args[0].equalsIgnoreCase("7")) {
					player.setWalkSpeed(0.7F);
					player.sendMessage(ChatColor.GOLD + "Walk speed has been set to " + ChatColor.RED + "7");
				}
				
				if(args[0].equalsIgnoreCase("8")) {
					player.setWalkSpeed(0.8F);
					player.sendMessage(ChatColor.GOLD + "Walk speed has been set to " + ChatColor.RED + "8");
				}
				
				if(args[0].equalsIgnoreCase("9")) {
					player.setWalkSpeed(0.9F);
					player.sendMessage(ChatColor.GOLD + "Walk speed has been set to " + ChatColor.RED + "9");
				}
				
				if(args[0].equalsIgnoreCase("10")) {
					// An unmatched level leaves walk speed unchanged, and sends no reply when only
					// one argument was given.
					player.setWalkSpeed(1F);
					player.sendMessage(ChatColor.GOLD + "Walk speed has been set to " + ChatColor.RED + "10");
				}
			}
		  
		 // A fly-speed match has already returned by now. Two or more arguments trigger this
		 // notice, and any walk speed has already been applied.
		 if(args.length >= 2) {
			  player.sendMessage(ChatColor.DARK_RED + "ER > " +  ChatColor.RED + "To many arguments!");
		 }
	    
	    // Every path past the console check returns true, so Bukkit shows no usage text.
	    return true;
	}
}
