/** Stand-in for Fabric API's key binding helper: keeps the key bindings mods register. */
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_304;

public final class KeyBindingHelper {
    private static final List<class_304> REGISTERED = new ArrayList<>();

    private KeyBindingHelper() {
    }

    public static class_304 registerKeyBinding(class_304 keyBinding) {
        REGISTERED.add(keyBinding);
        return keyBinding;
    }

    /** The key bindings registered, in order. */
    public static List<class_304> registered() {
        return List.copyOf(REGISTERED);
    }
}
