/** Stand-in for Minecraft's armour slot (class_9692): a slot of an entity's equipment that takes only what is worn there. */
package net.minecraft;

public class class_9692 extends class_1735 {
    private final class_1309 entity;
    private final class_1304 equipmentSlot;
    private final class_2960 backgroundSprite;

    public class_9692(class_1263 inventory, class_1309 entity, class_1304 equipmentSlot, int index, int x, int y, class_2960 backgroundSprite) {
        super(inventory, index, x, y);
        this.entity = entity;
        this.equipmentSlot = equipmentSlot;
        this.backgroundSprite = backgroundSprite;
    }

    /** The entity is told of the change as an equip of its slot. */
    @Override
    public void method_48931(class_1799 stack, class_1799 previous) {
        entity.method_6116(equipmentSlot, previous, stack);
        super.method_48931(stack, previous);
    }

    @Override
    public int method_7675() {
        return 1;
    }

    /** Takes a stack whose equippable component names this slot. */
    @Override
    public boolean method_7680(class_1799 stack) {
        class_10192 equippable = stack.method_58694(class_9334.field_54196);
        return equippable != null && equippable.comp_3174() == equipmentSlot;
    }

    @Override
    public class_2960 method_7679() {
        return backgroundSprite;
    }
}
