/*
 * Pairs a KomodoDragonEntity with another one nearby when both pass method_6479, walks it toward
 * that partner, and after enough close ticks places a KOMODODRAGON_EGG block at the animal's
 * position. method_6264 picks the partner and stores it in a field that method_6268 and breed then
 * read, so both depend on method_6264 having found one. method_6269 only resets the tick counter.
 */
package net.jalmero.ufauna.entity.ai;

import java.util.List;

import net.minecraft.class_1303;
import net.minecraft.class_1352;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.jalmero.ufauna.block.ModBlocks;
import net.jalmero.ufauna.entity.custom.KomodoDragonEntity;

public class KomodoDragonBreedGoal extends class_1352 {
    private final KomodoDragonEntity animal;
    private final double speed;
    /**
     * Set only by method_6264, to the first entry of the query result, and kept from the last
     * match.
     */
    private KomodoDragonEntity partner;
    private int loveTicks;

    public KomodoDragonBreedGoal(KomodoDragonEntity animal, double speed) {
        this.animal = animal;
        this.speed = speed;
    }

    @Override
    public boolean method_6264() {
        if (!animal.method_6479()) return false;

        // Searches the animal's box grown by 8.0 for other dragons that also pass method_6479; the
        // animal itself is excluded by identity, so a lone dragon never matches.
        List<KomodoDragonEntity> nearby = animal.method_73183().method_8390(
                KomodoDragonEntity.class,
                animal.method_5829().method_1014(8.0),
                other -> other != animal && other.method_6479()
        );

        if (!nearby.isEmpty()) {
            partner = nearby.getFirst();
            return true;
        }
        return false;
    }

    @Override
    public void method_6269() {
        loveTicks = 0;
    }

    @Override
    public void method_6268() {
        animal.method_5942().method_6335(partner, speed);
        // loveTicks only advances while method_5858 is under 4.0. Moving away pauses it but does
        // not reset it, so the 20 ticks need not be consecutive.
        if (animal.method_5858(partner) < 4.0) {
            loveTicks++;
            if (loveTicks >= 20) {
                breed();
            }
        }
    }

    private void breed() {
        class_3218 world = (class_3218) animal.method_73183();
        class_2338 pos = animal.method_24515();
        world.method_8652(pos, ModBlocks.KOMODODRAGON_EGG.method_9564(), 3);
        world.method_64310(pos, ModBlocks.KOMODODRAGON_EGG, 6000);

        animal.method_6477();
        partner.method_6477();

        world.method_8421(animal, (byte) 18); // heart particles
        class_1303.method_31493(world, animal.method_73189(), 3);
    }
}
