/** Stand-in for Minecraft's player inventory (class_1661): 36 main stacks (0 to 8 the hotbar) and the 5 equipment
 * stacks after them (feet, legs, chest, head, offhand), 41 in all.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class class_1661 implements class_1263 {
    /** The equipment slots by their index in the inventory. */
    public static final Map<Integer, String> field_56551 = Map.of(36, "feet", 37, "legs", 38, "chest", 39, "head", 40, "offhand");
    private static final int MAIN_SIZE = 36;

    public final class_1657 field_7546;
    private final List<class_1799> stacks = new ArrayList<>(Collections.nCopies(MAIN_SIZE + field_56551.size(), class_1799.field_8037));

    public class_1661(class_1657 player) {
        this.field_7546 = player;
    }

    @Override
    public int method_5439() {
        return stacks.size();
    }

    @Override
    public class_1799 method_5438(int slot) {
        return stacks.get(slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        stacks.set(slot, stack);
    }

    /** Puts the stack in the first empty main slot (the stand-in does not merge into like stacks); false when none is free. */
    public boolean method_7394(class_1799 stack) {
        for (int i = 0; i < MAIN_SIZE; i++) {
            if (stacks.get(i).method_7960()) {
                stacks.set(i, stack.method_7972());
                stack.method_7939(0);
                return true;
            }
        }
        return false;
    }
}
