package net.jalmero.ufauna.entity.ai.crocodile;

import java.util.List;

import net.minecraft.class_1303;
import net.minecraft.class_1352;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.jalmero.ufauna.block.ModBlocks;
import net.jalmero.ufauna.block.custom.CrocodileEgg;
import net.jalmero.ufauna.entity.custom.CrocodileEntity;

public class CrocodileBreedGoal extends class_1352 {
    private final CrocodileEntity animal;
    private final double speed;
    private CrocodileEntity partner;
    private int loveTicks;

    public CrocodileBreedGoal(CrocodileEntity animal, double speed) {
        this.animal = animal;
        this.speed = speed;
    }

    /**
     * Determines whether this goal should activate.
     *
     * The goal activates only if this crocodile is in love mode and a valid
     * partner (another crocodile in love) is found nearby. The closest
     * partner within an 8-block range is selected.
     *
     * @return {@code true} if the goal can run, {@code false} otherwise.
     */
    @Override
    public boolean method_6264() {
        if (!animal.method_6479())
            return false;
        // The filter excludes this crocodile itself. It is also in love, so otherwise it would
        // always be the nearest match, at distance zero.
        List<CrocodileEntity> nearby = animal.method_73183().method_8390(
                CrocodileEntity.class,
                animal.method_5829().method_1014(8.0),
                other -> other != animal && other.method_6479());
        if (nearby.isEmpty())
            return false;
        // Never null here, because the list was checked non-empty. The candidate with the smallest
        // method_5858 to this crocodile is chosen.
        partner = nearby.stream()
                .min((a, b) -> Double.compare(a.method_5858(animal), b.method_5858(animal)))
                .orElse(null);
        return true;
    }

    @Override
    public void method_6269() {
        // Each run starts counting from zero.
        loveTicks = 0;
    }

    /**
     * Called every tick while the goal is active. This method handles
     * moving towards the partner and incrementing the breeding timer.
     */
    @Override
    public void method_6268() {
        animal.method_5942().method_6335(partner, speed);
        // Ticks add up only while the pair is closer than 4.0. They are not reset when the pair
        // drifts apart, so the 20 ticks need not be consecutive.
        if (animal.method_5858(partner) < 4.0) {
            loveTicks++;
            if (loveTicks >= 20) {
                breed();
            }
        }
    }

    /**
     * Executes the breeding event when both crocodiles have remained
     * close for a set number of ticks.
     *
     * The resulting egg's variant has a 1% chance of being a special
     * variant (variant index 4). Otherwise, the variant is inherited
     * from one of the parents randomly.
     */
    private void breed() {
        class_3218 world = (class_3218) animal.method_73183();
        class_2338 pos = animal.method_24515();

        int variant = 0;
        // The roll uses the crocodile's own random: below 0.01 gives variant 4. Otherwise the
        // world random picks either parent's variant with even odds.
        if (animal.method_59922().method_43057() < 0.01f) {
            variant = 4;
        } else {
            variant = world.field_9229.method_43056() ? animal.getVariant() : partner.getVariant();
        }

        // The egg goes at this crocodile's own block position, carrying the chosen variant.
        world.method_8652(pos, ModBlocks.CROCODILE_EGG.method_9564().method_11657(CrocodileEgg.VARIANT, variant), 3);
        world.method_64310(pos, ModBlocks.CROCODILE_EGG, 6000);
        animal.method_6477();
        partner.method_6477();
        world.method_8421(animal, (byte) 18);
        class_1303.method_31493(world, animal.method_73189(), 3);
    }
}
