/*
 * Stand-in for the Bukkit API, which no registry here serves: only what MapAPI calls.
 */
package org.bukkit.inventory.meta;

public class ItemMeta {
}
