/*
 * Stand-in for the Bukkit API, which no registry here serves: only what MapAPI calls.
 */
package org.bukkit.map;

import org.bukkit.entity.Player;

public abstract class MapRenderer {

    public abstract void render(MapView map, MapCanvas canvas, Player player);
}
