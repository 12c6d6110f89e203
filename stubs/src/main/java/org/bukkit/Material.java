/*
 * Stand-in for the Bukkit API, which no registry here serves: only what MapAPI calls.
 */
package org.bukkit;

public enum Material {
    MAP,
    FILLED_MAP
}
