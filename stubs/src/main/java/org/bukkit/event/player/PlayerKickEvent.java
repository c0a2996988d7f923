// Server stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Has no reason, leave message or cancelling, unlike Bukkit's kick event.
 */
public record PlayerKickEvent(Player getPlayer) {}
