/** Stand-in for Minecraft's chase boat goal (class_1349): a swimmer follows a boat a player steers. */
package net.minecraft;

public class class_1349 extends class_1352 {
    private final class_1314 mob;
    private class_1657 passenger;

    public class_1349(class_1314 mob) {
        this.mob = mob;
    }

    /** A player riding something within 16 blocks. */
    @Override
    public boolean method_6264() {
        passenger = null;
        for (class_1657 player : mob.method_73183().method_18456()) {
            if (player.method_5854() != null && mob.method_5858(player) < 256.0) {
                passenger = player;
            }
        }
        return passenger != null;
    }

    @Override
    public void method_6268() {
        mob.method_5942().method_6335(passenger.method_5854(), 1.0);
    }
}
