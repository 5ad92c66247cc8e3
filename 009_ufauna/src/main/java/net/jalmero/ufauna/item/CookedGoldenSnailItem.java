package net.jalmero.ufauna.item;

import net.minecraft.class_1792;

/**
 * A food item; what eating it gives comes from the settings it is built with.
 */
public class CookedGoldenSnailItem extends class_1792 {
    public CookedGoldenSnailItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
