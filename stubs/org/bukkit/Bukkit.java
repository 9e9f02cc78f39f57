// Stand-in for Bukkit and the Minecraft server: main is its console, for commands only.
package org.bukkit;

import java.io.InputStreamReader;
import java.util.*;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.*;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	private static YamlConfiguration description;
	private static JavaPlugin plugin;

	public static Bukkit getServer() {
		return new Bukkit();
	}

	public Bukkit getPluginManager() {
		return this;
	}

	public Bukkit getScheduler() {
		return this;
	}

	public CommandSender getConsoleSender() {
		return System.out::println;
	}

	/**
	 * Empty: listeners get no events, unlike Bukkit, which registers them.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
	}

	/**
	 * Empty: the task never runs, unlike Bukkit, which runs it after the delay.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
	}

	public void dispatchCommand(CommandSender sender, String commandLine) {
		String[] args = commandLine.split(" ");
		if (description.contains("commands." + args[0])) {
			plugin.onCommand(sender, new Command(), args[0], Arrays.copyOfRange(args, 1, args.length));
		} else {
			System.out.println("Ran " + commandLine);
		}
	}

	public static void main(String[] args) throws Exception {
		description = YamlConfiguration.loadConfiguration(new InputStreamReader(Bukkit.class.getResourceAsStream("/plugin.yml")));
		plugin = (JavaPlugin) Class.forName(description.getString("main")).newInstance();
		plugin.onEnable();
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			getServer().dispatchCommand(getServer().getConsoleSender(), console.nextLine());
		}
		plugin.onDisable();
	}
}
