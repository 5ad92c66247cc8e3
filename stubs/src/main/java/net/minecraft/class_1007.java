/** Stand-in for Minecraft's player renderer (class_1007): the player model and its features (the cape and the elytra among them); fills player render states. */
package net.minecraft;

public class class_1007<T extends class_11890> extends class_922<T, class_10055, class_591> {
    public class_1007(class_5617.class_5618 context, boolean slim) {
        super(context, new class_591(class_591.getTexturedModelData().method_32109()), 0.5F);
        method_4046(new class_972(this));
        method_4046(new class_979<>(this, new class_10197()));
    }

    @Override
    public class_10055 method_55269() {
        return new class_10055();
    }

    @Override
    public void method_62355(T player, class_10055 state, float tickDelta) {
        method_62604(player, state, tickDelta);
    }

    /** Fills the player's state: what a living entity's state holds, what a humanoid's holds, its skin and whether its cape shows. */
    public void method_62604(T player, class_10055 state, float tickDelta) {
        super.method_62355(player, state, tickDelta);
        class_909.method_62461(player, state, tickDelta, class_310.method_1551().method_65386());
        state.field_53520 = player.skin;
        state.field_53532 = true; // the game's default options show the cape
    }

    /** The player's skin (the game's default skin here). */
    @Override
    public class_2960 method_3885(class_10055 state) {
        return class_2960.method_60656("textures/entity/player/wide/steve.png");
    }
}
