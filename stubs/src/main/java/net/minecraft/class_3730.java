/** Stand-in for Minecraft's spawn reason (class_3730). */
package net.minecraft;

public enum class_3730 {
    field_16469,
    field_16465,
    field_16466,
    field_16474,
    field_16467,
    /** Out of a bucket. */
    BUCKET,
    /** Loaded, as a client makes its copy of an entity the server shows it. */
    LOAD,
    /** Spawned by the world around a player (natural spawning). */
    NATURAL
}
