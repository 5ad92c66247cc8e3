/** Stand-in for Minecraft's data provider (class_2405): one part of a generated pack, written when data generation runs. */
package net.minecraft;

public interface class_2405 {
    /** Writes what the provider generates under its output directory. */
    void generate() throws java.io.IOException;
}
