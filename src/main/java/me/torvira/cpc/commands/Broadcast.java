/*
 * Lets a player holding ce.broadcast send one line to the whole server: the arguments are joined,
 * dropped into the configured Broadcast template with the player's name, and & colour codes are
 * translated.
 */
package me.torvira.cpc.commands;

import me.torvira.cpc.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Broadcast implements CommandExecutor {
	
private main plugin;
	
	public Broadcast(main pl) {
		plugin = pl;
	}
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    	if(!(sender instanceof Player)) {
			 sender.sendMessage("You can not execute this command!");
			 return false;
		}
    	Player player = (Player) sender;
if(!(player.hasPermission("ce.broadcast"))){
    		
    		player.sendMessage(ChatColor.DARK_RED + "You have no acces to this command!");
    		return false;
    	}
    	if(args.length == 0) {
    		player.sendMessage("Usage: /broadcast <message>");
    		return true;
    	}
    	StringBuilder message = new StringBuilder("");
    	
    	// Adds a space only once the builder holds text, so args [Hello, all] give "Hello all".
    	for(String part : args) {
    		
    		if(!(message.toString().equals("")))  {
    			message.append(" ");
    		}
    		
    		message.append(part);
    	}
    	// The config must hold a Broadcast string, or replace runs on null. The message is
    	// inserted before colour translation, so & codes the player types are translated too.
    	String Broadcast = plugin.getConfig().getString("Broadcast");
    	Broadcast = Broadcast.replace("<message>", message);
    	Broadcast = Broadcast.replace("<playername>", player.getName());
    	Broadcast = ChatColor.translateAlternateColorCodes('&', Broadcast);
    	
    	Bukkit.broadcastMessage(Broadcast);
    	return true;
    }
    
}
