/** Stand-in for Minecraft's feature set (class_7699): the feature flags a thing needs. */
package net.minecraft;

public record class_7699(java.util.Set<String> flags) {
}
