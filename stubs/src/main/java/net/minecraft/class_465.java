/** Stand-in for Minecraft's handled screen (class_465): a container screen showing its menu's slots in a panel
 * centred on the screen. It draws like the game (the screen, then the slots with their stacks or an empty slot's
 * sprite, then the hovered stack's tooltip) into the draw context's recorder, finds the slot under the mouse, clicks
 * slots as the game does (a plain or shift-click on a slot, a click outside the panel) and keeps the slots that
 * clicks, releases and drags acted on; Esc and the inventory key (E) close it.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_465<T extends class_1703> extends class_437 implements class_3936<T> {
    /** The key code of the inventory key's default binding, E. */
    private static final int INVENTORY_KEY = 69;

    protected final T field_2797;
    /** The panel's size. */
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    /** Where the player inventory's title is drawn in the panel (its y: 94 above the panel's bottom). */
    protected int field_25270 = field_2779 - 94;
    /** Where the title is drawn in the panel. */
    protected int field_25267 = 8;
    protected int field_25268 = 6;
    /** The panel's position on the screen. */
    public int field_2776;
    public int field_2800;
    /** The slot under the mouse, found while drawing. */
    protected class_1735 field_2787;
    /** The slots that presses, releases and drags acted on, in order (kept as a recorder). */
    public final List<class_1735> clickedSlots = new ArrayList<>();
    public final List<class_1735> releasedSlots = new ArrayList<>();
    public final List<class_1735> draggedSlots = new ArrayList<>();
    /** How many presses and releases fell outside the panel. */
    public int outsideClicks;

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
    }

    @Override
    public T method_17577() {
        return field_2797;
    }

    /** Centres the panel. */
    @Override
    protected void method_25426() {
        super.method_25426();
        this.field_2776 = (this.field_22789 - this.field_2792) / 2;
        this.field_2800 = (this.field_22790 - this.field_2779) / 2;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        this.method_71085(context, mouseX, mouseY, delta);
        if (this.field_2787 != null && !this.field_2787.method_7677().method_7960()) {
            context.itemTooltip(this.field_2787.method_7677(), mouseX, mouseY);
        }
    }

    /** Draws the screen, finds the slot under the mouse, then draws the slots. */
    public void method_71085(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        this.field_2787 = this.method_64240(mouseX, mouseY);
        this.method_64242(context);
        this.method_2388(context, mouseX, mouseY);
    }

    /** The screen's background, then the panel's (drawBackground). */
    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25420(context, mouseX, mouseY, delta);
        this.method_2389(context, delta, mouseX, mouseY);
    }

    /** Draws the panel's background (the screen's texture); the screen draws its own. */
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
    }

    /** Whether the screen point is outside the panel at left, top. */
    protected boolean method_2381(double mouseX, double mouseY, int left, int top) {
        return mouseX < left || mouseY < top || mouseX >= left + this.field_2792 || mouseY >= top + this.field_2779;
    }

    /** Draws the panel's labels (in panel coordinates): the title, then the player inventory's title. */
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        context.method_51439(this.field_22793, this.field_22785, this.field_25267, this.field_25268, 0x404040, false);
        context.method_51439(this.field_22793, class_2561.method_43471("container.inventory"), 8, this.field_25270, 0x404040, false);
    }

    /** Draws the tooltip of the stack in the slot under the mouse, if any. */
    protected void method_2380(class_332 context, int mouseX, int mouseY) {
        if (this.field_2787 != null && !this.field_2787.method_7677().method_7960()) {
            context.itemTooltip(this.field_2787.method_7677(), mouseX, mouseY);
        }
    }

    protected void method_64242(class_332 context) {
        for (class_1735 slot : this.field_2797.field_7761) {
            if (slot.method_7682()) {
                this.method_2385(context, slot);
            }
        }
    }

    /** Draws the slot: an empty slot's background sprite where it has one, else its stack. */
    protected void method_2385(class_332 context, class_1735 slot) {
        class_1799 stack = slot.method_7677();
        class_2960 sprite = stack.method_7960() ? slot.method_7679() : null;
        if (sprite != null) {
            context.method_52706(class_10799.field_56883, sprite, slot.field_7873, slot.field_7872, 16, 16);
        } else {
            context.item(stack, slot.field_7873, slot.field_7872);
        }
    }

    /** The enabled slot under the point, or null. */
    protected class_1735 method_64240(double x, double y) {
        for (class_1735 slot : this.field_2797.field_7761) {
            if (slot.method_7682() && this.method_2387(slot, x, y)) {
                return slot;
            }
        }
        return null;
    }

    protected boolean method_2387(class_1735 slot, double pointX, double pointY) {
        return this.method_2378(slot.field_7873, slot.field_7872, 16, 16, pointX, pointY);
    }

    /** Whether the screen point is in the box given in panel coordinates, widened by one unit on each side. */
    protected boolean method_2378(int x, int y, int width, int height, double pointX, double pointY) {
        pointX -= this.field_2776;
        pointY -= this.field_2800;
        return pointX >= x - 1 && pointX < x + width + 1 && pointY >= y - 1 && pointY < y + height + 1;
    }

    /** Whether the last press clicked a slot, so that its release does not click again. */
    private boolean skipNextRelease;

    /**
     * A click on a child (the screen's widgets) goes to it; else the slot under the mouse (or outside the panel) is
     * pressed on: with an empty cursor, a plain or shift-click on a slot clicks it (outside, the game throws the
     * empty cursor, which is nothing); with a stack carried, the release clicks.
     */
    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        if (super.method_25402(click, doubled)) {
            return true;
        }
        class_1735 slot = this.method_64240(click.comp_4798(), click.comp_4799());
        boolean outside = this.method_2381(click.comp_4798(), click.comp_4799(), this.field_2776, this.field_2800);
        if (outside) {
            this.outsideClicks++;
        }
        if (slot != null) {
            this.clickedSlots.add(slot);
        }
        int slotId = outside ? -999 : slot != null ? slot.field_7874 : -1;
        this.skipNextRelease = slotId != -1 && this.field_2797.method_34255().method_7960();
        if (this.skipNextRelease && slotId != -999) {
            this.method_2383(slot, slotId, 0, click.shift() ? class_1713.field_7794 : class_1713.field_7790);
        }
        return true;
    }

    /**
     * Ends a drag on a child (the screen's widgets); then the slot under the mouse is released on: unless the press
     * clicked, a stack carried is put down there (a shift-click quick moves the slot's stack), or thrown outside the panel.
     */
    @Override
    public boolean method_25406(class_11909 click) {
        super.method_25406(click);
        class_1735 slot = this.method_64240(click.comp_4798(), click.comp_4799());
        boolean outside = this.method_2381(click.comp_4798(), click.comp_4799(), this.field_2776, this.field_2800);
        if (outside) {
            this.outsideClicks++;
        }
        if (slot != null) {
            this.releasedSlots.add(slot);
        }
        int slotId = outside ? -999 : slot != null ? slot.field_7874 : -1;
        if (!this.skipNextRelease && slotId != -1 && !this.field_2797.method_34255().method_7960()) {
            this.method_2383(slot, slotId, 0, click.shift() && slotId != -999 ? class_1713.field_7794 : class_1713.field_7790);
        }
        this.skipNextRelease = false;
        return true;
    }

    /** Clicks the slot (slotId -999: outside the panel): the client's interaction manager clicks the menu here and sends the click to the server. */
    protected void method_2383(class_1735 slot, int slotId, int button, class_1713 actionType) {
        this.field_22787.field_1761.method_2906(this.field_2797.syncId, slotId, button, actionType, this.field_22787.field_1724);
    }

    public boolean method_25403(class_11909 click, double offsetX, double offsetY) {
        class_1735 slot = this.method_64240(click.comp_4798(), click.comp_4799());
        if (slot != null) {
            this.draggedSlots.add(slot);
        }
        return true;
    }

    @Override
    public boolean method_25404(class_11908 input) {
        if (super.method_25404(input)) {
            return true;
        }
        if (input.comp_4795() == INVENTORY_KEY) {
            this.method_25419();
            return true;
        }
        return false;
    }

    /** Closing the screen closes the client player's menu too (the host tells the server at its next tick). */
    @Override
    public void method_25419() {
        this.field_22787.field_1724.method_7346();
        super.method_25419();
    }

    @Override
    public void method_25393() {
        super.method_25393();
    }
}
