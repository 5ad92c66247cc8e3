/*
 * Declares the single Fabric attachment type that stores the accessory elytra on a player;
 * AttachmentBackend reads and writes it.
 */
package com.milelor.elytraslot.fabric.attachment;

import com.milelor.elytraslot.ElytraSlotConstants;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentSyncPredicate;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.class_1799;
import net.minecraft.class_2960;

/**
 * Fabric 自带的 Attachment API 后端数据。
 * <p>
 * 注册一个持久化、需要服务器同步给客户端的 {@link class_1799} 附件，附件类型 id 为 {@code elytraslot:elytra}。
 * 默认值为空物品栈（空槽）。
 */
public final class ElytraAttachment {
    /**
     * field_49266 is the codec used for saving and field_49268 the one used for network sync;
     * AttachmentSyncPredicate.all() does not limit syncing to the owning player.
     */
    public static final AttachmentType<class_1799> ELYTRA_SLOT = AttachmentRegistry.create(
            class_2960.method_60655(ElytraSlotConstants.MOD_ID, "elytra"),
            builder -> builder
                    .initializer(() -> class_1799.field_8037)
                    .persistent(class_1799.field_49266)
                    .syncWith(class_1799.field_49268, AttachmentSyncPredicate.all())
    );

    /**
     * Empty on purpose: calling it forces this class to initialize, which runs the static
     * AttachmentRegistry.create above at mod startup rather than on first slot access.
     */
    public static void bootstrap() {}

    private ElytraAttachment() {}
}
