// Stand-in for the Bukkit API, not the real one: the colours the plugin uses, as section-sign codes.
package org.bukkit;

public enum ChatColor {
	DARK_RED('4'), RED('c'), GOLD('6'), AQUA('b'), YELLOW('e'), GREEN('a'), GRAY('7');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}

	/** The same translation as bungeecord-chat's ChatColor, which does the work. */
	public static String translateAlternateColorCodes(char altColorChar, String text) {
		return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(altColorChar, text);
	}
}
