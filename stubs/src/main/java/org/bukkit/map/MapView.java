/*
 * Stand-in for the Bukkit API, which no registry here serves: only what MapAPI calls.
 */
package org.bukkit.map;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class MapView {

    private final List<MapRenderer> renderers = new ArrayList<>();
    private final MapCanvas canvas = new MapCanvas();

    /**
     * A copy, so a caller may remove renderers while it walks the list.
     */
    public List<MapRenderer> getRenderers() {
        return new ArrayList<>(renderers);
    }

    public void addRenderer(MapRenderer renderer) {
        renderers.add(renderer);
    }

    public boolean removeRenderer(MapRenderer renderer) {
        return renderers.remove(renderer);
    }

    /**
     * Runs each renderer on the view's one canvas, which is kept from frame to frame.
     */
    public MapCanvas render(Player player) {
        renderers.forEach(renderer -> renderer.render(this, canvas, player));
        return canvas;
    }
}
