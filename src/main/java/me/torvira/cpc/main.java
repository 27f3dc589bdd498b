/*
 * Enables the plugin: writes the bundled config.yml out when no saved copy exists, binds each of
 * ten commands to its executor, then registers six listeners with the server's plugin manager so
 * their handlers receive events.
 */
package me.torvira.cpc;

import me.torvira.cpc.commands.Broadcast;
import me.torvira.cpc.commands.Day;
import me.torvira.cpc.commands.Feed;
import me.torvira.cpc.commands.Msg;
import me.torvira.cpc.commands.Night;
import me.torvira.cpc.commands.Rain;
import me.torvira.cpc.commands.Report;
import me.torvira.cpc.commands.Seen;
import me.torvira.cpc.commands.Speed;
import me.torvira.cpc.commands.Sun;
import me.torvira.cpc.event.player.Drop;
import me.torvira.cpc.event.player.PlayerDeath;
import me.torvira.cpc.event.player.PlayerJoin;
import me.torvira.cpc.event.player.PlayerQuit;
import me.torvira.cpc.event.player.PluginBlock;
import me.torvira.cpc.event.player.Traps;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin's main class, named in plugin.yml: saves the default config, then joins each command
 * to its executor and registers the listeners.
 */
public class main extends JavaPlugin {

	@Override
	public void onEnable() {
		// Runs before any executor or listener is built, so a config file is on disk from the
		// first start; an existing file is left untouched, which keeps a server owner's edited
		// values across restarts.
		saveDefaultConfig();
		// getCommand gives null for a name that plugin.yml does not declare, so each name here
		// must match an entry there or onEnable stops with a NullPointerException.
		getCommand("broadcast").setExecutor(new Broadcast(this));
		getCommand("day").setExecutor(new Day(this));
		getCommand("feed").setExecutor(new Feed(this));
		// Only the first three executors receive the plugin; these seven are built without a
		// reference to it.
		getCommand("msg").setExecutor(new Msg());
		getCommand("night").setExecutor(new Night());
		getCommand("rain").setExecutor(new Rain());
		getCommand("report").setExecutor(new Report());
		getCommand("seen").setExecutor(new Seen());
		getCommand("speed").setExecutor(new Speed());
		getCommand("sun").setExecutor(new Sun());
		
		PluginManager pm = getServer().getPluginManager();
		// registerEvents ties each listener's handlers to this plugin, which is why the plugin is
		// passed twice: once to the listener, once as the owner.
		pm.registerEvents(new Drop(this), this);
		pm.registerEvents(new PlayerDeath(this), this);
		pm.registerEvents(new PlayerJoin(this), this);
		pm.registerEvents(new PlayerQuit(this), this);
		pm.registerEvents(new PluginBlock(this), this);
		pm.registerEvents(new Traps(this), this);
	}
}
