package com.milelor.elytraslot.mixin.client;

import net.minecraft.class_10799;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_490;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Draws the background of the ElytraSlot just to the left of the inventory screen's
 * coordinate origin.
 */
@Mixin(class_490.class)
public class InventoryScreenBgMixin {

    private static final class_2960 PANEL_TEXTURE = class_2960.method_60655("elytraslot", "textures/gui/panel.png");

    /**
     * Draw order matters. The right strips overlap the left ones, and the slot image goes last so
     * it sits on top of the body.
     */
    @Inject(method = "method_2389", at = @At("TAIL"))
    private void elytraslot$renderAccessoryPanel(class_332 graphics, float partialTick, int mouseX, int mouseY, CallbackInfo ci) {
        class_490 screen = (class_490) (Object) this;
        int x = screen.field_2776;
        int y = screen.field_2800;

        // The panel is 32 tall (25 body + 7 bottom) and 32 wide. Two 25-wide strips at panelX and
        // panelX + 7 cover x - 33 to x - 1. The slot image at x - 26, y + 7 is 7 pixels in from
        // the left and top edges.
        int bodyH = 25;

        // Panel starts 33 pixels to the left of the inventory origin
        int panelX = x - 33;

        // 1. Body (Top area)
        graphics.method_25290(class_10799.field_56883, PANEL_TEXTURE, panelX, y, 91.0F, 0.0F, 25, bodyH, 256, 256);

        // 2. Bottom area
        graphics.method_25290(class_10799.field_56883, PANEL_TEXTURE, panelX, y + bodyH, 91.0F, 159.0F, 25, 7, 256, 256);

        // 3. Right part, overlapping the first
        graphics.method_25290(class_10799.field_56883, PANEL_TEXTURE, panelX + 7, y, 98.0F, 0.0F, 25, bodyH, 256, 256);
        graphics.method_25290(class_10799.field_56883, PANEL_TEXTURE, panelX + 7, y + bodyH, 98.0F, 159.0F, 25, 7, 256, 256);

        // 4. Empty Slot image — inset so it doesn't touch the panel border
        graphics.method_25290(class_10799.field_56883, PANEL_TEXTURE, x - 26, y + 7, 7.0F, 7.0F, 18, 18, 256, 256);
    }
}
