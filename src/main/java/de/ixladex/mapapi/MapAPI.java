/*
 * Plugin entry point that registers the listener which turns map clicks into button actions when
 * the plugin enables.
 */
package de.ixladex.mapapi;

import de.ixladex.mapapi.listener.PlayerInteractListener;

import org.bukkit.plugin.java.JavaPlugin;

public class MapAPI extends JavaPlugin {

    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(new PlayerInteractListener(), this);
    }

}
