/*
 * Single-method callback type that is given the Map to act on.
 */
package de.ixladex.mapapi.map.utility.button;

import de.ixladex.mapapi.map.object.Map;

public interface MapButtonAction {
    void perform(Map map);
}
