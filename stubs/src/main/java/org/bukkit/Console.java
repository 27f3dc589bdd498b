// Stand-in for the server's console, not the real server: loads the plugin, then reads lines and
// acts as players would (see README.md).
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Console implements CommandSender {
	private final Server server;

	public Console(PrintStream out, File plugins, ClassLoader loader) throws Exception {
		server = new Server(out);
		JavaPlugin.load(server, loader, plugins);
	}

	/** java -jar server.jar PLUGIN.jar: plugins/ is in the current folder. */
	public static void main(String[] args) throws Exception {
		URL jar = new File(args[0]).toURI().toURL();
		Console console = new Console(System.out, new File("plugins"), new URLClassLoader(new URL[] { jar }, Console.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				console.run(line);
			} catch (RuntimeException e) {
				console.sendMessage("Error: " + e);
			}
		}
	}

	public void sendMessage(String message) {
		server.print("console", message);
	}

	public void run(String line) {
		String[] words = line.trim().split("\\s+");
		if (words[0].startsWith("/")) {
			command(this, line.trim());
			return;
		}
		if (words[0].equals("join")) {
			Player player = new Player(words[1], server.world.getSpawnLocation(), Arrays.asList(words).subList(2, words.length));
			server.players.put(words[1].toLowerCase(), player);
			server.known.put(words[1].toLowerCase(), player);
			PlayerJoinEvent event = new PlayerJoinEvent(player, words[1] + " joined the game");
			server.getPluginManager().callEvent(event);
			broadcast(event.getJoinMessage());
			return;
		}
		if (words[0].equals("quit")) {
			PlayerQuitEvent event = new PlayerQuitEvent(player(words[1]), words[1] + " left the game");
			server.getPluginManager().callEvent(event);
			server.players.remove(words[1].toLowerCase()).setLastPlayed(System.currentTimeMillis());
			broadcast(event.getQuitMessage());
			return;
		}
		if (words[0].equals("ban")) {
			server.getOfflinePlayer(words[1]).setBanned(true);
			return;
		}
		Player player = player(words[0]);
		String action = words.length > 1 ? words[1] : "";
		if (action.startsWith("/")) {
			command(player, line.trim().substring(words[0].length()).trim());
		} else if (action.equals("fly")) {
			player.setFlying(!player.isFlying());
		} else if (action.equals("place")) {
			Block block = server.world.getBlockAt(Integer.parseInt(words[3]), Integer.parseInt(words[4]), Integer.parseInt(words[5]));
			block.setType(Material.valueOf(words[2].toUpperCase()));
			server.getPluginManager().callEvent(new BlockPlaceEvent(block, player));
		} else if (action.equals("move")) {
			Location to = new Location(server.world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
			// The move event fires before the location changes and cannot be cancelled here,
			// unlike Bukkit, where cancelling keeps the player in place.
			server.getPluginManager().callEvent(new PlayerMoveEvent(player, to));
			player.setLocation(to);
		} else if (action.equals("die")) {
			PlayerDeathEvent event = new PlayerDeathEvent(player, player.getName() + " died");
			server.getPluginManager().callEvent(event);
			broadcast(event.getDeathMessage());
		} else {
			sendMessage("Unknown line: " + line);
		}
	}

	private Player player(String name) {
		Player player = server.getPlayer(name);
		if (player == null) {
			throw new IllegalArgumentException("No player " + name + " is online");
		}
		return player;
	}

	private void broadcast(String message) {
		if (message != null) {
			Bukkit.broadcastMessage(message);
		}
	}

	/**
	 * Only players go through PlayerCommandPreprocessEvent; the console's commands fire no event
	 * here, whereas Bukkit fires ServerCommandEvent for them.
	 */
	private void command(CommandSender sender, String message) {
		if (sender instanceof Player) {
			PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent((Player) sender, message);
			server.getPluginManager().callEvent(event);
			if (event.isCancelled()) {
				return;
			}
		}
		String[] words = message.substring(1).split("\\s+");
		// Only the bare names from plugin.yml are keys, so "/cpc:day" finds no command here,
		// whereas Bukkit also registers each plugin command under its plugin-name prefix.
		PluginCommand command = server.commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}
}
