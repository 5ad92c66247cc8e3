/** Stand-in for Minecraft's server: its world, players, command manager and tick count. */
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2165;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3324;

public class MinecraftServer implements class_2165 {
    private final class_3218 overworld = new class_3218(this);
    private final class_3324 playerManager = new class_3324();
    private final class_2170 commandManager = new class_2170(class_2170.class_5364.field_25419, new net.minecraft.class_7157() { });
    private int ticks;

    public class_3218 method_30002() {
        return overworld;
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
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    @Override
    public void method_43496(class_2561 message) {
        System.out.println(message.getString());
    }
}
