/*
 * Sends a private message from one online player to another for holders of ce.msg. args[0] names
 * the recipient and the rest form the text, and both sides get a coloured echo showing Me and the
 * other player's display name.
 */
package me.torvira.cpc.commands;

import me.torvira.cpc.Messages.Messages;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Msg implements CommandExecutor {

	
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    	if(!(sender instanceof Player)) {
			 sender.sendMessage("You can not execute this command!");
			 return true;
		}
        Player player = (Player) sender;
        if(!(player.hasPermission("ce.msg"))){
        	sender.sendMessage(Messages.NO_PERMISSION);
        	return true;
        }
        if (args.length == 0){
            player.sendMessage("Usage: /msg <name> <message>");
            return true;
        }
        // A name with no matching online player stops here, before any text is built.
        Player target = Bukkit.getServer().getPlayer(args[0]);
        if (target == null) {
            player.sendMessage(ChatColor.RED + "Cannot find player");
            return true;
        }
         
        // Joins args from index 1 with single spaces, so /msg B hi there sends "hi there". With
        // only a name the text is empty, but both echoes are still sent.
        StringBuilder Message = new StringBuilder();
        for (int i = 1; i < args.length; i++) { 
            if (i > 1) {
            	Message.append(" ");
                }
            Message.append(args[i]);
        }
        player.sendMessage(ChatColor.GOLD + "Me" + ChatColor.RED + " -> " + ChatColor.GOLD + target.getDisplayName() + ChatColor.RED + "> " + ChatColor.GREEN + Message.toString());
        target.sendMessage(ChatColor.GOLD + player.getDisplayName() + ChatColor.RED + " -> " + ChatColor.GOLD + "Me" + ChatColor.RED + "> " + ChatColor.GREEN + Message.toString());
         return true;
}
}
