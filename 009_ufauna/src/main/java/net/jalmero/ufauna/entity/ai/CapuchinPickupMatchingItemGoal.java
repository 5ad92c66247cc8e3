/*
 * Makes a tamed capuchin that has a backpack, is not sitting and has method_8608 false walk to the
 * nearest item entity in range whose stack it can take, then absorb it. method_6264 searches only
 * when its cooldown allows and stores the result in targetItem. method_6269 and method_6268 path
 * to that item, and method_6268 inserts the stack once close. method_6266 ends the run when the
 * item is dead, empty or no longer insertable, and method_6270 clears the target and stops
 * navigation.
 */
package net.jalmero.ufauna.entity.ai;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1352;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_238;
import net.jalmero.ufauna.entity.custom.CapuchinEntity;

public class CapuchinPickupMatchingItemGoal extends class_1352 {
    private final CapuchinEntity capuchin;
    private final double speed;
    private final double searchRange;
    private class_1542 targetItem;
    private int searchCooldown;

    public CapuchinPickupMatchingItemGoal(CapuchinEntity capuchin, double speed, double searchRange) {
        this.capuchin = capuchin;
        this.speed = speed;
        this.searchRange = searchRange;
        this.method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (!this.canCapuchinPickup()) {
            return false;
        }

        // The cooldown only counts down on calls where pickup is allowed. After it is set to 20,
        // twenty calls are refused and the twenty-first searches again, whether the last search
        // found an item or not.
        if (this.searchCooldown > 0) {
            --this.searchCooldown;
            return false;
        }

        this.searchCooldown = 20;
        this.targetItem = this.findTargetItem();
        return this.targetItem != null;
    }

    @Override
    public boolean method_6266() {
        return this.canCapuchinPickup()
            && this.targetItem != null
            && this.targetItem.method_5805()
            && !this.targetItem.method_6983().method_7960()
            && this.capuchin.canInsertMatchingItem(this.targetItem.method_6983());
    }

    @Override
    public void method_6269() {
        this.moveToTarget();
    }

    @Override
    public void method_6268() {
        if (this.targetItem == null) {
            return;
        }

        this.capuchin.method_5988().method_6226(this.targetItem, 30.0F, 30.0F);
        this.moveToTarget();

        // 2.25 is 1.5 squared, so the insert happens within 1.5 units of the item.
        if (this.capuchin.method_5858(this.targetItem) <= 2.25D) {
            class_1799 groundStack = this.targetItem.method_6983();
            // The ground stack itself is handed to tryInsertMatchingItem, and the check below
            // reads it afterwards. Whatever is left in it decides whether the item entity is
            // discarded or keeps the rest.
            if (this.capuchin.tryInsertMatchingItem(groundStack)) {
                if (groundStack.method_7960()) {
                    this.targetItem.method_31472();
                } else {
                    // A partly taken stack is written back so the item entity holds only the
                    // remainder.
                    this.targetItem.method_6979(groundStack);
                }
                // method_5431 runs only after a successful insert, not on a failed try.
                this.capuchin.getInventory().method_5431();
            }
        }
    }

    @Override
    public void method_6270() {
        this.targetItem = null;
        this.capuchin.method_5942().method_6340();
    }

    private void moveToTarget() {
        if (this.targetItem != null) {
            this.capuchin.method_5942().method_6335(this.targetItem, this.speed);
        }
    }

    private boolean canCapuchinPickup() {
        return this.capuchin.method_5805()
            && this.capuchin.isTamed()
            && this.capuchin.hasBackpack()
            && !this.capuchin.isSitting()
            && !this.capuchin.method_73183().method_8608();
    }

    private class_1542 findTargetItem() {
        class_238 box = this.capuchin.method_5829().method_1014(this.searchRange);
        List<class_1542> items = this.capuchin.method_73183().method_8390(
            class_1542.class,
            box,
            itemEntity -> itemEntity.method_5805()
                && !itemEntity.method_6983().method_7960()
                && !itemEntity.method_6977()
                && this.capuchin.canInsertMatchingItem(itemEntity.method_6983())
        );

        // The match with the smallest method_5858 to the capuchin wins. No match gives null, so
        // method_6264 returns false and waits out the cooldown.
        return items.stream().min(Comparator.comparingDouble(this.capuchin::method_5858)).orElse(null);
    }
}
