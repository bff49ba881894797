// Bukkit API stand-in: only what the plug-ins use.
package org.bukkit;

public enum ChatColor {
	GOLD('6'), BLUE('9'), GREEN('a');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
