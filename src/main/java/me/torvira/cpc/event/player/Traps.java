/*
 * Makes wooden pressure plates and cobwebs into player traps, checked on each move by the block
 * type at the destination.
 */
package me.torvira.cpc.event.player;

import me.torvira.cpc.main;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Traps implements Listener {
	public Traps(final main pl) {
	}

	@EventHandler
	public void onPlayerMove(final PlayerMoveEvent e) {
		final Material to = e.getTo().getBlock().getType();
		if (to.equals(Material.WOOD_PLATE)) {
			// Power 5, no fire.
			e.getPlayer().getWorld().createExplosion(e.getPlayer().getLocation(), 5F, false);
		}
		if (to.equals(Material.WEB))
			e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.POISON, 200, 0));
	}
}
