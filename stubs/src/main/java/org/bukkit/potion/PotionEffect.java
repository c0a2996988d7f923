// Server stand-in.
package org.bukkit.potion;

/**
 * The type is a plain name here, not a PotionEffectType as in Bukkit.
 */
public record PotionEffect(String type, int duration, int amplifier) {}
