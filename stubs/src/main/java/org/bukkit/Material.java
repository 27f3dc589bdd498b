// Stand-in for the Bukkit API, not the real one: the blocks of the 1.8-1.12 API that the plugin
// names, and a few more a player may place.
package org.bukkit;

public enum Material {
	AIR, STONE, DIRT, GRASS, COBBLESTONE, WOOD, TNT, BEACON, WOOD_PLATE, WEB
}
