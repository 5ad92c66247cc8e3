/** Stand-in for Minecraft's inventory screen (class_490): the player's own inventory screen on its menu. */
package net.minecraft;

public class class_490 extends class_465<class_1703> {
    public class_490(class_1703 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    /** Records the entity drawn in the box from x1, y1 to x2, y2 at this size, facing the mouse. */
    public static void method_2486(class_332 context, int x1, int y1, int x2, int y2, int size, float scale, float mouseX, float mouseY, class_1309 entity) {
        context.drawn.add(new class_332.Drawn("entity", entity.getClass().getSimpleName(), x1, y1, x2 - x1, y2 - y1, 0, size));
    }

    private static final class_2960 TEXTURE = class_2960.method_60655("minecraft", "textures/gui/container/inventory.png");

    /** The player's inventory screen on its inventory menu. */
    public class_490(class_1657 player) {
        this(player.field_7498, player.method_31548(), class_2561.method_43471("container.crafting"));
    }

    /** Draws the inventory's panel texture. */
    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        context.method_25290(class_10799.field_56883, TEXTURE, field_2776, field_2800, 0.0F, 0.0F, field_2792, field_2779, 256, 256);
    }
}
