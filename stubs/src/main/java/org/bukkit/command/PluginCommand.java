// Stand-in for the Bukkit API, not the real one: a command of plugin.yml and its executor.
package org.bukkit.command;

public class PluginCommand extends Command {
	private final String name;
	private CommandExecutor executor;

	public PluginCommand(String name) {
		this.name = name;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** When the executor returns false, the sender gets the usage, "/name" where plugin.yml gives none. */
	public boolean execute(CommandSender sender, String label, String[] args) {
		boolean done = executor.onCommand(sender, this, label, args);
		if (!done) {
			sender.sendMessage("/" + name);
		}
		return done;
	}
}
