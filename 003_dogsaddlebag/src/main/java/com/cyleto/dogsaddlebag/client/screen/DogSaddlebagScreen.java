/*
 * Draws the wolf saddlebag container screen on the client: a 176x166 panel from the horse
 * container texture, with a mouth slot, a 4x3 storage grid and a separately outlined bag slot.
 * Each frame, render saves the mouse position before any drawing. The background pass then reads
 * slot and wolf state from the screen handler and draws the slots, the placeholder icons, the
 * locked-storage cover and a live wolf preview. The wolf is looked up in the client world by the
 * entity id the handler supplies.
 */
package com.cyleto.dogsaddlebag.client.screen;

import com.cyleto.dogsaddlebag.screen.DogSaddlebagScreenHandler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10799;
import net.minecraft.class_1297;
import net.minecraft.class_1493;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_490;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public final class DogSaddlebagScreen extends class_465<DogSaddlebagScreenHandler> {
    private static final class_2960 TEXTURE = class_2960.method_60656("textures/gui/container/horse.png");
    private static final class_2960 SLOT_TEXTURE = class_2960.method_60656("container/slot");
    private static final class_2960 CHEST_SLOTS_TEXTURE = class_2960.method_60656("container/horse/chest_slots");
    private static final class_2960 ICONS_TEXTURE = class_2960.method_60655("dogsaddlebag", "textures/gui/dog_saddlebag_icons.png");
    /**
     * Every slot and label offset here is relative to the panel's top-left corner, not to the
     * screen.
     */
    private static final int MOUTH_SLOT_X = 7;
    private static final int MOUTH_SLOT_Y = 17;
    private static final int STORAGE_BG_X = 70;
    private static final int STORAGE_BG_Y = 17;
    /**
     * The storage background starts one pixel up and to the left of the slot grid, so the slot
     * offsets are the background offsets plus one.
     */
    private static final int STORAGE_SLOT_X = 71;
    private static final int STORAGE_SLOT_Y = 18;
    private static final int DIVIDER_X = 143;
    private static final int BAG_SLOT_X = 149;
    private static final int BAG_SLOT_Y = 35;
    private static final int STORAGE_LABEL_X = 84;
    private static final int BAG_LABEL_X = 140;
    /**
     * Float copies of the latest mouse position, set in render and read by the wolf preview in the
     * background pass.
     */
    private float mouseX;
    private float mouseY;

    public DogSaddlebagScreen(DogSaddlebagScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        this.field_2792 = 176;
        this.field_2779 = 166;
        // Places the player inventory label 94 pixels above the bottom edge: 166 - 94 = 72.
        this.field_25270 = this.field_2779 - 94;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // These are stored before any drawing so the background pass sees this frame's position.
        this.mouseX = mouseX;
        this.mouseY = mouseY;
        // The layers are drawn in order: background, then the superclass pass, then the final
        // call, so each one sits on top of the one before.
        method_25420(context, mouseX, mouseY, delta);
        super.method_25394(context, mouseX, mouseY, delta);
        method_2380(context, mouseX, mouseY);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        int x = this.field_2776;
        int y = this.field_2800;
        context.method_25290(class_10799.field_56883, TEXTURE, x, y, 0.0F, 0.0F, this.field_2792, this.field_2779, 256, 256);
        // Draws a 72x54 area of the chest slot sprite, which holds 4 columns by 3 rows of 18-pixel
        // slots, matching the 12 storage slots.
        context.method_70846(class_10799.field_56883, CHEST_SLOTS_TEXTURE, 90, 54, 0, 0, x + STORAGE_BG_X, y + STORAGE_BG_Y, 72, 54);
        context.method_52706(class_10799.field_56883, SLOT_TEXTURE, x + MOUTH_SLOT_X, y + MOUTH_SLOT_Y, 18, 18);
        context.method_52706(class_10799.field_56883, SLOT_TEXTURE, x + BAG_SLOT_X, y + BAG_SLOT_Y, 18, 18);
        // The outline reaches two pixels outside the 18x18 slot. With the panel at x=0 it spans x
        // 147 to 169.
        drawSaddlebagSlotOutline(context, x + BAG_SLOT_X, y + BAG_SLOT_Y);
        // A one-pixel vertical divider, 54 pixels tall like the storage area, separates storage
        // from the bag slot.
        context.method_25294(x + DIVIDER_X, y + STORAGE_BG_Y, x + DIVIDER_X + 1, y + STORAGE_BG_Y + 54, 0xFF8A8A8A);

        // Placeholder icon for the empty mouth slot
        if (this.field_2797.isMouthEmpty()) {
            // The icon sheet is 32x16: u=0 holds the mouth icon and u=16 holds the bag icon drawn
            // below.
            context.method_25290(class_10799.field_56883, ICONS_TEXTURE, x + MOUTH_SLOT_X + 2, y + MOUTH_SLOT_Y + 2, 0.0F, 0.0F, 16, 16, 32, 16);
        }

        // Placeholder icon for the empty saddlebag slot
        if (this.field_2797.isSaddlebagSlotEmpty()) {
            context.method_25290(class_10799.field_56883, ICONS_TEXTURE, x + BAG_SLOT_X + 2, y + BAG_SLOT_Y + 2, 16.0F, 0.0F, 16, 16, 32, 16);
        }

        // Without a bag, the 72x54 grid gets a translucent dark cover and a hint text, because the
        // inventory refuses storage removal and writes in that state.
        if (!this.field_2797.hasSaddlebag()) {
            context.method_25294(x + STORAGE_SLOT_X, y + STORAGE_SLOT_Y, x + STORAGE_SLOT_X + 72, y + STORAGE_SLOT_Y + 54, 0xAA222222);
            context.method_51439(this.field_22793, class_2561.method_43471("screen.dogsaddlebag.requires_bag"), x + STORAGE_SLOT_X + 2, y + STORAGE_SLOT_Y + 22, 0xE0D4AA, false);
        }

        class_1493 wolf = getWolfEntity();
        if (wolf != null) {
            // The preview box spans 52x52 pixels from offset (26,18) and follows the stored float
            // mouse position. It is skipped when the wolf can't be found.
            class_490.method_2486(context, x + 26, y + 18, x + 78, y + 70, 17, 0.25F, this.mouseX, this.mouseY, wolf);
        }
    }

    @Override
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        // Unlike the background pass, labels are placed without adding the panel's x and y, so
        // these offsets are panel-relative.
        context.method_51439(this.field_22793, class_2561.method_43471("screen.dogsaddlebag.storage"), STORAGE_LABEL_X, 8, 0x404040, false);
        context.method_51439(this.field_22793, class_2561.method_43471("screen.dogsaddlebag.saddlebag"), BAG_LABEL_X, 8, 0x404040, false);
    }

    /**
     * Returns null when the client or its world is absent, or when the handler's id resolves to
     * nothing or to an entity that isn't a class_1493.
     */
    private @Nullable class_1493 getWolfEntity() {
        if (this.field_22787 == null || this.field_22787.field_1687 == null) {
            return null;
        }

        class_1297 entity = this.field_22787.field_1687.method_8469(this.field_2797.getWolfEntityId());
        return entity instanceof class_1493 wolf ? wolf : null;
    }

    /**
     * Draws two one-pixel rings, each as top, bottom, left and right filled strips. The lighter
     * outer ring sits 2 pixels outside the slot and the darker inner ring 1 pixel outside.
     */
    private void drawSaddlebagSlotOutline(class_332 context, int slotX, int slotY) {
        int outer = 0xFF8A8A8A;
        int inner = 0xFF5F5F5F;

        context.method_25294(slotX - 2, slotY - 2, slotX + 20, slotY - 1, outer);
        context.method_25294(slotX - 2, slotY + 19, slotX + 20, slotY + 20, outer);
        context.method_25294(slotX - 2, slotY - 2, slotX - 1, slotY + 20, outer);
        context.method_25294(slotX + 19, slotY - 2, slotX + 20, slotY + 20, outer);

        context.method_25294(slotX - 1, slotY - 1, slotX + 19, slotY, inner);
        context.method_25294(slotX - 1, slotY + 18, slotX + 19, slotY + 19, inner);
        context.method_25294(slotX - 1, slotY - 1, slotX, slotY + 19, inner);
        context.method_25294(slotX + 18, slotY - 1, slotX + 19, slotY + 19, inner);
    }
}
