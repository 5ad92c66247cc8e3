/** Stand-in for Minecraft's chase boat goal (class_1346): a swimmer swims after a boat nearby whose rider, a player, steers it. */
package net.minecraft;

public class class_1346 extends class_1352 {
    private final class_1314 mob;
    private class_1657 passenger;
    private int updateCountdownTicks;
    /** Whether the mob heads for the boat (else it swims ahead of it, the way it goes). */
    private boolean goingToBoat;

    public class_1346(class_1314 mob) {
        this.mob = mob;
    }

    /** A boat within 5 blocks of the mob whose rider is a player steering it. */
    @Override
    public boolean method_6264() {
        return steeringRider() != null;
    }

    /** While the player rides on and steers. */
    @Override
    public boolean method_6266() {
        return passenger.method_5765() && steering(passenger);
    }

    @Override
    public void method_6269() {
        passenger = steeringRider();
        updateCountdownTicks = 0;
        goingToBoat = true;
    }

    @Override
    public void method_6270() {
        passenger = null;
    }

    /**
     * Every 10 ticks: heads for the water a block behind and below the rider, and within 4 blocks of it, for 10
     * blocks ahead of it the way it faces; past 12 blocks it heads for the boat again.
     */
    @Override
    public void method_6268() {
        if (--updateCountdownTicks > 0) {
            return;
        }
        updateCountdownTicks = method_38847(10);
        double yaw = Math.toRadians(passenger.method_36454());
        double ahead = goingToBoat ? -1.0 : 10.0;
        mob.method_5942().method_6337(passenger.method_23317() - Math.sin(yaw) * ahead, passenger.method_23318() - 1.0,
                passenger.method_23321() + Math.cos(yaw) * ahead, 1.0);
        if (goingToBoat && mob.method_5739(passenger) < 4.0F) {
            goingToBoat = false;
            updateCountdownTicks = 0;
        } else if (!goingToBoat && mob.method_5739(passenger) > 12.0F) {
            goingToBoat = true;
            updateCountdownTicks = 0;
        }
    }

    private class_1657 steeringRider() {
        for (class_1690 boat : mob.method_73183().method_8390(class_1690.class, mob.method_5829().method_1014(5.0), b -> true)) {
            if (boat.method_5642() instanceof class_1657 player && steering(player)) {
                return player;
            }
        }
        return null;
    }

    /** Whether the player gives forward or sideways input. */
    private static boolean steering(class_1657 player) {
        return player.field_6250 != 0.0F || player.field_6212 != 0.0F;
    }
}
