/** Stand-in for Minecraft's server: its worlds (overworld and nether), players, command manager and tick count. */
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2165;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3324;

public class MinecraftServer implements class_2165 {
    private final class_3218 overworld = new class_3218(this);
    private final class_3218 nether = new class_3218(this, net.minecraft.class_1937.field_25180);
    private final class_3324 playerManager = new class_3324();
    private final class_2170 commandManager = new class_2170(class_2170.class_5364.field_25419, new net.minecraft.class_7157() { });
    private int ticks;

    /** Starts the server: it loads its data packs' arrows item tag (its files on the class path), binding it to the items it lists. */
    public MinecraftServer() {
        java.util.Set<net.minecraft.class_2960> ids = net.minecraft.class_3489.field_18317.fileValues("item");
        for (net.minecraft.class_1792 item : net.minecraft.class_7923.field_41178.values()) {
            if (ids.contains(net.minecraft.class_7923.field_41178.method_10221(item))) {
                item.tags.add(net.minecraft.class_3489.field_18317);
            }
        }
    }

    public class_3218 method_30002() {
        return overworld;
    }

    /** Every world of the server. */
    public Iterable<class_3218> method_3738() {
        return java.util.List.of(overworld, nether);
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public class_2170 method_3734() {
        return commandManager;
    }

    public int method_3780() {
        return ticks;
    }

    /** One server tick. */
    public void method_3748(java.util.function.BooleanSupplier shouldKeepTicking) {
        ticks++;
        for (class_3218 world : method_3738()) {
            world.runScheduledTicks();
            world.spawnNaturally();
            world.tickEntities();
        }
        // each player ticks (the game's network handler ticks its player); a rider is then put in its seat
        for (net.minecraft.class_3222 player : playerManager.method_14571()) {
            player.method_5773();
            if (player.method_5854() != null) {
                player.method_5854().method_5865(player);
            }
        }
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    @Override
    public void method_43496(class_2561 message) {
        System.out.println(message.getString());
    }

    /** Loads one loot table (as a data reload does): an empty table, handed to Fabric's MODIFY listeners, then built. */
    public net.minecraft.class_52 loadLootTable(net.minecraft.class_2960 id, net.fabricmc.fabric.api.loot.v3.LootTableSource source) {
        net.minecraft.class_5321<net.minecraft.class_52> key = new net.minecraft.class_5321<>(net.minecraft.class_2960.method_60655("minecraft", "loot_table"), id);
        net.minecraft.class_52.class_53 builder = net.minecraft.class_52.method_324();
        net.fabricmc.fabric.api.loot.v3.LootTableEvents.MODIFY.invoker().modifyLootTable(key, builder, source, new net.minecraft.class_7225.class_7874() { });
        return builder.method_338();
    }
}
