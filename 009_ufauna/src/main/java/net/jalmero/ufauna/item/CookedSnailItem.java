package net.jalmero.ufauna.item;

import net.minecraft.class_1792;

/**
 * A food item; what eating it gives comes from the settings it is built with.
 */
public class CookedSnailItem extends class_1792 {
    public CookedSnailItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
