/*
 * Stores the accessory elytra directly as a player attachment. It maps an absent attachment to the
 * empty stack on read and an empty stack to removal on write.
 */
package com.milelor.elytraslot.fabric.platform;

import com.milelor.elytraslot.fabric.attachment.ElytraAttachment;
import com.milelor.elytraslot.platform.IAccessoryPlatform;

import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

/**
 * 使用 Fabric Attachment API 的后端。
 * <p>
 * 数据直接存储于玩家的 {@code AttachmentTarget} 上。
 * 该实现总是可用，无论是否安装 Trinkets 都作为存储方案。
 */
public class AttachmentBackend implements IAccessoryPlatform {

    @Override
    public class_1799 getElytraSlot(class_1657 player) {
        // This assignment compiles because players are AttachmentTarget instances under the Fabric
        // API.
        AttachmentTarget target = player;
        class_1799 stack = target.getAttached(ElytraAttachment.ELYTRA_SLOT);
        // getAttached yields null once setElytraSlot has removed the attachment, so callers of
        // this method get a non-null stack.
        return stack == null ? class_1799.field_8037 : stack;
    }

    @Override
    public void setElytraSlot(class_1657 player, class_1799 stack) {
        AttachmentTarget target = player;
        // Null and empty both clear the attachment, so no empty stack is stored or saved.
        if (stack == null || stack.method_7960()) {
            target.removeAttached(ElytraAttachment.ELYTRA_SLOT);
        } else {
            target.setAttached(ElytraAttachment.ELYTRA_SLOT, stack);
        }
    }

    @Override
    public boolean isDelegated() {
        return false;
    }
}
