/** Stand-in for Minecraft's target predicate (class_4051): the rules one entity must pass to be targeted. */
package net.minecraft;

public class class_4051 {
    public static final class_4051 field_18092 = class_4051.method_36625();

    private final boolean attackable;
    private double baseMaxDistance = -1.0;

    private class_4051(boolean attackable) {
        this.attackable = attackable;
    }

    public static class_4051 method_36625() {
        return new class_4051(true);
    }

    public static class_4051 method_36626() {
        return new class_4051(false);
    }

    public class_4051 method_18418(double baseMaxDistance) {
        this.baseMaxDistance = baseMaxDistance;
        return this;
    }

    /** Whether the target passes: alive, not the tester, within range when one is set. */
    public boolean method_18419(class_3218 world, class_1309 tester, class_1309 target) {
        if (tester == target || !target.method_5805()) {
            return false;
        }
        if (attackable && target instanceof class_1657 player && (player.method_7325() || player.method_31549().field_7477)) {
            return false;
        }
        return baseMaxDistance < 0 || tester == null || tester.method_5858(target) <= baseMaxDistance * baseMaxDistance;
    }
}
