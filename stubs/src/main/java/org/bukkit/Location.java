/*
 * Stand-in for the Bukkit API, which no registry here serves: only what MapAPI calls.
 */
package org.bukkit;

public class Location {

    private final float yaw;
    private float pitch;

    public Location(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public float getYaw() {
        return yaw;
    }

    public float getPitch() {
        return pitch;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }
}
