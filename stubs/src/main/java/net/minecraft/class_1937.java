/** Stand-in for Minecraft's world (class_1937): client or server side, its random, the entities spawned in it and the sounds played. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 implements class_1936 {
    public static final class_5321<class_1937> field_25179 = new class_5321<>(class_2960.method_60655("minecraft", "dimension"), class_2960.method_60655("minecraft", "overworld"));
    public static final class_5321<class_1937> field_25180 = new class_5321<>(class_2960.method_60655("minecraft", "dimension"), class_2960.method_60655("minecraft", "the_nether"));
    public final class_5819 field_9229 = new class_5819();
    /** The entities spawned in this world and not removed. */
    public final List<class_1297> entities = new ArrayList<>();
    /** The sounds played in this world, in order. */
    public final List<Sound> sounds = new ArrayList<>();
    private final boolean client;
    private class_5321<class_1937> registryKey = field_25179;

    public class_1937() {
        this(false);
    }

    /** A client-side world when client is true. */
    public class_1937(boolean client) {
        this.client = client;
    }

    /** A server-side world under this key. */
    public class_1937(class_5321<class_1937> registryKey) {
        this(false);
        this.registryKey = registryKey;
    }

    public class_5321<class_1937> method_27983() {
        return registryKey;
    }

    public boolean method_8608() {
        return client;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    /** The world's part of a server or client tick: every entity in it ticks. */
    public void tickEntities() {
        for (class_1297 entity : new ArrayList<>(entities)) {
            entity.method_5773();
        }
    }

    /** Takes the entity out of the world (the game's entity manager does this); true if it was there. */
    public boolean removeEntity(class_1297 entity) {
        return entities.remove(entity);
    }

    public void method_60511(class_1297 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new Sound(source, x, y, z, sound, category, volume, pitch));
    }

    public void method_43128(class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new Sound(source, x, y, z, sound, category, volume, pitch));
    }

    /** The height of the flat overworld's ground: below it, where no block was set, grass on top of dirt. */
    public static final int GROUND = 64;

    /** The block state at the position; where none was set, air, or in the overworld (a flat world) its ground below y 64. */
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blockStates.get(pos);
        if (state != null) {
            return state;
        }
        if (registryKey == field_25179 && pos.method_10264() < GROUND) {
            return (pos.method_10264() == GROUND - 1 ? class_2246.field_10219 : class_2246.field_10566).method_9564();
        }
        return class_2246.field_10124.method_9564();
    }

    /** The block entity at the position, or null. */
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public class_5455 method_30349() {
        return registries;
    }

    /**
     * Sets the block state at the position: the block entity there is dropped when the block changes (as replacing
     * a block does), and a block that has one gets its own when none is there.
     */
    public void setBlockState(class_2338 pos, class_2680 state) {
        class_2680 old = blockStates.put(pos, state);
        columnTops.merge(column(pos.method_10263(), pos.method_10260()), pos.method_10264(), Math::max);
        if (old == null || old.method_26204() != state.method_26204()) {
            blockEntities.remove(pos);
        }
        if (state.method_26204() instanceof class_2343 provider && !blockEntities.containsKey(pos)) {
            class_2586 blockEntity = provider.method_10123(pos, state);
            if (blockEntity != null) {
                blockEntities.put(pos, blockEntity);
            }
        }
    }

    /** Sets the block state at the position (flags say whom to notify; the stand-in notifies none); true when it was set. */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        setBlockState(pos, state);
        return true;
    }

    /** The entity in this world with this id, or null. */
    public class_1297 method_8469(int id) {
        for (class_1297 entity : entities) {
            if (entity.method_5628() == id) {
                return entity;
            }
        }
        return null;
    }

    /**
     * What the game's chunk data and block updates bring a client's world, done plainly: each block state the server
     * world set and this world answers otherwise is set here (its fluid with it), and each block entity here takes
     * the data of the server world's one at its position.
     */
    public void takeBlocks(class_1937 server) {
        server.blockStates.forEach((pos, state) -> {
            if (method_8320(pos) != state) {
                setBlockState(pos, state);
            }
        });
        blockEntities.forEach((pos, blockEntity) -> {
            class_2586 from = server.blockEntities.get(pos);
            if (from != null) {
                blockEntity.takeData(from);
            }
        });
    }

    private final java.util.Map<class_2338, class_2680> blockStates = new java.util.HashMap<>();
    /** The highest y where a block was set, by column (as {@link #column}). */
    private final java.util.Map<Long, Integer> columnTops = new java.util.HashMap<>();
    private final java.util.Map<class_2338, class_2586> blockEntities = new java.util.HashMap<>();
    private final class_5455 registries = new class_5455() {
    };

    /** One sound played. */
    public record Sound(class_1297 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    // ---- added for 009: entity queries, fluids, light, biomes, time, scheduled ticks, statuses, particles ----
    /** The light level at each position where one was set (15, full daylight, elsewhere). */
    public final java.util.Map<class_2338, Integer> light = new java.util.HashMap<>();
    /** The biome at each position where one was set (plains elsewhere). */
    public final java.util.Map<class_2338, class_6880<class_1959>> biomes = new java.util.HashMap<>();
    /** The block ticks scheduled: position, block and the ticks left. */
    public final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    /** The entity status bytes sent, in order. */
    public final List<Object[]> statuses = new ArrayList<>();
    /** The client particles added, in order. */
    public final List<Object[]> clientParticles = new ArrayList<>();
    /** The world events sent, in order. */
    public final List<Object[]> worldEvents = new ArrayList<>();
    /** The time of day in ticks. */
    public long timeOfDay = 1000;
    public boolean raining;

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, java.util.function.Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : List.copyOf(entities)) {
            if (type.isInstance(entity) && entity.method_5829().method_994(box) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public List<? extends class_1657> method_18456() {
        List<class_1657> players = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (entity instanceof class_1657 player) {
                players.add(player);
            }
        }
        return players;
    }

    public class_1657 method_18460(class_1297 entity, double maxDistance) {
        return method_18459(entity.method_23317(), entity.method_23318(), entity.method_23321(), maxDistance, false);
    }

    public class_1657 method_18459(double x, double y, double z, double maxDistance, boolean ignoreCreative) {
        class_1657 nearest = null;
        for (class_1657 player : method_18456()) {
            double d = player.method_5649(x, y, z);
            if ((maxDistance < 0 || d < maxDistance * maxDistance) && !player.method_7325()
                    && (!ignoreCreative || !player.method_31549().field_7477)
                    && (nearest == null || d < nearest.method_5649(x, y, z))) {
                nearest = player;
            }
        }
        return nearest;
    }

    public class_1657 method_18470(java.util.UUID uuid) {
        for (class_1657 player : method_18456()) {
            if (player.method_5667().equals(uuid)) {
                return player;
            }
        }
        return null;
    }

    public void method_8421(class_1297 entity, byte status) {
        statuses.add(new Object[] {entity, status});
    }

    public boolean method_22347(class_2338 pos) {
        return method_8320(pos).method_26215();
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    /** The fluid at the position: water where the water block is, else none. */
    public class_3610 method_8316(class_2338 pos) {
        return method_8320(pos).method_27852(class_2246.field_10382) ? class_3612.field_15910.method_15785() : class_3610.EMPTY;
    }

    public int method_22339(class_2338 pos) {
        return light.getOrDefault(pos, 15);
    }

    public boolean method_8311(class_2338 pos) {
        return method_22339(pos) >= 15;
    }

    public class_5819 method_8409() {
        return field_9229;
    }

    public class_6880<class_1959> method_23753(class_2338 pos) {
        return biomes.getOrDefault(pos, class_1972.entry(class_1972.field_9451));
    }

    /**
     * The heightmap's height in the column: one above the highest block it counts (the bottom when none is). The
     * world surface counts every block but air, the ocean floor the blocks that stop movement, the motion-blocking
     * ones those and fluids (without leaves for field_13203).
     */
    public int method_8624(class_2902.class_2903 heightmap, int x, int z) {
        int top = Math.max(registryKey == field_25179 ? GROUND - 1 : method_31607(), columnTops.getOrDefault(column(x, z), method_31607()));
        for (int y = top; y >= method_31607(); y--) {
            class_2338 pos = new class_2338(x, y, z);
            class_2680 state = method_8320(pos);
            boolean counts = switch (heightmap) {
                case field_13202 -> !state.method_26215();
                case field_13200 -> state.blocksMovement();
                case field_13197 -> state.blocksMovement() || !method_8316(pos).method_15769();
                case field_13203 -> (state.blocksMovement() || !method_8316(pos).method_15769()) && !state.method_26164(class_3481.field_15503);
            };
            if (counts) {
                return y + 1;
            }
        }
        return method_31607();
    }

    public int method_31607() {
        return -64;
    }

    public int method_31605() {
        return 384;
    }

    public boolean method_22340(class_2338 pos) {
        return true;
    }

    public boolean method_8393(int chunkX, int chunkZ) {
        return true;
    }

    public boolean method_8530() {
        long t = timeOfDay % 24000;
        return t < 12000 || t >= 23000;
    }

    public boolean method_8419() {
        return raining;
    }

    /** Schedules the block's tick at the position after the delay (once: a tick already pending there for the block stays as it is). */
    public void method_64310(class_2338 pos, class_2248 block, int delay) {
        for (ScheduledTick pending : scheduledTicks) {
            if (pending.pos().equals(pos) && pending.block() == block) {
                return;
            }
        }
        ScheduledTick tick = new ScheduledTick(pos, block, delay);
        scheduledTicks.add(tick);
        tickDue.put(tick, time + delay);
    }

    /** The ticks this world has run. */
    public long time;
    private final java.util.Map<ScheduledTick, Long> tickDue = new java.util.IdentityHashMap<>();

    /**
     * The world's block ticks (part of its tick): the time goes on, and each scheduled tick that is due runs the
     * block's scheduled tick when that block is still there.
     */
    public void runScheduledTicks() {
        time++;
        for (ScheduledTick tick : List.copyOf(scheduledTicks)) {
            if (tickDue.getOrDefault(tick, 0L) <= time) {
                scheduledTicks.remove(tick);
                tickDue.remove(tick);
                class_2680 state = method_8320(tick.pos());
                if (state.method_27852(tick.block()) && this instanceof class_3218 server) {
                    state.method_26204().method_9588(state, server, tick.pos(), field_9229);
                }
            }
        }
    }

    public void method_8396(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_60511(source, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, category, volume, pitch);
    }

    public void method_60511(class_1297 source, double x, double y, double z, class_6880<class_3414> sound, class_3419 category, float volume, float pitch) {
        method_60511(source, x, y, z, sound.comp_349(), category, volume, pitch);
    }

    public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) {
        clientParticles.add(new Object[] {particle, x, y, z, vx, vy, vz});
    }

    public void method_8494(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) {
        method_8406(particle, x, y, z, vx, vy, vz);
    }

    public void method_20290(int eventId, class_2338 pos, int data) {
        worldEvents.add(new Object[] {eventId, pos, data});
    }

    /** Breaks the block: air takes its place, its drops fall when drop is true (on a server, as when broken without a tool). */
    public boolean method_8651(class_2338 pos, boolean drop, class_1297 breakingEntity) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) {
            return false;
        }
        boolean set = method_8652(pos, class_2246.field_10124.method_9564(), 3);
        if (drop && this instanceof class_3218 server) {
            class_2248.dropStacks(state, server, pos, class_1799.field_8037);
        }
        return set;
    }

    /** Whether the box is free of blocks that stop movement. */
    public boolean method_8587(class_1297 entity, class_238 box) {
        return blockBoxes(box).isEmpty();
    }

    /** The boxes of the blocks that stop movement within the area: each block's shape (method_9530), as its collision. */
    public List<class_238> blockBoxes(class_238 area) {
        List<class_238> boxes = new ArrayList<>();
        for (int x = (int) Math.floor(area.field_1323); x < area.field_1320; x++) {
            for (int y = (int) Math.floor(area.field_1322); y < area.field_1325; y++) {
                for (int z = (int) Math.floor(area.field_1321); z < area.field_1324; z++) {
                    class_2338 pos = new class_2338(x, y, z);
                    class_2680 state = method_8320(pos);
                    if (state.blocksMovement()) {
                        for (class_238 box : state.method_26204().method_9530(state, this, pos, null).method_1090()) {
                            boxes.add(box.method_989(x, y, z));
                        }
                    }
                }
            }
        }
        return boxes;
    }

    /** The positions of the blocks set in this world whose state passes the test. */
    public List<class_2338> findBlocks(java.util.function.Predicate<class_2680> test) {
        List<class_2338> found = new ArrayList<>();
        blockStates.forEach((pos, state) -> {
            if (test.test(state)) {
                found.add(pos);
            }
        });
        return found;
    }

    /** The key of the column x, z. */
    private static long column(int x, int z) {
        return (long) x << 32 | (z & 0xFFFFFFFFL);
    }

    /** One scheduled block tick. */
    public record ScheduledTick(class_2338 pos, class_2248 block, int delay) {
    }

    public class_1297 method_66347(java.util.UUID uuid) {
        for (class_1297 entity : entities) {
            if (entity.method_5667().equals(uuid)) {
                return entity;
            }
        }
        return null;
    }
}
