// Stand-in for the Bukkit API, not the real one: a command that the server knows.
package org.bukkit.command;

public abstract class Command {
}
