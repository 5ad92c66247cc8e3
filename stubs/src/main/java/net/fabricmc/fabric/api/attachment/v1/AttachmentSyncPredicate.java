/** Stand-in for Fabric API's attachment sync predicate: which players an attached value is synced to. */
package net.fabricmc.fabric.api.attachment.v1;

import net.minecraft.class_3222;

@FunctionalInterface
public interface AttachmentSyncPredicate {
    boolean test(AttachmentTarget target, class_3222 player);

    /** Synced to every player. */
    static AttachmentSyncPredicate all() {
        return (target, player) -> true;
    }
}
