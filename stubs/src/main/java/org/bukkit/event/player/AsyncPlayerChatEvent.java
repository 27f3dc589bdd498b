// Stand-in for the Bukkit API, not the real one: a chat line; the console sends none.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent {
	public Player getPlayer() {
		return null;
	}

	public String getMessage() {
		return null;
	}

	public void setCancelled(boolean cancel) {
	}
}
