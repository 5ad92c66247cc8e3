/*
 * After the player inventory menu is constructed, appends one extra slot backed by an
 * ElytraSlotContainer for the same player. The anonymous slot holds at most one item. It accepts
 * only elytra-like items that equip to the chest slot, and only while the chest slot holds none.
 * It refuses pickup of items carrying field_51656 unless method_68878 holds for the clicker. It
 * reports an id in this mod's namespace, which the client tick handler and the quick-move mixin
 * use to find it.
 */
package com.milelor.elytraslot.mixin;

import com.milelor.elytraslot.ElytraSlotConstants;
import com.milelor.elytraslot.ElytraSlotUtil;
import com.milelor.elytraslot.inventory.ElytraSlotContainer;

import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1723;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_2960;
import net.minecraft.class_9334;
import net.minecraft.class_9701;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 向背包 Menu 追加一个独立的 Accessory 鞘翅槽。
 * <p>
 * 注入点：背包 Menu 构造器尾部。
 */
@Mixin(class_1723.class)
public abstract class InventoryMenuMixin {

    @Inject(method = "<init>", at = @At("RETURN"))
    private void elytraslot$addElytraSlot(class_1661 inventory, boolean active, class_1657 player,
                                          CallbackInfo ci) {
        class_1723 menu = (class_1723) (Object) this;

        // Accessory 槽位于背包界面左侧之外（x=-25, y=8）。
        ElytraSlotContainer container = new ElytraSlotContainer(player);
        // Appended last, so its index comes after all existing slots.
        menu.method_7621(new class_1735(container, 0, -25, 8) {
            @Override
            public int method_7675() { return 1; }

            @Override
            public void method_48931(class_1799 newStack, class_1799 previous) {
                // Notifies the player through method_6116 as if the chest equipment changed,
                // before the default handling runs.
                player.method_6116(class_1304.field_6174, previous, newStack);
                super.method_48931(newStack, previous);
            }

            @Override
            public boolean method_7680(class_1799 stack) {
                if (!ElytraSlotUtil.isElytraLike(stack)) return false;
                var equippable = stack.method_58694(class_9334.field_54196);
                // The field_54196 component must name field_6174; elytra-like items that equip
                // elsewhere, or have no such component, are refused.
                if (equippable == null || equippable.comp_3174() != class_1304.field_6174) return false;
                class_1799 chestItem = player.method_6118(class_1304.field_6174);
                return !ElytraSlotUtil.isElytraLike(chestItem);
            }

            @Override
            public boolean method_7674(class_1657 clicker) {
                class_1799 stack = method_7677();
                // Empty slots, and clickers for which method_68878 holds, skip the enchantment
                // check.
                if (stack.method_7960() || clicker.method_68878()) return super.method_7674(clicker);
                if (class_1890.method_60142(stack, class_9701.field_51656)) return false;
                return super.method_7674(clicker);
            }

            @Override
            public class_2960 method_7679() {
                // Its namespace equals MOD_ID, which is how other code tells this slot apart from
                // the others.
                return class_2960.method_60655(ElytraSlotConstants.MOD_ID, "container/slot/elytra");
            }
        });
    }
}
