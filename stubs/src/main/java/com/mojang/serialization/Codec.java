/** Stand-in for DataFixerUpper's codec (com.mojang.serialization.Codec): names how values of a type are saved; the stand-in save views keep values as they are. */
package com.mojang.serialization;

public interface Codec<A> {
    /** A codec for values of this type. */
    static <A> Codec<A> of(Class<A> type) {
        return new Codec<>() {
            @Override
            public String toString() {
                return "Codec[" + type.getSimpleName() + "]";
            }
        };
    }
}
