/** Stand-in for Minecraft's generic container screen handler (class_1707): a chest's menu, rows of 9 container
 * slots, then the player's 27 main and 9 hotbar slots, placed as the game places them.
 */
package net.minecraft;

public class class_1707 extends class_1703 {
    /** The rows of 9 container slots. */
    public final int rows;

    public class_1707(class_3917<?> type, int syncId, class_1661 playerInventory, class_1263 inventory, int rows) {
        super(type, syncId);
        this.rows = rows;
        int offset = (rows - 4) * 18;
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < 9; col++) {
                method_7621(new class_1735(inventory, col + row * 9, 8 + col * 18, 18 + row * 18));
            }
        }
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                method_7621(new class_1735(playerInventory, col + row * 9 + 9, 8 + col * 18, 103 + row * 18 + offset));
            }
        }
        for (int col = 0; col < 9; col++) {
            method_7621(new class_1735(playerInventory, col, 8 + col * 18, 161 + offset));
        }
    }
}
