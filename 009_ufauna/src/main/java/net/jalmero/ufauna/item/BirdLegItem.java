package net.jalmero.ufauna.item;

import net.minecraft.class_1792;

/**
 * The raw or the cooked bird leg; what eating it gives comes from the settings it is built with.
 */
public class BirdLegItem extends class_1792 {
    public BirdLegItem(class_1792.class_1793 settings, boolean raw) {
        super(settings);
    }
}
