/** Stand-in for Minecraft's player inventory menu (class_1723): slot 0 the crafting result, 1 to 4 the crafting grid,
 * 5 to 8 the armour (head, chest, legs, feet), 9 to 35 the main inventory, 36 to 44 the hotbar, 45 the offhand.
 */
package net.minecraft;

public class class_1723 extends class_1703 {
    private static final class_1304[] ARMOR = {class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166};
    private static final String[] ARMOR_SPRITES = {"helmet", "chestplate", "leggings", "boots"};

    public class_1723(class_1661 inventory, boolean onServer, class_1657 owner) {
        super(null, 0);
        method_7621(new class_1735(new class_1277(1), 0, 154, 28));
        class_1277 craftingGrid = new class_1277(4);
        for (int i = 0; i < 4; i++) {
            method_7621(new class_1735(craftingGrid, i, 98 + i % 2 * 18, 18 + i / 2 * 18));
        }
        for (int i = 0; i < 4; i++) {
            method_7621(new class_9692(inventory, owner, ARMOR[i], 39 - i, 8, 8 + i * 18,
                    class_2960.method_60655("minecraft", "container/slot/" + ARMOR_SPRITES[i])));
        }
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                method_7621(new class_1735(inventory, column + (row + 1) * 9, 8 + column * 18, 84 + row * 18));
            }
        }
        for (int column = 0; column < 9; column++) {
            method_7621(new class_1735(inventory, column, 8 + column * 18, 142));
        }
        method_7621(new class_1735(inventory, 40, 77, 62));
    }

    /** Shift-click on a slot; the stand-in moves nothing itself and answers the empty stack. */
    public class_1799 method_7601(class_1657 player, int index) {
        return class_1799.field_8037;
    }
}
