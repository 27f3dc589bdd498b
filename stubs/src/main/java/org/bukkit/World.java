// Stand-in for the Bukkit API, not the real one: the one world "world", spawn at 0 64 0, every
// block AIR until placed; each change is printed.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

public class World {
	private final Map<String, Block> blocks = new HashMap<>();

	public String getName() {
		return "world";
	}

	public void setTime(long time) {
		Bukkit.getServer().print(getName(), "time " + time);
	}

	public void setStorm(boolean storm) {
		Bukkit.getServer().print(getName(), "storm " + storm);
	}

	public Location getSpawnLocation() {
		return new Location(this, 0, 64, 0);
	}

	public boolean createExplosion(Location location, float power, boolean setFire) {
		Bukkit.getServer().print(getName(), "explosion at " + location + " power " + power + " fire " + setFire);
		return true;
	}

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + " " + y + " " + z, key -> new Block(x, y, z));
	}
}
