package net.jalmero.ufauna.entity.custom;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1346;
import net.minecraft.class_1361;
import net.minecraft.class_1400;
import net.minecraft.class_1412;
import net.minecraft.class_1480;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3486;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5757;
import net.minecraft.class_7;
import net.minecraft.class_7094;
import net.jalmero.ufauna.entity.ai.SharkSwimGoal;
import net.jalmero.ufauna.item.ModItems;

/**
 * Picks a depth band every 200 ticks and drifts toward it when it has no target. With a live
 * target it turns and pushes itself straight at it.
 */
public class SharkEntity extends class_1480 implements AggresiveAnimal {
    public final class_7094 idleAnimationState = new class_7094();
    private int idleAnimationTimeout = 0;
    /**
     * One of -1, 0 or 1: near the seabed, middle or near the surface. Any other value is reset to
     * 0 at the next re-roll.
     */
    public int swimming_height;
    /**
     * Ticks left before the depth band is re-rolled; it starts at 0, so the first tick rolls.
     */
    public int height_counter;

    public SharkEntity(class_1299<? extends class_1480> entityType, class_1937 world) {
        super(entityType, world);
        // experimental
        this.field_6207 = new class_5757(this, 12, 6, 2.2F, 1.25F, false);
        this.field_6189 = new class_1412(this, world);
        this.method_5941(class_7.field_18, 0.0F);
    }

