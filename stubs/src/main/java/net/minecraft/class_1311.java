/** Stand-in for Minecraft's spawn group (class_1311): how many of a group natural spawning brings around a player, and how often. */
package net.minecraft;

public enum class_1311 {
    /** Creatures: 10 around a player, tried every 400 ticks. */
    field_6294(10, true),
    /** Water creatures: 5 around a player, tried every tick. */
    field_6300(5, false),
    /** Everything else: never spawned naturally. */
    field_17715(-1, true);

    /** How many of the group natural spawning brings around a player (none where below 1). */
    public final int capacity;
    /** Tried only every 400 ticks. */
    public final boolean rare;

    class_1311(int capacity, boolean rare) {
        this.capacity = capacity;
        this.rare = rare;
    }
}
