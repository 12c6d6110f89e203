/*
 * Stand-in for the Bukkit API, which no registry here serves: only what MapAPI calls.
 */
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.map.MapCanvas;
import org.bukkit.map.MapRenderer;
import org.bukkit.map.MapView;
import org.bukkit.plugin.PluginManager;

public class Server {

    private final List<World> worlds = new ArrayList<>();
    private final PluginManager pluginManager = new PluginManager();

    public Server(String... worldNames) {
        for (String name : worldNames) {
            worlds.add(new World(name));
        }
    }

    /**
     * Null where no world has that name.
     */
    public World getWorld(String name) {
        return worlds.stream().filter(world -> world.getName().equals(name)).findFirst().orElse(null);
    }

    /**
     * A new map view holds one renderer of the server's own, as a new map in the game does.
     */
    public MapView createMap(World world) {
        MapView mapView = new MapView();
        mapView.addRenderer(new MapRenderer() {
            @Override
            public void render(MapView view, MapCanvas canvas, Player player) {
            }
        });
        return mapView;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }
}
