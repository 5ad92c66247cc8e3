/*
 * Registers the dog saddlebag screen handler type in registry class_7923.field_41187 under the
 * mod's "dog_saddlebag" id. Its ExtendedScreenHandlerType carries an Integer, encoded with
 * class_9135.field_48550, which the factory passes to the handler as the wolf's entity id.
 */
package com.cyleto.dogsaddlebag.screen;

import com.cyleto.dogsaddlebag.DogSaddlebagMod;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_1661;
import net.minecraft.class_2378;
import net.minecraft.class_3917;
import net.minecraft.class_7923;
import net.minecraft.class_9135;

public final class DogSaddlebagScreenHandlers {
    public static final class_3917<DogSaddlebagScreenHandler> DOG_SADDLEBAG = class_2378.method_10230(
            class_7923.field_41187,
            DogSaddlebagMod.id("dog_saddlebag"),
            new ExtendedScreenHandlerType<DogSaddlebagScreenHandler, Integer>(
                    (syncId, playerInventory, wolfEntityId) -> new DogSaddlebagScreenHandler(syncId, playerInventory, wolfEntityId),
                    class_9135.field_48550
            )
    );

    private DogSaddlebagScreenHandlers() {
    }

    /**
     * Calling this forces the class to load, which runs DOG_SADDLEBAG's registration before the
     * type is first used.
     */
    public static void initialize() {
        // Static fields register handlers during initialization.
    }
}
