/** Stand-in for Minecraft's server world (class_3218): fires ENTITY_UNLOAD when an entity is removed, records the particles spawned, spawns creatures around its players. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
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

    /**
     * Natural spawning, a part of the world's tick (the game's spawn helper, plainly): for each spawn group (a rare one
     * only every 400 ticks) and each player here who is not a spectator, while fewer of the group than its capacity are
     * within 128 blocks across of the player, a spot is tried in each 16-block square within 8 squares of the player's,
     * the squares in a random order: a random column of the square, the spot just above its ground (in the water that
     * lies on it, if any). An entry of the spot's biome for the group is drawn by weight, and a group of its size is
     * tried, each one a few blocks on from the last (at the same height, within 128 blocks across of the player); one
     * spawns, initialised, where no player is within 24 blocks, its type's spawn location and spawn rule and its own
     * check allow it (the natural reason) and no block is in its way.
     */
    public void spawnNaturally() {
        for (class_1311 group : class_1311.values()) {
            if (group.capacity > 0 && (!group.rare || time % 400 == 0)) {
                for (class_1657 player : method_18456()) {
                    if (!player.method_7325()) {
                        spawnAround(player, group);
                    }
                }
            }
        }
    }

    private void spawnAround(class_1657 player, class_1311 group) {
        int count = (int) entities.stream().filter(e -> e.method_5864() != null && e.method_5864().spawnGroup() == group && near(player, e.method_23317(), e.method_23321())).count();
        if (count >= group.capacity) {
            return;
        }
        List<int[]> squares = new ArrayList<>();
        for (int dx = -8; dx <= 8; dx++) {
            for (int dz = -8; dz <= 8; dz++) {
                squares.add(new int[] {(class_3532.method_15357(player.method_23317()) >> 4) + dx, (class_3532.method_15357(player.method_23321()) >> 4) + dz});
            }
        }
        for (int i = squares.size() - 1; i > 0; i--) {
            java.util.Collections.swap(squares, i, field_9229.method_43048(i + 1));
        }
        for (int[] square : squares) {
            int x = square[0] * 16 + field_9229.method_43048(16);
            int z = square[1] * 16 + field_9229.method_43048(16);
            int y = method_8624(class_2902.class_2903.field_13200, x, z);
            BiomeModifications.Spawn entry = drawEntry(method_23753(new class_2338(x, y, z)), group);
            int size = entry == null ? 0 : entry.minGroupSize() + field_9229.method_43048(1 + entry.maxGroupSize() - entry.minGroupSize());
            class_1315 data = null;
            for (int i = 0; i < size && count < group.capacity; i++) {
                x += field_9229.method_43048(6) - field_9229.method_43048(6);
                z += field_9229.method_43048(6) - field_9229.method_43048(6);
                class_1308 mob = near(player, x + 0.5, z + 0.5) ? spawnable(entry.entityType(), new class_2338(x, y, z)) : null;
                if (mob != null) {
                    data = mob.method_5943(this, new class_1266(), class_3730.NATURAL, data);
                    method_8649(mob);
                    count++;
                }
            }
        }
    }

    /** Whether x, z is within 128 blocks across of the player. */
    private static boolean near(class_1657 player, double x, double z) {
        return Math.abs(x - player.method_23317()) <= 128 && Math.abs(z - player.method_23321()) <= 128;
    }

    /** One of the biome's spawn entries for the group (those the mods added to it), drawn by weight; null when it has none. */
    private BiomeModifications.Spawn drawEntry(class_6880<class_1959> biome, class_1311 group) {
        List<BiomeModifications.Spawn> entries = biomeSpawns.computeIfAbsent(biome, b -> b instanceof class_6880.class_6883<class_1959> registered
                ? BiomeModifications.SPAWNS.stream().filter(spawn -> spawn.selector().test(new BiomeSelectionContext(registered.key(), registered.tags))).toList()
                : List.of());
        int total = 0;
        for (BiomeModifications.Spawn entry : entries) {
            total += entry.spawnGroup() == group ? entry.weight() : 0;
        }
        int drawn = total > 0 ? field_9229.method_43048(total) : 0;
        for (BiomeModifications.Spawn entry : entries) {
            drawn -= entry.spawnGroup() == group ? entry.weight() : 0;
            if (drawn < 0) {
                return entry;
            }
        }
        return null;
    }

    /** Each biome's spawn entries (the mods' additions to it, as the game applies them once it has loaded its biomes). */
    private final java.util.Map<class_6880<class_1959>, List<BiomeModifications.Spawn>> biomeSpawns = new java.util.HashMap<>();

    /**
     * A mob of the type at the spot, facing a random way, when it may spawn there naturally: no player within 24
     * blocks, the spot of the kind its spawn restriction names, its spawn rule, the mob's own check and the room for
     * its box allow it; else null.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private class_1308 spawnable(class_1299 type, class_2338 pos) {
        class_1317.Entry restriction = class_1317.RESTRICTIONS.get(type);
        if (method_18459(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, 24, false) != null
                || restriction != null && !(fits(restriction.location(), pos) && restriction.predicate().test(type, this, class_3730.NATURAL, pos, field_9229))
                || !(type.method_5883(this, class_3730.NATURAL) instanceof class_1308 mob)) {
            return null;
        }
        mob.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, field_9229.method_43057() * 360.0F, 0.0F);
        return mob.method_5979(this, class_3730.NATURAL) && method_8587(mob, mob.method_5829()) ? mob : null;
    }

    /**
     * Whether the spot is of the kind the spawn location names: on ground, a block that stops movement below and room
     * without fluid at the spot and above it; in water, water at the spot and no block that stops movement above it.
     */
    private boolean fits(class_9168 location, class_2338 pos) {
        class_2338 up = pos.method_10084();
        if (location == class_9169.field_48745) {
            return method_8320(pos.method_10074()).blocksMovement() && free(pos) && free(up);
        }
        return location != class_9169.field_48743 || method_8316(pos).method_15767(class_3486.field_15517) && !method_8320(up).blocksMovement();
    }

    /** Room to spawn in: no block that stops movement and no fluid. */
    private boolean free(class_2338 pos) {
        return !method_8320(pos).blocksMovement() && method_8316(pos).method_15769();
    }

}
