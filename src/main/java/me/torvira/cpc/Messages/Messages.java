/*
 * Shared chat replies for the command executors, each built once from a dark red "ER >" tag
 * followed by red text, so every command shows the same prefix.
 */
package me.torvira.cpc.Messages;

import org.bukkit.ChatColor;

public class Messages {
	
	public final static String NO_PERMISSION = ChatColor.DARK_RED + "ER >" + ChatColor.RED +" You have no permission!";
	public final static String INSUFFICIENT_ARGS = ChatColor.DARK_RED + "ER >" + ChatColor.RED + " Insufficient arguments.";
	public final static String PLUGIN_SEEING = ChatColor.DARK_RED + "ER >" + ChatColor.RED + " Insufficient permission to see the plugins!";
	public final static String RELOAD = ChatColor.DARK_RED + "ER >" + ChatColor.RED + " Plugin reloaded!";
}
