/** Stand-in for Minecraft's player renderer (class_1007): the player model and its features; fills player render states. */
package net.minecraft;

public class class_1007<T extends class_11890> extends class_922<T, class_10055, class_591> {
    public class_1007(class_5617.class_5618 context, boolean slim) {
        super(context, new class_591(class_591.getTexturedModelData().method_32109()), 0.5F);
    }

    @Override
    public class_10055 method_55269() {
        return new class_10055();
    }

    @Override
    public void method_62355(T player, class_10055 state, float tickDelta) {
        method_62604(player, state, tickDelta);
    }

    /** Fills the player's state (what a living entity's state holds). */
    public void method_62604(T player, class_10055 state, float tickDelta) {
        super.method_62355(player, state, tickDelta);
    }

    /** The player's skin (the game's default skin here). */
    @Override
    public class_2960 method_3885(class_10055 state) {
        return class_2960.method_60656("textures/entity/player/wide/steve.png");
    }
}
