// Stand-in for Bukkit.
package org.bukkit;

/**
 * Unlike Bukkit, whose toString gives a color code.
 */
public enum ChatColor {
	RED, GREEN
}
