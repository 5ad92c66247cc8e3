/** Stand-in for Minecraft's target predicate (class_4051): the rules one entity must pass to be targeted. */
package net.minecraft;

public class class_4051 {
    public static final class_4051 field_18092 = class_4051.method_36625();

    private final boolean attackable;

    private class_4051(boolean attackable) {
        this.attackable = attackable;
    }

    public static class_4051 method_36625() {
        return new class_4051(true);
    }

    /** Whether the target passes: alive, not the tester, and (for attacks) no spectator or creative player. */
    public boolean method_18419(class_3218 world, class_1309 tester, class_1309 target) {
        if (tester == target || !target.method_5805()) {
            return false;
        }
        if (attackable && target instanceof class_1657 player && (player.method_7325() || player.method_31549().field_7477)) {
            return false;
        }
        return true;
    }
}
