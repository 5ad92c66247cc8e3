/*
 * Declares one callback, startHerdPanic, which receives the position a panic starts from.
 */
package net.jalmero.ufauna.entity.custom;

import net.minecraft.class_243;

public interface HerdPanicable {
    void startHerdPanic(class_243 sourcePos);
}
