/*
 * Rewards players who greet a newcomer in chat by running configured console commands. Joins are
 * tracked in joined for 200 ticks. Saying "welcome" or "wb" while another name is there runs each
 * RewardCommand entry and blocks that player's further rewards for 200 ticks.
 */
package me.norvetix.welcomereward;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class WelcomeReward extends JavaPlugin implements Listener{
	
	/**
	 * Names of players who joined in the last 200 ticks; a quick rejoin adds a duplicate, and each
	 * scheduled remove drops one copy.
	 */
	ArrayList<String> joined = new ArrayList<String>();
	ArrayList<String> welcomed = new ArrayList<String>();
	
	@Override
	public void onEnable(){
		System.out.println("[Welcome Reward] has been Enabled!");
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		this.getConfig().options().copyDefaults(true);
		saveDefaultConfig();
	}
	
	@Override
	public void onDisable(){
		System.out.println("[Welcome Reward] has been Disabled!");
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		final Player player = e.getPlayer();
		joined.add(player.getName());
		// 200 ticks is 10 seconds at the normal 20 ticks per second.
		Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable(){

			@Override
			public void run() {
				joined.remove(player.getName());	
			}
			
		}, 200L);	
	}
	
	@EventHandler
	public void onChat(PlayerChatEvent e){
		final Player player = e.getPlayer();
		if(e.getMessage().equalsIgnoreCase("welcome") || e.getMessage().equalsIgnoreCase("Welcome") || e.getMessage().equalsIgnoreCase("wb")){
			if(!welcomed.contains(player.getName())){
				// Reward only when some other player joined recently
				for(String pname : joined){
					// Only the first recent joiner other than the chatter matters, since each path
					// returns; with none, the chat passes unrewarded.
					if(!pname.equalsIgnoreCase(player.getName())){
						if(!e.getMessage().equalsIgnoreCase("welcome") && !e.getMessage().equalsIgnoreCase("wb")){
							welcomed.add(player.getName());
							return;
						}
						welcomed.add(player.getName());
						Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable(){

							@Override
							public void run() {
								welcomed.remove(player.getName());	
							}
							
						}, 200L);
						for(String s : getConfig().getStringList("RewardCommand")){
							// Runs as the console, with %player% replaced by the chatter's name.
							Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), s.replace("%player%", e.getPlayer().getName()));
						}
						return;
					}
				}
			} else {
				player.sendMessage(ChatColor.RED + "You have already welcomed someone!");
				e.setCancelled(true);
			}
		}
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Any command of this plugin rereads config.yml, so RewardCommand edits apply without a
		// restart.
		reloadConfig();
		sender.sendMessage(ChatColor.GREEN + "Welcome Reward Config Reload!");
		return true;
	}

}
