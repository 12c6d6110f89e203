/*
 * Static shortcut that returns a new, empty Map builder for chaining.
 */
package de.ixladex.mapapi.map;

import de.ixladex.mapapi.map.object.Map;

public class MapCreator {

    public static Map create(){
        return new Map();
    }

}
