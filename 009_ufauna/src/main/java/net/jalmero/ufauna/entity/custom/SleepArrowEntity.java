/*
 * Arrow projectile that puts sleep-capable animals to sleep for 1200 ticks when it hits them. The
 * type-based constructor serves the registered entity type, while the owner constructor fixes the
 * type to SLEEP_ARROW and records the shooter. After normal hit handling, the server side sets the
 * sleep time and flag through Sleepable and also forces sleep on a TigerEntity.
 */
package net.jalmero.ufauna.entity.custom;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_1667;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3966;
import net.jalmero.ufauna.entity.ModEntities;
import net.jalmero.ufauna.item.ModItems;

public class SleepArrowEntity extends class_1667 {

    public SleepArrowEntity(class_1299<? extends class_1667> type, class_1937 world) {
        super(type, world);
    }

    public SleepArrowEntity(class_1937 world, class_1309 owner) {
        super(ModEntities.SLEEP_ARROW, world);
        this.method_7432(owner);
    }

    @Override
    protected class_1799 method_57314() {
        // Fresh one-item stack of the matching arrow item.
        return new class_1799(ModItems.SLEEP_ARROW);
    }

    @Override
    public void method_5773() {
        super.method_5773();
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        class_1297 entity = entityHitResult.method_17782();
        // Any other entity, or any hit seen on the client, gets only the base hit handling.
        if (!this.method_73183().method_8608() && entity instanceof class_1429 animal) {
            if (animal instanceof Sleepable sleeper) {
                sleeper.setSleepTime(1200);
                sleeper.setSleeping(true);
                if (sleeper instanceof TigerEntity tiger) {
                    tiger.setSleepForced(true);
                }
            }
        }
    }
}
