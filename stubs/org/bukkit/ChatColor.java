// Stand-in for Bukkit.
package org.bukkit;

public enum ChatColor {
	RED, GREEN;

	@Override
	public String toString() {
		return "\u001b[" + (31 + ordinal()) + "m";
	}
}
