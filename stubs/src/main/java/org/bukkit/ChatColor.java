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

	/** Turns each altColorChar that stands before a colour or format code into the section sign. */
	public static String translateAlternateColorCodes(char altColorChar, String text) {
		return text.replaceAll(java.util.regex.Pattern.quote(String.valueOf(altColorChar)) + "(?=[0-9A-Fa-fK-Ok-oRr])", "\u00A7");
	}
}