    //
    // AI
    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1346(this));
        // 1. Let Shark Swim
        this.field_6201.method_6277(1, new SharkSwimGoal(this));

        // 2. Look at player when close
        this.field_6201.method_6277(2, new class_1361(this, class_1657.class, 5.0f));

        // Target selector (nearest attackable target)
        this.field_6185.method_6277(0, new class_1400(this, class_1657.class, true));
    }

    //
    // ATTRIBUTES
    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 26.0)
                .method_26868(class_5134.field_23719, 2.2)
                .method_26868(class_5134.field_23721, 8.0)
                .method_26868(class_5134.field_23717, 15.0)
                .method_26868(class_5134.field_52450, 15.0);
    }

    // ANIMATIONS
    private void setupAnimationStates() {
        if (this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = 40;
            this.idleAnimationState.method_41322(this.field_6012);
        } else --this.idleAnimationTimeout;
    }

    // LOOT
    @Override
    protected void method_16077(class_3218 world, class_1282 source, boolean causedByPlayer) {
        super.method_16077(world, source, causedByPlayer);
        float roll = this.field_5974.method_43057();
        // Random amount based on the roll
        if (roll < 0.33f){
            this.method_5775(world, new class_1799(class_1802.field_8662, 2));
        }
        else if (roll < 0.66f){
            this.method_5775(world, new class_1799(class_1802.field_8662, 1));
        }
        //Raw Shark Meat
        if (roll < 0.33f){
            this.method_5775(world, new class_1799(ModItems.RAW_SHARK_MEAT, 1));
        }
        else if (roll < 0.66f){
            this.method_5775(world, new class_1799(ModItems.RAW_SHARK_MEAT, 2));
        }
        else {
            this.method_5775(world, new class_1799(ModItems.RAW_SHARK_MEAT, 3));
        }
    }

    // LIFECYCLE
    @Override
    public void method_5773() {
        super.method_5773();

        class_1937 world = this.method_73183();
        if (world.method_8608()) this.setupAnimationStates();

        // Shark random height switch
        if (height_counter == 0){
            this.height_counter = 200;
            float r = this.field_5974.method_43057();
            switch (swimming_height) {
                // From an edge band there is a 50% chance to return to the middle. There is no
                // direct jump from -1 to 1.
                case -1:
                    if (r < 0.5f) {
                        this.swimming_height = 0;
                        //    <--  50%
                    }
                    break;
                case 1:
                    if (r < 0.5f){
                        this.swimming_height = 0;
                        //    <--  50%
                    }
                    break;
                case 0:
                    // From the middle: 30% to -1, 30% to 1, 40% stay at 0.
                    if ( r < 0.3f ){
                        this.swimming_height = -1;
                    }
                    else if (r < 0.6f) this.swimming_height = 1;
                    break;

                // Values other than -1, 0 and 1 are pulled back to the middle.
                default:
                    this.swimming_height = 0;
                    break;
            }
        }
        else {
            this.height_counter--;
        }

        class_1309 target = this.method_5968();
        // The speed attribute switches to 3.2 while the target is alive and back to 2.2 otherwise,
        // every tick.
        if (target != null && target.method_5805()) {
            // Boost speed when chasing
            this.method_5996(class_5134.field_23719)
                    .method_6192(3.2D);  // tweak

            // Stay in water
            if (this.method_5869()) {

                // --- SMOOTH FACE TURN ---
                this.method_5951(target, 30, 30);

                // --- APPLY SMOOTH VELOCITY MOTION ---
                class_243 dir = target.method_73189().method_1020(this.method_73189()).method_1029();

                // rotate shark body to match movement (radians to degrees)
                float targetYaw = (float)(Math.atan2(dir.field_1350, dir.field_1352) * 57.2957763671875) - 90f;
                // atan2 of z and x gives degrees from the x axis, and the -90 turns that into yaw.
                // Moving toward +z gives 90, so yaw 0. Body and head get the same value so the
                // model faces where it moves.
                this.method_36456(targetYaw);
                this.field_6283 = targetYaw;
                this.field_6241 = targetYaw;

                // apply motion forward in water
                double speed = 0.09; // tweak
                // Each tick adds 0.09 of the direction across but only 0.03 up or down, so the
                // shark closes distance faster horizontally.
                class_243 vel = this.method_18798().method_1031(dir.field_1352 * speed, dir.field_1351 * 0.03, dir.field_1350 * speed);

                // cap swimming speed
                double maxSpeed = 1.5;
                // The length cap of 1.5 keeps the added velocity from growing without bound over a
                // long chase.
                if (vel.method_1033() > maxSpeed) {
                    vel = vel.method_1029().method_1021(maxSpeed);
                }
                this.method_18799(vel);

                // --- ATTACK LOGIC ---
                if (this.method_5739(target) < 2.3f) {   // tweak
                    // Inside 2.3 blocks a hit lands only on ticks where field_6012 is a multiple
                    // of 15, so at most one every 15 ticks.
                    if (this.field_6012 % 15 == 0) {            // tweak
                        this.method_6121((class_3218)this.method_73183(), target);
                    }
                }
                this.field_64356 = true; // forces velocity sync to clients
            }

        } else {
            // CALM SWIMMING (setBase = return to default speed)
            this.method_5996(class_5134.field_23719)
                    .method_6192(2.2D);  // tweak
        }

        // --- DEPTH SWIMMING LOGIC ---

        // 1. Ensure we are only running this on the server
        if (!this.method_73183().method_8608()) {

            // Check if we are in water
            if (this.method_5869() && this.method_5968() == null) {

                // 2. Scan UP to find the surface (The "Ceiling")
                class_2338 startPos = this.method_24515();
                // Walks up from the shark's own y while the block is water, stopping at the bound
                // from method_31605. surfaceY ends at the first non-water y.
                int surfaceY = (int) this.method_23318();
                while (this.method_73183().method_8316(new class_2338(startPos.method_10263(), surfaceY, startPos.method_10260())).method_15767(class_3486.field_15517) && surfaceY < this.method_73183().method_31605()) {
                    surfaceY++;
                }
                double ceiling = surfaceY;

                // 3. Scan DOWN to find the seabed (The "Floor")
                int seabedY = startPos.method_10264();
                // Walks down until method_15769 holds or y reaches 0. The floor is the y just
                // above that block.
                while (!this.method_73183().method_8316(new class_2338(startPos.method_10263(), seabedY, startPos.method_10260())).method_15769() && seabedY > 0) {
                    seabedY--;
                }
                double floor = seabedY + 1.0;

                // 4. Calculate Water Height
                double waterHeight = ceiling - floor;

                // 5. Calculate DESIRED Y based on the 'Focus' Value
                double desiredY;
                switch (this.swimming_height) {
                    case -1:
                        // Example: floor 50 and ceiling 62 give water height 12, so 54 here, 58
                        // for band 1 and 56 for band 0.
                        desiredY = floor + (waterHeight / 3.0); // Close to seabed
                        break;
                    case 1:
                        desiredY = floor + (waterHeight / 1.5); // Close to surface
                        break;
                    case 0:
                    default:
                        desiredY = floor + (waterHeight / 2.0); // Middle
                        break;
                }

                // 6. Move Shark towards that Desired Y
                class_243 vel = this.method_18798();
                double yDiff = desiredY - this.method_23318();
                // Proportional pull: 4 blocks off gives 0.08 per tick, shrinking as the shark
                // nears the desired y. It replaces the current y velocity instead of adding to it.
                double newYvel = yDiff * 0.02;

                // With no target, add forward thrust along with the depth Y-velocity.
                if (this.method_5942().method_6357() && target == null) {

                    // 1. Calculate the Horizontal Thrust (Forward Only)
                    float yawRad = this.method_36454() * 0.017453292F; // Convert degrees to radians
                    // At yaw 0 the thrust is 0 in x and 0.04 in z; at yaw 90 it is -0.04 in x.
                    double speedBoost = 0.04; // Small boost just to overcome friction

                    // This calculates X and Z based on where the model is POINTING
                    double thrustX = -Math.sin(yawRad) * speedBoost;
                    double thrustZ = Math.cos(yawRad) * speedBoost;

                    // 2. Combine: Keep momentum (vel.x) + Add new Thrust + Apply Depth Logic (newYvel)
                    this.method_18800(vel.field_1352 + thrustX, newYvel, vel.field_1350 + thrustZ);
                } else {
                    // DEFAULT MODE: only apply depth logic
                    this.method_18800(vel.field_1352, newYvel, vel.field_1350);
                }

                // Sync to client
                this.field_64356 = true;
            }
        }
        }

    @Override
    public boolean method_5979(class_1936 world, class_3730 spawnReason) {
        // allow the listed spawn reasons, else the default rules
        return spawnReason == class_3730.field_16465
                || spawnReason == class_3730.field_16469
                || super.method_5979(world, spawnReason);
    }

    /**
     * Compares squared distances to skip a square root; radius 5 means distanceSq under 25. A
     * player for whom method_7325 or method_68878 holds never counts as close.
     */
    public boolean isPlayerClose(double radius) {
        class_1657 player = this.method_73183().method_18460(this, radius);
        if (player != null && !player.method_7325() && !player.method_68878()) {
            double distanceSq = this.method_5858(player);
            return distanceSq < radius * radius;
        }
        return false;
    }
}
