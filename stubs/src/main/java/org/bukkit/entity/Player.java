// Stand-in for the Bukkit API, not the real one: a player of the console; each change the plugin
// makes to it is printed as a line to the player.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;

public class Player implements CommandSender, OfflinePlayer {
	private final String name;
	private final Collection<String> permissions;
	private Location location;
	private boolean flying;
	private boolean banned;
	private long lastPlayed;

	/** A permission "*" grants every node. */
	public Player(String name, Location location, Collection<String> permissions) {
		this.name = name;
		this.location = location;
		this.permissions = permissions;
	}

	public void sendMessage(String message) {
		Bukkit.getServer().print(name, message);
	}

	public boolean hasPermission(String name) {
		return permissions.contains("*") || permissions.contains(name);
	}

	public String getName() {
		return name;
	}

	/**
	 * Always the name here; Bukkit returns what setDisplayName set, the name by default.
	 */
	public String getDisplayName() {
		return name;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	/**
	 * Fires no PlayerTeleportEvent, unlike Bukkit.
	 */
	public boolean teleport(Location location) {
		this.location = location;
		sendMessage("teleport " + location);
		return true;
	}

	/**
	 * Keeps no food level and only prints it, while Bukkit stores it for getFoodLevel.
	 */
	public void setFoodLevel(int value) {
		sendMessage("food level " + value);
	}

	public boolean isFlying() {
		return flying;
	}

	public void setFlying(boolean value) {
		flying = value;
		sendMessage("flying " + value);
	}

	public void setFlySpeed(float value) {
		sendMessage("fly speed " + value);
	}

	public void setWalkSpeed(float value) {
		sendMessage("walk speed " + value);
	}

	public boolean isOnline() {
		return Bukkit.getServer().getOnlinePlayers().contains(this);
	}

	public boolean isBanned() {
		return banned;
	}

	public void setBanned(boolean banned) {
		this.banned = banned;
	}

	public Player getPlayer() {
		return isOnline() ? this : null;
	}

	public boolean hasPlayedBefore() {
		return lastPlayed > 0;
	}

	public long getLastPlayed() {
		return lastPlayed;
	}

	/** The console sets it when the player leaves. */
	public void setLastPlayed(long time) {
		lastPlayed = time;
	}

	public boolean addPotionEffect(PotionEffect effect) {
		sendMessage("potion effect " + effect);
		return true;
	}
}
