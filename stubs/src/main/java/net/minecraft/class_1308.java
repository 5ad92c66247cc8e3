/** Stand-in for Minecraft's mob (class_1308): goal and target selectors, navigation, move/look/jump controls and a target; a tick runs them and now and then plays its ambient sound. */
package net.minecraft;

public class class_1308 extends class_1309 {
    public final class_1355 field_6201 = new class_1355();
    public final class_1355 field_6185 = new class_1355();
    public class_1335 field_6207;
    public class_1408 field_6189;
    private class_1333 lookControl;
    private final class_1330 jumpControl;
    private class_1309 target;
    private boolean canPickUpLoot;
    private boolean attacking;
    private final java.util.Map<class_7, Float> pathfindingPenalties = new java.util.EnumMap<>(class_7.class);

    public class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        this.field_6207 = new class_1335(this);
        this.lookControl = new class_1333(this);
        this.jumpControl = new class_1330(this);
        this.field_6189 = method_5965(world);
        method_5959();
    }

    /** Adds the mob's goals (the constructor calls it). */
    protected void method_5959() {
    }

    protected class_1408 method_5965(class_1937 world) {
        return new class_1409(this, world);
    }

    /** The mob's speed; a mob also walks forward at it (as the game's mob does when its move control sets it). */
    @Override
    public void method_6125(float movementSpeed) {
        super.method_6125(movementSpeed);
        method_5930(movementSpeed);
    }

    public class_1408 method_5942() {
        return field_6189;
    }

    public class_1335 method_5962() {
        return field_6207;
    }

    public class_1333 method_5988() {
        return lookControl;
    }

    public class_1330 method_5993() {
        return jumpControl;
    }

    public class_1309 method_5968() {
        return target;
    }

    public void method_5980(class_1309 target) {
        this.target = target;
    }

    public int method_5978() {
        return 40;
    }

    public int method_5986() {
        return 75;
    }

    public boolean method_6510() {
        return attacking;
    }

    public void method_19540(boolean attacking) {
        this.attacking = attacking;
    }

    public void method_5952(boolean canPickUpLoot) {
        this.canPickUpLoot = canPickUpLoot;
    }

    public boolean method_5939(class_1799 stack) {
        return true;
    }

    public void method_5941(class_7 nodeType, float penalty) {
        pathfindingPenalties.put(nodeType, penalty);
    }

    public void method_5951(class_1297 target, float maxYawChange, float maxPitchChange) {
        double dx = target.method_23317() - method_23317();
        double dz = target.method_23321() - method_23321();
        float yaw = (float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F;
        float delta = class_3532.method_15393(yaw - method_36454());
        method_36456(method_36454() + Math.max(-maxYawChange, Math.min(maxYawChange, delta)));
    }

    public class_1413 method_5985() {
        return new class_1413(this);
    }

    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData) {
        return entityData;
    }

    public boolean method_5979(class_1936 world, class_3730 spawnReason) {
        return true;
    }

    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    /** A player interacts with the mob: the mob's own interaction. */
    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        return method_5992(player, hand);
    }

    protected class_3414 method_5994() {
        return null;
    }

    /** Attacks the target: damage by the mob's attack damage attribute, noted as its attack. */
    public boolean method_6121(class_3218 world, class_1297 target) {
        class_1324 damage = method_5996(class_5134.field_23721);
        float amount = damage != null ? (float) damage.method_6194() : 0.0F;
        boolean hit = target instanceof class_1309 living && living.method_64397(world, method_48923().method_48812(this), amount);
        if (hit) {
            method_6114(target);
        }
        return hit;
    }

    public void method_7217(boolean baby) {
    }

    public static class_5132.class_5133 method_26828() {
        return class_1309.method_26827().method_26868(class_5134.field_23717, 16.0);
    }

    /** The mob's AI for a tick: its goals, then navigation, move, look and jump controls. */
    @Override
    protected void method_6023() {
        field_6185.tick();
        field_6201.tick();
        field_6189.method_6360();
        field_6207.method_6240();
        lookControl.method_6231();
        jumpControl.method_6234();
    }

    /** The chance in a thousand that the mob makes its ambient sound this tick: one more each tick, -80 after it made one. */
    private int ambientSoundChance;

    /**
     * One tick: the living entity's (its AI on the server, its movement), then, alive on the server, now and then it
     * plays its ambient sound, and it picks up loot.
     */
    @Override
    public void method_5773() {
        super.method_5773();
        if (!method_73183().method_8608() && method_5805()) {
            if (field_5974.method_43048(1000) < ambientSoundChance++) {
                ambientSoundChance = -80;
                playSound(method_5994());
            }
            if (canPickUpLoot) {
                pickUpItems();
            }
        }
    }

    /** Loots the item entities within a block of it that it can pick up, while its main hand is empty: the stack goes into that hand. */
    private void pickUpItems() {
        for (class_1542 item : method_73183().method_8390(class_1542.class, method_5829().method_1009(1.0, 0.0, 1.0),
                i -> i.method_5805() && !i.method_6983().method_7960() && !i.method_6977())) {
            if (method_6047().method_7960() && method_5939(item.method_6983())) {
                method_6122(class_1268.field_5808, item.method_6983());
                item.method_31472();
            }
        }
    }
}
