/** Stand-in for Minecraft's living entity (class_1309): health and attributes. */
package net.minecraft;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public class class_1309 extends class_1297 {
    private final class_5131 attributes = new class_5131();
    /** The health, tracked (so that a client's copy of the entity shows it). */
    private static final class_2940<Float> HEALTH = class_2945.method_12791(class_1309.class, class_2943.field_13320);

    public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        attributes.add(class_5134.field_23716);
        class_5132 defaults = type != null ? class_5135.method_26873(type) : null;
        if (defaults != null) {
            defaults.values().forEach((attribute, value) -> {
                attributes.add(attribute);
                attributes.method_45329(attribute).method_6192(value);
            });
        }
        method_6033((float) method_45325(class_5134.field_23716));
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(HEALTH, 1.0F);
    }

    public float method_6032() {
        return field_6011.method_12789(HEALTH);
    }

    public void method_6033(float health) {
        field_6011.method_12778(HEALTH, health);
    }

    /** Saves the living entity's health. */
    @Override
    protected void method_5652(class_11372 view) {
        super.method_5652(view);
        view.method_71464("Health", method_6032());
    }

    /** Reads the living entity's health back (full health when none was saved). */
    @Override
    protected void method_5749(class_11368 view) {
        super.method_5749(view);
        method_6033(view.method_71423("Health", method_6063()));
    }

    /** The max-health attribute's value. */
    public float method_6063() {
        return (float) method_45325(class_5134.field_23716);
    }

    /** Alive while it is not removed and its health is above 0. */
    public boolean method_5805() {
        return super.method_5805() && method_6032() > 0;
    }

    public class_5131 method_6127() {
        return attributes;
    }

    public double method_45325(class_6880<class_1320> attribute) {
        return attributes.method_45329(attribute).method_6194();
    }

    /** Ticks left before a hit counts in full again (20 after a hit; a hit in the first 10 counts only beyond the last). */
    private int timeUntilRegen;
    private float lastDamageTaken;
    /** Ticks left in which a death counts as caused by a player (100 after a player's hit). */
    private int playerHitTimer;
    private int deathTime;

    /**
     * Deals damage: none to a dead entity or when an ALLOW_DAMAGE listener says no; within 10 ticks of a hit only what
     * it has beyond that hit counts (none if no more); dies at health 0 or below, else, hit in full, plays its hurt sound.
     */
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        if (method_6032() <= 0) {
            return false;
        }
        if (!ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount)) {
            return false;
        }
        float dealt = amount;
        boolean hitInFull = timeUntilRegen <= 10;
        if (!hitInFull) {
            if (amount <= lastDamageTaken) {
                return false;
            }
            dealt = amount - lastDamageTaken;
        } else {
            timeUntilRegen = 20;
        }
        lastDamageTaken = amount;
        if (source.method_5529() instanceof class_1309 living) {
            attacker = living;
            if (living instanceof class_1657) {
                playerHitTimer = 100;
            }
        }
        method_6033(method_6032() - dealt);
        if (method_6032() <= 0) {
            method_6078(source);
        } else if (hitInFull) {
            playSound(method_6011(source));
        }
        return true;
    }

    /** Plays the sound at the entity (none for null) at its sound volume and pitch: about 1, a baby's about 1.5. */
    void playSound(class_3414 sound) {
        if (sound != null) {
            float pitch = (field_5974.method_43057() - field_5974.method_43057()) * 0.2F + (method_6109() ? 1.5F : 1.0F);
            method_5783(sound, method_6107(), pitch);
        }
    }

    /** The entity dies (after its health fell to 0): on a server drops its loot (caused by a player if one hit it lately) and its inventory, then fires AFTER_DEATH. */
    public void method_6078(class_1282 source) {
        if (method_73183() instanceof class_3218 world) {
            method_16077(world, source, playerHitTimer > 0);
            method_16078(world);
        }
        ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
    }

    // ---- added for 009: hands, effects, attackers, movement, the mob hooks the game's living entity has ----
    public float field_6241;
    public float field_6283;
    public float field_6212;
    public float field_6227;
    public float field_6250;
    /** Set while the entity climbs (a flag the game's living entity keeps). */
    public boolean field_64356;
    private float movementSpeed;
    private boolean jumping;
    private class_1309 attacker;
    private class_1309 attacking;
    private int lastAttackTime;
    private final java.util.Map<class_1268, class_1799> hands = new java.util.EnumMap<>(class_1268.class);
    /** The status effects given, in order. */
    public final java.util.List<class_1293> effects = new java.util.ArrayList<>();

    /** Sets the head yaw (field_6241). */
    public void method_5847(float headYaw) {
        this.field_6241 = headYaw;
    }

    /** Sets the body yaw (field_6283). */
    public void method_5636(float bodyYaw) {
        this.field_6283 = bodyYaw;
    }

    public class_1324 method_5996(class_6880<class_1320> attribute) {
        return attributes.method_45329(attribute);
    }

    public void method_6025(float amount) {
        if (method_6032() > 0) {
            method_6033(Math.min(method_6063(), method_6032() + amount));
        }
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands.getOrDefault(hand, class_1799.field_8037);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        hands.put(hand, stack);
    }

    public class_1799 method_6047() {
        return method_5998(class_1268.field_5808);
    }

    public boolean method_6092(class_1293 effect) {
        return effects.add(effect);
    }

    public class_1309 method_6065() {
        return attacker;
    }

    public class_1309 method_6052() {
        return attacking;
    }

    public int method_6083() {
        return lastAttackTime;
    }

    /** Notes that this entity attacked the target (the game does it when an attack lands). */
    public void method_6114(class_1297 target) {
        this.attacking = target instanceof class_1309 living ? living : null;
        this.lastAttackTime = field_6012;
    }

    public boolean method_6057(class_1297 entity) {
        return entity.method_73183() == method_73183();
    }

    public boolean method_6109() {
        return false;
    }

    public boolean method_6113() {
        return false;
    }

    protected boolean method_6062() {
        return method_6032() <= 0;
    }

    public boolean method_6101() {
        return false;
    }

    public boolean method_6094() {
        return false;
    }

    /** The height a living entity steps up onto (the game's step-height attribute, by default 0.6). */
    @Override
    public float method_49476() {
        return 0.6F;
    }

    public boolean method_49693() {
        return method_31483() instanceof class_1657;
    }

    public float method_6029() {
        return movementSpeed;
    }

    public void method_6125(float movementSpeed) {
        this.movementSpeed = movementSpeed;
    }

    public void method_5930(float forwardSpeed) {
        this.field_6250 = forwardSpeed;
    }

    public void method_5976(float upwardSpeed) {
        this.field_6227 = upwardSpeed;
    }

    public void method_6100(boolean jumping) {
        this.jumping = jumping;
    }

    /** Jumps: an upward push. */
    public void method_6043() {
        class_243 v = method_18798();
        method_18800(v.field_1352, 0.42, v.field_1350);
    }

    /**
     * Moves by the input (the game's travel). In water: pushed by 0.02 of it, keeping 0.8 of the velocity and sinking
     * slowly; bumping into a bank it can climb, it springs up. Elsewhere: pushed by the movement speed; climbing, it
     * goes up a wall it bumps into; it falls unless it has no gravity, and keeps 0.6 of its speed.
     */
    public void method_6091(class_243 movementInput) {
        if (method_5799()) {
            accelerate(0.02, movementInput);
            move(method_18798());
            class_243 v = method_18798().method_1021(0.8).method_1031(0, method_5740() ? 0 : -0.005, 0);
            if (field_5976 && method_73183().method_8587(this, method_5829().method_989(v.field_1352, v.field_1351 + 0.6, v.field_1350))) {
                v = new class_243(v.field_1352, 0.3, v.field_1350);
            }
            method_18799(v);
            return;
        }
        accelerate(movementSpeed, movementInput);
        move(method_18798());
        class_243 v = method_18798();
        double vy = (field_5976 || jumping) && method_6101() ? 0.2 : v.field_1351;
        method_18800(v.field_1352 * 0.6, method_5740() ? vy * 0.6 : (vy - 0.08) * 0.98, v.field_1350 * 0.6);
    }

    /** Adds the input to the velocity, turned by the yaw and scaled by the speed; an input longer than 1 is made 1 long first. */
    protected void accelerate(double speed, class_243 movementInput) {
        double length = movementInput.method_1033();
        if (length > 1.0E-7) {
            class_243 input = (length > 1.0 ? movementInput.method_1029() : movementInput).method_1021(speed);
            double sin = Math.sin(method_36454() * Math.PI / 180.0);
            double cos = Math.cos(method_36454() * Math.PI / 180.0);
            method_18799(method_18798().method_1031(input.field_1352 * cos - input.field_1350 * sin, input.field_1351, input.field_1350 * cos + input.field_1352 * sin));
        }
    }

    /**
     * One tick: lives a tick longer, its hurt and player-hit times run down, and dead it counts its time dead
     * (method_6108). Immobile, it takes no movement input, else its AI runs (on the server only). Where it moves
     * itself (movesItself), a speed under 0.003 stops, it jumps when told (swims up in water) and moves by its
     * speeds. It keeps up its gliding.
     */
    @Override
    public void method_5773() {
        super.method_5773();
        field_6012++;
        timeUntilRegen = Math.max(timeUntilRegen - 1, 0);
        playerHitTimer = Math.max(playerHitTimer - 1, 0);
        if (method_6032() <= 0) {
            method_6108();
        }
        if (method_6062()) {
            jumping = false;
            field_6212 = 0.0F;
            field_6250 = 0.0F;
        } else if (!method_73183().method_8608()) {
            method_6023();
        }
        if (movesItself()) {
            class_243 v = method_18798();
            method_18800(Math.abs(v.field_1352) < 0.003 ? 0 : v.field_1352, Math.abs(v.field_1351) < 0.003 ? 0 : v.field_1351, Math.abs(v.field_1350) < 0.003 ? 0 : v.field_1350);
            if (jumping && method_5799()) {
                method_5762(0, 0.04, 0);
            } else if (jumping && method_24828()) {
                method_6043();
            }
            method_6091(new class_243(field_6212, field_6227, field_6250));
        }
        if (isGliding()) {
            method_6053();
        }
        glidingTicks = isGliding() ? glidingTicks + 1 : 0;
        updateLimbs();
    }

    /** Dead for 20 ticks, it is removed (on the server). */
    protected void method_6108() {
        if (++deathTime >= 20 && !method_73183().method_8608()) {
            method_5650(class_5529.field_26998);
        }
    }

    /** Whether this side moves the entity: a living entity moves itself on the server. */
    protected boolean movesItself() {
        return !method_73183().method_8608();
    }

    // ---- the limbs' swing, from each tick's movement (the game's limb animator) ----
    private float limbSpeed;
    private float lastLimbSpeed;
    private float limbProgress;
    private class_243 limbLastPos;

    /** The limbs swing by the horizontal distance moved since the last tick: the swing eases toward 4 per block moved, at most 1. */
    private void updateLimbs() {
        class_243 pos = method_73189();
        float moved = limbLastPos == null ? 0.0F : (float) Math.hypot(pos.field_1352 - limbLastPos.field_1352, pos.field_1350 - limbLastPos.field_1350);
        limbLastPos = pos;
        lastLimbSpeed = limbSpeed;
        limbSpeed += (Math.min(moved * 4.0F, 1.0F) - limbSpeed) * 0.4F;
        limbProgress += limbSpeed;
    }

    /** How far the limbs have swung at this point of the tick (a baby's swing three times as fast). */
    public float limbSwing(float tickDelta) {
        return (limbProgress - limbSpeed * (1.0F - tickDelta)) * (method_6109() ? 3.0F : 1.0F);
    }

    /** How widely the limbs swing at this point of the tick (at most 1). */
    public float limbAmplitude(float tickDelta) {
        return Math.min(lastLimbSpeed + (limbSpeed - lastLimbSpeed) * tickDelta, 1.0F);
    }

    /** The entity's AI for one tick (a mob's goals and controls). */
    protected void method_6023() {
    }

    protected float method_6107() {
        return 1.0F;
    }

    protected class_3414 method_6011(class_1282 source) {
        return null;
    }

    protected void method_16077(class_3218 world, class_1282 damageSource, boolean causedByPlayer) {
    }

    protected void method_16078(class_3218 world) {
    }

    protected class_4048 method_55694(class_4050 pose) {
        return super.method_18377(pose);
    }

    @Override
    public class_4048 method_18377(class_4050 pose) {
        return method_55694(pose);
    }

    protected void method_49481(class_1657 controllingPlayer, class_243 movementInput) {
    }

    protected class_243 method_49482(class_1657 controllingPlayer, class_243 movementInput) {
        return movementInput;
    }

    public static class_5132.class_5133 method_26827() {
        return class_5132.method_26861().method_26867(class_5134.field_23716).method_26867(class_5134.field_23719);
    }

    // ---- added for 005: equipment, equip changes, status effect check, gliding ----
    private final java.util.Map<class_1304, class_1799> equipment = new java.util.EnumMap<>(class_1304.class);
    /** The equipment changes told to the entity (method_6116), in order. */
    public final java.util.List<EquipChange> equipChanges = new java.util.ArrayList<>();
    private int glidingTicks;

    /** The stack in the slot; the hand slots are the stacks in the hands. */
    public class_1799 method_6118(class_1304 slot) {
        return switch (slot) {
            case field_6173 -> method_5998(class_1268.field_5808);
            case field_6171 -> method_5998(class_1268.field_5810);
            default -> equipment.getOrDefault(slot, class_1799.field_8037);
        };
    }

    /** Puts the stack in the slot (the game's equipStack). */
    public void equipStack(class_1304 slot, class_1799 stack) {
        switch (slot) {
            case field_6173 -> method_6122(class_1268.field_5808, stack);
            case field_6171 -> method_6122(class_1268.field_5810, stack);
            default -> equipment.put(slot, stack);
        }
    }

    /** Told that the stack in the slot changed from oldStack to newStack (the game plays the equip sound then). */
    public void method_6116(class_1304 slot, class_1799 oldStack, class_1799 newStack) {
        equipChanges.add(new EquipChange(slot, oldStack, newStack));
    }

    public boolean method_6059(class_6880<class_1291> effect) {
        return effects.stream().anyMatch(instance -> instance.effectType() == effect);
    }

    /** Gliding is flag 7. */
    public boolean isGliding() {
        return getFlag(7);
    }

    /** How many ticks the entity has glided. */
    public int method_6003() {
        return glidingTicks;
    }

    /** Can glide: in the air, not riding, not levitating, and wearing a glider in the slot it is equipped in. */
    protected boolean method_63628() {
        if (method_24828() || method_5765() || method_6059(class_1294.field_5902)) {
            return false;
        }
        for (class_1304 slot : class_1304.values()) {
            if (method_63624(method_6118(slot), slot)) {
                return true;
            }
        }
        return false;
    }

    /** The stack is a glider worn in the slot its equippable component names. */
    public static boolean method_63624(class_1799 stack, class_1304 slot) {
        if (!stack.method_57826(class_9334.field_54197)) {
            return false;
        }
        class_10192 equippable = stack.method_58694(class_9334.field_54196);
        return equippable != null && equippable.comp_3174() == slot;
    }

    /** A gliding tick: on a server, stops gliding when it cannot; else every 20th tick costs the glider one durability. */
    private void method_6053() {
        method_70983();
        if (!method_73183().method_8608()) {
            if (!method_63628()) {
                method_5729(7, false);
                return;
            }
            int ticks = glidingTicks + 1;
            if (ticks % 10 == 0) {
                if (ticks / 10 % 2 == 0) {
                    for (class_1304 slot : class_1304.values()) {
                        if (method_63624(method_6118(slot), slot)) {
                            method_6118(slot).method_7970(1, this, slot);
                            break;
                        }
                    }
                }
                method_32876(class_5712.field_28158);
            }
        }
    }

    /** Keeps the fall distance at 1 while not falling fast. */
    public void method_70983() {
        if (method_18798().field_1351 > -0.5 && field_6017 > 1.0) {
            field_6017 = 1.0;
        }
    }

    /** One equipment change: the slot, the stack before and the stack after. */
    public record EquipChange(class_1304 slot, class_1799 oldStack, class_1799 newStack) {
    }

    /** Drops the stack as an item entity at the entity's eyes (none for an empty stack). */
    public class_1542 method_7329(class_1799 stack, boolean throwRandomly, boolean retainOwnership) {
        if (stack.method_7960()) {
            return null;
        }
        class_1542 item = new class_1542(method_73183(), method_23317(), method_23320() - 0.3, method_23321(), stack);
        method_73183().method_8649(item);
        return item;
    }
}
