package net.jalmero.ufauna.item;

import java.util.List;

import net.minecraft.class_11352;
import net.minecraft.class_11362;
import net.minecraft.class_11368;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_7923;
import net.minecraft.class_8942;
import net.minecraft.class_9279;
import net.minecraft.class_9280;
import net.minecraft.class_9334;
import net.jalmero.ufauna.entity.custom.AggresiveAnimal;
import net.jalmero.ufauna.entity.custom.FennecEntity;
import net.jalmero.ufauna.entity.custom.NeutralAnimal;
import net.jalmero.ufauna.entity.custom.Sleepable;
import net.jalmero.ufauna.entity.custom.TameableAnimal;
import net.jalmero.ufauna.entity.custom.TigerEntity;

public class AnimalTransporterItem extends class_1792 {
    public AnimalTransporterItem(class_1792.class_1793 settings) {
        super(settings.method_7889(1));
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        // The stack parameter is replaced by whatever user holds in hand; everything below writes
        // to that stack.
        stack = user.method_5998(hand);
        if (!(entity instanceof class_1429)) return class_1269.field_5811;

        if (entity instanceof TameableAnimal tameable) {
            if (entity instanceof TigerEntity tiger) {
                if (!tiger.isTamed() && !tiger.method_6113()) return class_1269.field_5811;
            } else {
                if (!tameable.isTamed()) return class_1269.field_5811;
            }
            if (tameable.isTamed() && !user.method_5667().equals(tameable.getOwnerUuid())) {
                return class_1269.field_5811;
            }
        } else {
            // Animals that are not TameableAnimal are only accepted when they implement Sleepable.
            if (!(entity instanceof Sleepable)) {
                return class_1269.field_5811;
            }
        }

        if (entity.method_73183().method_8608()) return class_1269.field_5812;
        // A stack that already carries field_49628 data is refused with field_5814, so a stored
        // animal is never overwritten.
        if (stack.method_57826(class_9334.field_49628)) return class_1269.field_5814;

        // Sleepable animals other than fennecs and tigers must be asleep (method_6113 true) to be
        // captured. A tamed fennec is accepted whether asleep or not.
        if (!(entity instanceof FennecEntity) && !(entity instanceof TigerEntity)
                && entity instanceof Sleepable sleepable && !sleepable.method_6113()) {
            return class_1269.field_5811;
        }

        class_3218 serverWorld = (class_3218) entity.method_73183();
        class_11362 writeView = class_11362.method_71459(
                class_8942.field_60348, serverWorld.method_30349());
        entity.method_5786(writeView);
        class_2487 mobData = writeView.method_71475();

        mobData.method_10582("EntityId", class_7923.field_41177.method_10221(entity.method_5864()).toString());

        if (entity instanceof Sleepable sleepable && sleepable.method_6113()) {
            mobData.method_10556("TransporterSleeping", true);
        }

        stack.method_57379(class_9334.field_49628,
                class_9279.method_57456(mobData.method_10553()));

        // The tier is 3, 2 or 1 depending on the category. AggresiveAnimal is tested first, so an
        // animal that is both aggressive and neutral gets 3.
        if (entity instanceof AggresiveAnimal) {
            stack.method_57379(class_9334.field_49637,
                    new class_9280(List.of(3.0f), List.of(), List.of(), List.of()));
        } else if (entity instanceof NeutralAnimal) {
            stack.method_57379(class_9334.field_49637,
                    new class_9280(List.of(2.0f), List.of(), List.of(), List.of()));
        } else {
            stack.method_57379(class_9334.field_49637,
                    new class_9280(List.of(1.0f), List.of(), List.of(), List.of()));
        }

        // The entity is removed only after its data has been stored on the stack.
        entity.method_31472();
        return class_1269.field_5812;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1799 stack = context.method_8041();
        class_1937 world = context.method_8045();
        if (world.method_8608()) return class_1269.field_5812;

        class_9279 customData = stack.method_58694(class_9334.field_49628);
        if (customData == null) return class_1269.field_5814;

        class_2487 nbt = customData.method_57461();
        String entityId = nbt.method_10558("EntityId").orElse("");
        if (entityId.isEmpty()) return class_1269.field_5814;

        class_1299<?> type = class_7923.field_41177.method_63535(class_2960.method_60654(entityId));
        if (type == null) return class_1269.field_5814;

        class_1297 entity = type.method_5883(world, class_3730.field_16465);
        if (entity == null) return class_1269.field_5814;

        nbt.method_10551("UUID");
        class_11368 readView = class_11352.method_71417(
                class_8942.field_60348, ((class_3218) world).method_30349(), nbt);
        entity.method_5651(readView);

        // A captured sleeper is put back to sleep; a tiger is also forced asleep with a sleep time
        // of 1200.
        if (entity instanceof Sleepable sleepable && nbt.method_68566("TransporterSleeping", false)) {
            sleepable.setSleeping(true);
            if (entity instanceof TigerEntity tiger) {
                tiger.setSleepForced(true);
                tiger.setSleepTime(1200);
            }
        }

        // The target is method_10093 applied to the clicked position toward method_8038, centred
        // on x and z. For example, an offset block at (10, 65, -3) puts the entity at (10.5, 65,
        // -2.5).
        class_2338 pos = context.method_8037().method_10093(context.method_8038());
        entity.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5,
                entity.method_36454(), entity.method_36455());

        world.method_8649(entity);

        stack.method_57381(class_9334.field_49628);
        stack.method_57381(class_9334.field_49637);

        return class_1269.field_5812;
    }
}
