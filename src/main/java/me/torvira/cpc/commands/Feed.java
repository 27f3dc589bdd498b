/*
 * Refills hunger to food level 20 for holders of ce.feed. With no argument it feeds the caller;
 * with a name it feeds that online player and confirms to the caller. Replies come from the config
 * keys Feed and FeedError, with <world> and <playername> filled from the caller and & colour codes
 * translated.
 */
package me.torvira.cpc.commands;

import me.torvira.cpc.Messages.Messages;
import me.torvira.cpc.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Feed implements CommandExecutor {
	
	private main plugin;
	
	public Feed(main pl) {
		plugin = pl;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(!(sender instanceof Player)) {
			 sender.sendMessage("You can not execute this command!");
			 return true;
		}
		Player player = (Player) sender;
		 if(!player.hasPermission("ce.feed")){
			 sender.sendMessage(Messages.NO_PERMISSION);
			 return true;
		 }
		 
		 World world = player.getWorld();
		 	if(args.length == 0) {
		 		
		 		String Feed = plugin.getConfig().getString("Feed");
				Feed = Feed.replace("<world>", world.getName());
				Feed = Feed.replace("<playername>", player.getName());
				Feed = ChatColor.translateAlternateColorCodes('&', Feed);
			player.setFoodLevel(20);
			player.sendMessage(Feed);
			return true;
			}
		 	
		
		 	// Only args[0] is used, and further arguments are ignored. A name that matches no
		 	// online player gets the FeedError text.
		 	Player target = Bukkit.getServer().getPlayer(args[0]);
		 	if(target == null){
		 		
		 		 String FeedError = plugin.getConfig().getString("FeedError");
					FeedError = FeedError.replace("<world>", world.getName());
					FeedError = FeedError.replace("<playername>", player.getName());
					FeedError = ChatColor.translateAlternateColorCodes('&', FeedError);
				 player.sendMessage(FeedError);
				 	return true;
		 	}
		 	
		 		// Placeholders still come from the caller, not the target: if player A feeds B, B
		 		// receives the Feed text with A's name and A's world.
		 		String Feed = plugin.getConfig().getString("Feed");
				Feed = Feed.replace("<world>", world.getName());
				Feed = Feed.replace("<playername>", player.getName());
				Feed = ChatColor.translateAlternateColorCodes('&', Feed);
			
			
			target.setFoodLevel(20);
			target.sendMessage(Feed);
			player.sendMessage(ChatColor.GOLD + "You have fed " + target.getName());
		return true;
		 }
	}
