// Stand-in for the Bukkit API, not the real one: a player the server knows, online or not.
package org.bukkit;

import org.bukkit.entity.Player;

public interface OfflinePlayer {
	String getName();

	boolean isOnline();

	boolean isBanned();

	void setBanned(boolean banned);

	/** The online player, or null. */
	Player getPlayer();

	boolean hasPlayedBefore();

	/** When the player left last, in milliseconds since 1970; 0 where never. */
	long getLastPlayed();
}
