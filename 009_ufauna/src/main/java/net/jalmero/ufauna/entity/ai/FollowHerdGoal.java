/*
 * Keeps an animal near another of animalClass within radius horizontally and 4 units vertically.
 * The animal skips this goal when method_6109 or method_5782 is true. method_6264 picks a random
 * leader among those candidates. method_6268 walks toward a point 2.5 units short of the leader
 * while it is more than 6 units away horizontally. method_6266 keeps the run going while the
 * leader is alive, further than 3 units and inside radius. method_6269 sets the cooldown and
 * method_6264 counts it down.
 */
package net.jalmero.ufauna.entity.ai;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1314;
import net.minecraft.class_1352;
import net.minecraft.class_238;

public class FollowHerdGoal<T extends class_1314> extends class_1352 {
    private final T animal;
    private final Class<T> animalClass;
    private T leader;
    private final double speed;
    private final float radius;
    private int cooldown;

    public FollowHerdGoal(T animal, Class<T> animalClass, double speed, float radius) {
        this.animal = animal;
        this.animalClass = animalClass;
        this.speed = speed;
        this.radius = radius;
        this.method_6265(EnumSet.of(class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        if (animal.method_6109()) return false;
        if (animal.method_5782()) return false;
        
        // cooldown starts at 0, so the first counted call makes it -1 and proceeds. After a start
        // it holds 40 plus method_43048(40), and only calls that pass the two checks above
        // decrement it.
        if (--this.cooldown > 0) return false;

        // Only adults with a lower method_5628 value qualify. Because leaders always have lower
        // values, following chains never loop, and the animal with the lowest value in a group
        // finds no leader.
        List<T> nearby = animal.method_73183().method_8390(
            animalClass,
            new class_238(
                animal.method_23317() - radius, animal.method_23318() - 4.0, animal.method_23321() - radius,
                animal.method_23317() + radius, animal.method_23318() + 4.0, animal.method_23321() + radius
            ),
            candidate -> candidate != animal && !candidate.method_6109() && candidate.method_5628() < animal.method_5628()
        );

        if (nearby.isEmpty()) return false;

        this.leader = nearby.get(animal.method_59922().method_43048(nearby.size()));
        return true;
    }

    @Override
    public boolean method_6266() {
        // 9.0 is 3 squared: following stops within 3 units of the leader, or once the leader is at
        // radius or beyond.
        return leader != null && leader.method_5805() 
            && animal.method_5858(leader) > 9.0 
            && animal.method_5858(leader) < radius * radius;
    }

    @Override
    public void method_6269() {
        this.cooldown = 40 + animal.method_59922().method_43048(40);
    }

    @Override
    public void method_6270() {
        this.leader = null;
    }

    @Override
    public void method_6268() {
        if (this.leader == null) return;

        double dx = leader.method_23317() - animal.method_23317();
        double dz = leader.method_23321() - animal.method_23321();
        double distance = Math.sqrt(dx * dx + dz * dz);

        // For example, a leader 10 units due east gives dx/distance = 1, so the target is 7.5
        // units east, 2.5 short of the leader. Within 6 units no new path is requested.
        if (distance > 6.0) {
            // Move towards leader
            double targetX = leader.method_23317() - (dx / distance) * 2.5;
            double targetZ = leader.method_23321() - (dz / distance) * 2.5;
            animal.method_5942().method_6337(targetX, leader.method_23318(), targetZ, this.speed);
        }
    }
}
