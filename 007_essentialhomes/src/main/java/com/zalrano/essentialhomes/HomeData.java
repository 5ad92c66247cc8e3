package com.zalrano.essentialhomes;

/**
 * One saved home: its name, the level it is in (as the level's registry key string) and the
 * position and facing to restore.
 */
public class HomeData {
    public String name;
    public String dimension;
    public double x;
    public double y;
    public double z;
    public float yaw;
    public float pitch;
    
    public HomeData(String name, String dimension, double x, double y, double z, float yaw, float pitch) {
        this.name = name;
        this.dimension = dimension;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }
}
