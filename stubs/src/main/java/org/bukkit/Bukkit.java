/*
 * Stand-in for the Bukkit API, which no registry here serves: only what MapAPI calls.
 */
package org.bukkit;

import org.bukkit.map.MapView;

public final class Bukkit {

    private static Server server;

    public static void setServer(Server server) {
        Bukkit.server = server;
    }

    public static Server getServer() {
        return server;
    }

    public static World getWorld(String name) {
        return server.getWorld(name);
    }

    public static MapView createMap(World world) {
        return server.createMap(world);
    }
}
