/** Stand-in for Minecraft's animal (class_1429): love ticks, the player who fed it, breeding food and breeding. */
package net.minecraft;

import java.util.UUID;

public abstract class class_1429 extends class_1296 {
    private int loveTicks;
    private UUID lovingPlayer;

    public class_1429(class_1299<? extends class_1429> type, class_1937 world) {
        super(type, world);
    }

    public abstract boolean method_6481(class_1799 stack);

    public boolean method_6479() {
        return loveTicks > 0;
    }

    public void method_6476(int loveTicks) {
        this.loveTicks = loveTicks;
    }

    public void method_6477() {
        this.loveTicks = 0;
    }

    public boolean method_6482() {
        return loveTicks <= 0;
    }

    public void method_6480(class_1657 player) {
        this.loveTicks = 600;
        if (player != null) {
            this.lovingPlayer = player.method_5667();
        }
        method_73183().method_8421(this, (byte) 18);
    }

    public boolean method_52546() {
        return false;
    }

    public boolean method_6474(class_1429 other) {
        return other != this && other.getClass() == getClass() && method_6479() && other.method_6479();
    }

    /** Eats the stack from the player's hand (one less unless the player is creative). */
    protected void method_6475(class_1657 player, class_1268 hand, class_1799 stack) {
        if (!player.method_31549().field_7477) {
            stack.method_7934(1);
        }
    }

    /** The animals' interaction: breeding food makes an adult fall in love and a baby grow. */
    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (method_6481(stack)) {
            int age = method_5618();
            if (!method_73183().method_8608() && age == 0 && method_6482()) {
                method_6475(player, hand, stack);
                method_6480(player);
                return class_1269.field_52422;
            }
            if (method_6109()) {
                method_6475(player, hand, stack);
                method_5614(age + 1200 > 0 ? 0 : age + 1200);
                return class_1269.field_5812;
            }
        }
        return super.method_5992(player, hand);
    }

    /** One tick: love counts down. */
    @Override
    public void method_5773() {
        super.method_5773();
        if (loveTicks > 0) {
            loveTicks--;
        }
    }

    public static boolean method_20663(class_1299<? extends class_1429> type, class_1936 world, class_3730 reason, class_2338 pos, class_5819 random) {
        return world.method_8320(pos.method_10074()).method_27852(class_2246.field_10219) && world.method_22339(pos) > 8;
    }

    /** Plays the eating sound. */
    protected void method_61458() {
        method_5783(class_3414.method_47908(class_2960.method_60655("minecraft", "entity.generic.eat")), 1.0F, 1.0F);
    }
}
