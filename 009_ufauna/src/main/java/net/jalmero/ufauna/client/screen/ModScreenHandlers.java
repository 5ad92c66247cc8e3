/*
 * Registers the capuchin menu type once, when this class is first initialised, under the id
 * "cubeanimals:capuchin". The factory CapuchinScreenHandler::new matches the two-argument
 * constructor, which builds its own four-slot inventory.
 */
package net.jalmero.ufauna.client.screen;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7701;
import net.minecraft.class_7923;
import net.jalmero.ufauna.UltraFauna;

public class ModScreenHandlers {
    public static final class_3917<CapuchinScreenHandler> CAPUCHIN_INVENTORY =
            class_2378.method_10230(class_7923.field_41187,
                    class_2960.method_60655("cubeanimals", "capuchin"),
                    new class_3917<>(CapuchinScreenHandler::new, class_7701.field_40183)
            );

    /**
     * The method only logs; calling it forces the class to initialise, which is what runs the
     * static registration above.
     */
    public static void registerModScreenHandlers() {
        UltraFauna.LOGGER.info("Registering Mod Screen Handlers for cubeanimals");
    }
}
