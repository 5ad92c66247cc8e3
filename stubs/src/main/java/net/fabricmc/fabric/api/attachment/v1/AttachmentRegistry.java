/** Stand-in for Fabric API's attachment registry: creates attachment types from a builder. */
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;
import java.util.function.Consumer;
import java.util.function.Supplier;
import net.minecraft.class_2960;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * Hands the consumer a fresh builder and copies what it set into the new type; types given a sync
 * codec are also appended to SYNCED.
 */
public final class AttachmentRegistry {
    private AttachmentRegistry() {
    }

    /** The types created that sync to players, in order. */
    public static final java.util.List<AttachmentType<?>> SYNCED = new java.util.ArrayList<>();

    public static <A> AttachmentType<A> create(class_2960 id, Consumer<Builder<A>> consumer) {
        Builder<A> builder = new Builder<>();
        consumer.accept(builder);
        AttachmentType<A> type = new AttachmentType<>(id, builder.initializer, builder.codec, builder.syncCodec, builder.syncPredicate);
        if (type.syncCodec() != null) {
            SYNCED.add(type);
        }
        return type;
    }

    /** Keeps what it is given for the type it builds. */
    public static final class Builder<A> {
        private Supplier<A> initializer;
        private Codec<A> codec;
        private class_9139<? super class_9129, A> syncCodec;
        private AttachmentSyncPredicate syncPredicate;

        public Builder<A> initializer(Supplier<A> initializer) {
            this.initializer = initializer;
            return this;
        }

        public Builder<A> persistent(Codec<A> codec) {
            this.codec = codec;
            return this;
        }

        public Builder<A> syncWith(class_9139<? super class_9129, A> codec, AttachmentSyncPredicate predicate) {
            this.syncCodec = codec;
            this.syncPredicate = predicate;
            return this;
        }
    }
}
