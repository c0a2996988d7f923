// Server stand-in.
package net.minecraft.server.v1_5_R2;

import java.util.*;

public class EntityTypes {
	public static final Map<String, List<Object>> types = new HashMap<>();
	/**
	 * Keeps one list per name, unlike the server, which registers the type in its class, name and
	 * id lookups.
	 */
	private static void a(Class<?> type, String name, int id, int egg, int spots) { types.put(name, List.of(type, id, egg, spots)); }
}
