/*
 * Replaces every player death message with a gray line, choosing a void-fall wording from the
 * player's height at death.
 */
package me.torvira.cpc.event.player;

import me.torvira.cpc.main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class PlayerDeath implements Listener
{
  public PlayerDeath(final main pl)
  {
  }
  @EventHandler
  public void onPlayerDeath(final PlayerDeathEvent e) {
	  final Player player = e.getEntity();
	  // A death at Y 0.5 counts as a void fall; one at exactly 1.0 does not.
	  if (player.getLocation().getY() < 1.0D) {
		  e.setDeathMessage(ChatColor.GRAY + player.getName() + ChatColor.GRAY + " has fell into the void");
  } else {
	  e.setDeathMessage(ChatColor.GRAY + player.getName() + " has died");
	  }
  }
}
