// Stand-in for Bukkit and the Minecraft server.
package org.bukkit;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.*;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.*;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	private static final Map<Runnable, Long> tasks = new HashMap<Runnable, Long>();
	private static long tick;
	private static Listener listener;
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

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		Bukkit.listener = listener;
	}

	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		tasks.put(task, tick + delay);
	}

	public void dispatchCommand(CommandSender sender, String commandLine) {
		String[] args = commandLine.split(" ");
		if (description.contains("commands." + args[0])) {
			plugin.onCommand(sender, new Command(), args[0], Arrays.copyOfRange(args, 1, args.length));
		} else {
			System.out.println("Ran " + commandLine);
		}
	}

	private static void callEvent(Object event) throws Exception {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
				method.invoke(listener, event);
			}
		}
	}

	public static void main(String[] args) throws Exception {
		description = YamlConfiguration.loadConfiguration(new InputStreamReader(Bukkit.class.getResourceAsStream("/plugin.yml")));
		plugin = (JavaPlugin) Class.forName(description.getString("main")).newInstance();
		plugin.onEnable();
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			String line = console.nextLine();
			String[] words = line.split(" ", 3);
			switch (words[0]) {
			case "join":
				callEvent(new PlayerJoinEvent(() -> words[1]));
				break;
			case "chat":
				PlayerChatEvent event = new PlayerChatEvent(() -> words[1], words[2]);
				callEvent(event);
				if (!event.isCancelled()) {
					System.out.println("<" + words[1] + "> " + words[2]);
				}
				break;
			case "wait":
				tick += Long.parseLong(words[1]);
				for (Runnable task : new ArrayList<Runnable>(tasks.keySet())) {
					if (tasks.get(task) <= tick) {
						tasks.remove(task);
						task.run();
					}
				}
				break;
			default:
				getServer().dispatchCommand(getServer().getConsoleSender(), line);
			}
		}
		plugin.onDisable();
	}
}
