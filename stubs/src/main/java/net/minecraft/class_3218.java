/** Stand-in for Minecraft's server world (class_3218): fires ENTITY_UNLOAD when an entity is removed, records the particles spawned. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5425 {
    private final MinecraftServer server;
    /** The particles spawned in this world, in order. */
    public final List<Particles> particles = new ArrayList<>();

    public class_3218(MinecraftServer server) {
        this.server = server;
    }

    /** A world of the server under this key (the overworld when none is given). */
    public class_3218(MinecraftServer server, class_5321<class_1937> registryKey) {
        super(registryKey);
        this.server = server;
    }

    public MinecraftServer method_8503() {
        return server;
    }

    // ---- added for 009: the server's players who are in this world count among its players and entities ----
    private List<class_1657> playersHere() {
        List<class_1657> here = new ArrayList<>();
        if (server != null) {
            for (class_3222 player : server.method_3760().method_14571()) {
                if (player.method_73183() == this && !entities.contains(player)) {
                    here.add(player);
                }
            }
        }
        return here;
    }

    @Override
    public List<? extends class_1657> method_18456() {
        List<class_1657> players = new ArrayList<>(super.method_18456());
        players.addAll(playersHere());
        return players;
    }

    @Override
    public class_1297 method_66347(java.util.UUID uuid) {
        class_1297 found = super.method_66347(uuid);
        return found != null ? found : method_18470(uuid);
    }

    @Override
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, java.util.function.Predicate<? super T> predicate) {
        List<T> found = super.method_8390(type, box, predicate);
        for (class_1657 player : playersHere()) {
            if (type.isInstance(player) && player.method_5829().method_994(box) && predicate.test(type.cast(player))) {
                found.add(type.cast(player));
            }
        }
        return found;
    }

    @Override
    public boolean removeEntity(class_1297 entity) {
        boolean removed = super.removeEntity(entity);
        if (removed) {
            ServerEntityEvents.ENTITY_UNLOAD.invoker().onUnload(entity, this);
        }
        return removed;
    }

    /** Spawns particles for the players of the server; answers how many players they were sent to. */
    public <T extends class_2394> int method_65096(T particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        particles.add(new Particles(particle, x, y, z, count, deltaX, deltaY, deltaZ, speed));
        return server.method_3760().method_14571().size();
    }

    /** One spawn of particles. */
    public record Particles(class_2394 particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
    }

    private final class_1928 gameRules = new class_1928();

    public class_1928 method_64395() {
        return gameRules;
    }

    // ---- added for 009 ----
    @Override
    public class_3218 method_8410() {
        return this;
    }

}
