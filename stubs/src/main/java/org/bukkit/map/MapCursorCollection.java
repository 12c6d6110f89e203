/*
 * Stand-in for the Bukkit API, which no registry here serves: only what MapAPI calls.
 */
package org.bukkit.map;

import java.util.ArrayList;
import java.util.List;

public class MapCursorCollection {

    private final List<MapCursor> cursors = new ArrayList<>();

    /**
     * This stand-in draws no cursor, so the direction is not kept.
     */
    public MapCursor addCursor(int x, int y, byte direction) {
        MapCursor cursor = new MapCursor((byte) x, (byte) y);
        cursors.add(cursor);
        return cursor;
    }
}
