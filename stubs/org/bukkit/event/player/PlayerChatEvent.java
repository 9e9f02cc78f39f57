// Stand-in for Bukkit.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public interface PlayerChatEvent {
	Player getPlayer();

	String getMessage();

	void setCancelled(boolean cancel);
}
