// Stand-in for the Bukkit server, not the real one: one world, the players online, the plugin
// manager, the commands that plugin.yml names, and the lines it prints.
package org.bukkit;

import java.io.PrintStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Server {
	public final Map<String, PluginCommand> commands = new HashMap<>();
	final Map<String, Player> players = new LinkedHashMap<>();
	final World world = new World();
	private final PluginManager pluginManager = new PluginManager();
	private final PrintStream out;

	public Server(PrintStream out) {
		this.out = out;
		Bukkit.server = this;
	}

	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return players.values();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** Prints one line as "[who] text", colour codes stripped. */
	public void print(String who, String text) {
		out.println("[" + who + "] " + text.replaceAll("\u00A7.", ""));
	}
}
