/** Stand-in for Minecraft's bow (class_1753): drawn and let go, it shoots the arrow that the player's arrow item makes. */
package net.minecraft;

public class class_1753 extends class_1792 {
    public class_1753(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Let go after drawing it this many ticks: the first arrow stack of the player (hands, then inventory) makes the
     * arrow, shot where the player looks at three times the pull; one arrow is used up (none in creative). Answers
     * whether it shot.
     */
    public boolean release(class_1799 bow, class_1937 world, class_1657 player, int drawTicks) {
        class_1799 arrows = arrowStack(player);
        float pull = drawTicks / 20.0F;
        pull = Math.min(1.0F, (pull * pull + pull * 2.0F) / 3.0F);
        if (arrows.method_7960() || pull < 0.1F) {
            return false;
        }
        class_1665 arrow = ((class_1744) arrows.method_7909()).method_7702(world, arrows, player, bow);
        arrow.shoot(player.method_36454(), player.method_36455(), pull * 3.0F);
        world.method_8649(arrow);
        if (!player.method_68878()) {
            arrows.method_7934(1);
        }
        return true;
    }

    private static class_1799 arrowStack(class_1657 player) {
        for (class_1268 hand : class_1268.values()) {
            if (player.method_5998(hand).method_7909() instanceof class_1744) {
                return player.method_5998(hand);
            }
        }
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            if (player.method_31548().method_5438(i).method_7909() instanceof class_1744) {
                return player.method_31548().method_5438(i);
            }
        }
        return class_1799.field_8037;
    }
}
