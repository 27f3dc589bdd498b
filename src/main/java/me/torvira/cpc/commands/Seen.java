/*
 * Shows a player's status to holders of ce.seen: online, banned, or offline with the last-played
 * time. The name in args[0] is looked up as an offline player record. Checks run in order unknown,
 * online, banned, then last seen, so an online player is shown as online without any ban check.
 */
package me.torvira.cpc.commands;

import me.torvira.cpc.Messages.Messages;

import java.util.Date;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Seen implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if (!(sender instanceof Player)) {
			sender.sendMessage("You can not execute this command!");
			return true;
		}
		Player player = (Player) sender;
		if(!(player.hasPermission("ce.seen"))) {
			sender.sendMessage(Messages.NO_PERMISSION);
			return true;
		}
		
		if(args.length == 0) {
			player.sendMessage(ChatColor.RED + "Usage: /seen <player_name>");
			return true;
		}
		OfflinePlayer target = Bukkit.getServer().getOfflinePlayer(args[0]);
		// A record that is neither online nor has played before is treated as unknown. Extra
		// arguments are ignored.
		if (!target.isOnline() && !target.hasPlayedBefore()) {
			player.sendMessage(ChatColor.RED + "Cannot find player");
			return true;
		}
		
		
		if(target.isOnline()) {
		player.sendMessage(ChatColor.YELLOW + "------ [ Seen ] ------");
		player.sendMessage(ChatColor.GREEN + target.getPlayer().getDisplayName() + ChatColor.GREEN + " Is Online!" );
		player.sendMessage(ChatColor.YELLOW + "--------------------");
		return true;
		}
		
		if(target.isBanned()) {
		player.sendMessage(ChatColor.YELLOW + "------ [ Seen ] ------");
		player.sendMessage(ChatColor.RED + target.getName() + " Is " + ChatColor.DARK_RED + "BANNED");
		player.sendMessage(ChatColor.YELLOW + "--------------------");
		return true;
		}
		else {
				player.sendMessage(ChatColor.YELLOW + "------ [ Seen ] ------");
				// getLastPlayed gives milliseconds since the epoch, and Date prints it with its
				// default toString in the server's time zone.
				player.sendMessage(ChatColor.RED + target.getName() + ChatColor.RED + " Is Offline since " + new Date(target.getLastPlayed()));
				player.sendMessage(ChatColor.YELLOW + "--------------------");
				return true;
				
				
				}
	
		}

}
