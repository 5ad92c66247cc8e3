/** Stand-in for Minecraft's bucketable (class_5761): a mob that can be caught in a bucket of water. */
package net.minecraft;

import java.util.Optional;

public interface class_5761 {
    boolean method_6453();

    void method_6454(boolean fromBucket);

    void method_6455(class_1799 stack);

    void method_35170(class_2487 nbt);

    class_1799 method_6452();

    /** Copies the mob's name onto the bucket stack. */
    static void method_35167(class_1308 entity, class_1799 stack) {
        if (entity.method_5797() != null) {
            stack.method_57379(class_9334.field_49631, entity.method_5797());
        }
    }

    /** Reads back what the bucket kept (the stand-in's buckets keep nothing more than the name). */
    static void method_35168(class_1308 entity, class_2487 nbt) {
    }

    /** With a water bucket in the hand: the mob goes into a bucket stack given to the player, and leaves the world. */
    static <T extends class_1309 & class_5761> Optional<class_1269> method_35169(class_1657 player, class_1268 hand, T entity) {
        class_1799 stack = player.method_5998(hand);
        if (stack.method_7909() != class_1802.field_8705 || !entity.method_5805()) {
            return Optional.empty();
        }
        class_1799 bucket = entity.method_6452();
        entity.method_6455(bucket);
        stack.method_7934(1);
        if (!player.method_7270(bucket)) {
            player.method_7328(bucket, false);
        }
        entity.method_31472();
        return Optional.of(class_1269.field_5812);
    }
}
