/** Stand-in for DataFixerUpper's map codec (com.mojang.serialization.MapCodec): here, how a block is made again from its settings. */
package com.mojang.serialization;

import java.util.function.Function;

public final class MapCodec<A> {
    private final Function<?, A> factory;

    private MapCodec(Function<?, A> factory) {
        this.factory = factory;
    }

    /** A codec that makes values with the factory. */
    public static <S, A> MapCodec<A> of(Function<S, A> factory) {
        return new MapCodec<>(factory);
    }
}
