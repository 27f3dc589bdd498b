// Stand-in for the Bukkit API, not the real one: loads a plugin from its plugin.yml and serves its
// config from plugins/<name>/config.yml, or from its own config.yml where that lacks a key.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private Server server;
	private ClassLoader loader;
	private File configFile;
	private FileConfiguration config;

	/** Creates the main class that plugin.yml names, registers its commands, then enables it. */
	public static JavaPlugin load(Server server, ClassLoader loader, File plugins) throws Exception {
		Map<String, Object> description = read(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.server = server;
		plugin.loader = loader;
		plugin.configFile = new File(new File(plugins, (String) description.get("name")), "config.yml");
		Map<String, Object> commands = read(description.get("commands"));
		for (String name : commands.keySet()) {
			server.commands.put(name.toLowerCase(), new PluginCommand(name));
		}
		plugin.onEnable();
		return plugin;
	}

	public void onEnable() {
	}

	public Server getServer() {
		return server;
	}

	public PluginCommand getCommand(String name) {
		return server.commands.get(name.toLowerCase());
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			Map<String, Object> values = new HashMap<>(read(loader.getResourceAsStream("config.yml")));
			try (InputStream in = new FileInputStream(configFile)) {
				values.putAll(read(in));
			} catch (IOException e) {
				// No saved config: the plugin's own config.yml serves alone.
			}
			config = new FileConfiguration(values);
		}
		return config;
	}

	public void saveDefaultConfig() {
		if (!configFile.exists()) {
			try (InputStream in = loader.getResourceAsStream("config.yml")) {
				configFile.getParentFile().mkdirs();
				Files.copy(in, configFile.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	/** A YAML map from a stream, or a map already read; empty where there is none. */
	@SuppressWarnings("unchecked")
	private static Map<String, Object> read(Object yaml) {
		Object map = yaml instanceof InputStream ? new Yaml().load((InputStream) yaml) : yaml;
		return map instanceof Map ? (Map<String, Object>) map : new HashMap<String, Object>();
	}
}
