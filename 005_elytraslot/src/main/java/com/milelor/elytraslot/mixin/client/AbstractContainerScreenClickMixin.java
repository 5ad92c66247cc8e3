package com.milelor.elytraslot.mixin.client;

import net.minecraft.class_1735;
import net.minecraft.class_465;
import net.minecraft.class_490;

/**
 * Allows clicks on the ELYTRA slot in the player's inventory screen to be
 * processed as slot interactions even though the slot is positioned outside
 * the inventory panel bounds.
 *
 * Vanilla's mouse*Clicked methods check "is the click outside the inventory
 * panel?" via method_2381 and drop the carried item if the answer is yes. That
 * breaks our accessory slot because we draw it to the left of the panel. We
 * override method_2381 to return false when a slot is hovered or when the click
 * is on our accessory panel in the inventory screen.
 */
@org.spongepowered.asm.mixin.Mixin(class_465.class)
public abstract class AbstractContainerScreenClickMixin {
    @org.spongepowered.asm.mixin.Shadow public class_1735 field_2787;
    @org.spongepowered.asm.mixin.Shadow protected abstract boolean method_2381(double mouseX, double mouseY, int left, int top);

    /**
     * Both click handlers listed here use the same test, so a press and its release agree on
     * whether the click was outside.
     */
    @org.spongepowered.asm.mixin.injection.Redirect(
            method = {"method_25402", "method_25406"},
            at = @org.spongepowered.asm.mixin.injection.At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_465;method_2381(DDII)Z"))
    private boolean elytraslot$overrideClickedOutside(class_465<?> self, double mx, double my, int xo, int yo) {
        if (field_2787 != null) {
            // A slot is hovered, so the click is never outside.
            return false;
        }

        if (((Object) self) instanceof class_490) {
            // In the player's inventory screen, the accessory panel is drawn
            // at (xo - 33 .. xo, yo .. yo + 32). Treat that region as "inside"
            // for click handling.
            if (mx >= xo - 33 && mx < xo && my >= yo && my < yo + 32) {
                return false;
            }
        }

        // Else the screen's own test decides, so a screen that counts more as inside (its recipe
        // book) keeps that.
        return method_2381(mx, my, xo, yo);
    }
}
