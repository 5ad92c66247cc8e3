/** Stand-in for Minecraft's feature renderer context (class_3883): the renderer whose model features draw on. */
package net.minecraft;

public interface class_3883<S, M extends class_583<? super S>> {
    M method_4038();
}
