// Stand-in for the Bukkit server, not the real one: one world, the players online, the plugin
// manager, the players known, the commands that plugin.yml names, and the lines it prints.
package org.bukkit;

import java.io.PrintStream;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Server {
	public final Map<String, PluginCommand> commands = new HashMap<>();
	final Map<String, Player> players = new LinkedHashMap<>();
	/** Every player that has joined, online or not. */
	final Map<String, Player> known = new HashMap<>();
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

	/** A player that never joined is neither online nor played before. */
	public OfflinePlayer getOfflinePlayer(String name) {
		Player player = known.get(name.toLowerCase());
		return player != null ? player : new Player(name, null, Collections.<String>emptyList());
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
