/**
 * The stand-in host: the program's start. Loads every mod's entrypoints from the fabric.mod.json files on the
 * class path ("main", then "client"), creates the stand-in server with one operator player (which fires command
 * registration), then ticks 20 times a second and runs each line of standard input as that player's command,
 * printing what the player is sent. "stop" or the end of input ends it. After the entrypoints it loads the tooltip
 * plugins; the client ticks with the server. Started with --datagen it runs the mods' data generators instead.
 */
package host;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import mcp.mobius.waila.api.WailaPlugins;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2168;
import net.minecraft.class_2596;
import net.minecraft.class_304;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_3222;
import net.minecraft.class_7439;
import net.minecraft.server.MinecraftServer;

public final class Game {
    private static final String END = "\u0000end";
    private static Game instance;

    /** The entrypoint objects created, in the order they were called. */
    public final List<Object> entrypoints = new ArrayList<>();
    public final MinecraftServer server;
    public final class_3222 player;
    /** The stand-in client (created before the entrypoints run): its world, player, screen and crosshair target. */
    public final class_310 client = new class_310();
    private int printed;

    private Game() {
        for (FabricLoader.Mod mod : FabricLoader.getInstance().getMods()) {
            for (String name : mod.entrypoints("main")) {
                ModInitializer entrypoint = create(name, ModInitializer.class);
                entrypoints.add(entrypoint);
                entrypoint.onInitialize();
            }
        }
        for (FabricLoader.Mod mod : FabricLoader.getInstance().getMods()) {
            for (String name : mod.entrypoints("client")) {
                ClientModInitializer entrypoint = create(name, ClientModInitializer.class);
                entrypoints.add(entrypoint);
                entrypoint.onInitializeClient();
            }
        }
        client.reloadEntityRenderers();
        WailaPlugins.get().load();
        server = new MinecraftServer();
        player = join(4);
        client.field_1687 = new class_638();
        client.field_1724 = new class_746(client.field_1687);
        client.field_1724.setUuid(player.method_5667());
        client.field_1724.method_5838(player.method_5628());
        client.field_1687.method_8649(client.field_1724);
    }

    /** Starts the program once per process (the mods' entrypoints run once) and answers it. */
    public static synchronized Game start() {
        if (instance == null) {
            instance = new Game();
        }
        return instance;
    }

    /** How many players joined since the start (each join's uuid is made from it, so the first keeps its uuid across starts). */
    private int joins;

    /** A player joins the server with this operator level (4 for an operator, 0 for none). */
    public class_3222 join(int permissionLevel) {
        class_3222 joined = new class_3222(server, server.method_30002());
        joined.permissionLevel = permissionLevel;
        joined.setUuid(java.util.UUID.nameUUIDFromBytes(("player" + joins++).getBytes()));
        server.method_3760().method_14571().add(joined);
        // The player's connection is ready: Fabric's JOIN listeners run, as the game's play network handler fires them.
        net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents.JOIN.invoker()
                .onPlayReady(joined.field_13987, packet -> joined.field_13987.method_14364(packet), server);
        return joined;
    }

    /** The player leaves the server: it is taken off the player list and removed with its world (as unloaded with the player). */
    public void leave(class_3222 player) {
        server.method_3760().method_14571().remove(player);
        player.method_5650(net.minecraft.class_1297.class_5529.field_27001);
    }

    /**
     * The rider of a jumping mount lets go of the jump key with the jump bar charged to this fraction (0 to 1): the
     * client tells the mount the strength (0 to 100), and the server starts its jump when the mount can jump.
     */
    public boolean rideJump(class_3222 rider, float charge) {
        if (!(rider.method_5854() instanceof net.minecraft.class_1316 mount)) {
            return false;
        }
        int strength = (int) Math.floor(charge * 100.0F);
        mount.method_6154(strength);
        if (mount.method_6153() && strength > 0) {
            mount.method_6155(strength);
            return true;
        }
        return false;
    }

    /** The command source of a player, at its operator level. */
    public class_2168 source(class_3222 of) {
        return new class_2168(of, of, of.permissionLevel);
    }

    /** Runs one line as the player's command (a leading slash optional). */
    public void command(class_3222 of, String line) {
        server.method_3734().method_44252(source(of), line);
    }

    /**
     * The player uses the item in the hand (a right-click): for the client's player, first on the client side (the
     * client player in the client world), then on the server's; each side runs Fabric's use-item callback, then, if
     * it passed, the item's own use. Answers the server's result.
     */
    public class_1269 useItem(class_3222 of, class_1268 hand) {
        if (of == player) {
            use(client.field_1724, client.field_1687, hand);
        }
        return use(of, of.method_73183(), hand);
    }

    private static class_1269 use(net.minecraft.class_1657 user, net.minecraft.class_1937 world, class_1268 hand) {
        class_1269 result = UseItemCallback.EVENT.invoker().interact(user, world, hand);
        return result != class_1269.field_5811 ? result : user.method_5998(hand).method_7909().method_7836(world, user, hand);
    }

    /**
     * The player uses the item in the hand on a face of the block (a right-click on a block): the block's use with
     * the item, then (main hand) its use without one, then the item's use on the block.
     */
    public class_1269 useItemOn(class_3222 of, class_1268 hand, net.minecraft.class_2338 pos, net.minecraft.class_2350 side) {
        net.minecraft.class_3218 world = of.method_51469();
        net.minecraft.class_1799 stack = of.method_5998(hand);
        net.minecraft.class_3965 hit = new net.minecraft.class_3965(net.minecraft.class_243.method_24953(pos), side, pos, false);
        net.minecraft.class_2680 state = world.method_8320(pos);
        class_1269 result = state.useWithItem(stack, world, of, hand, hit);
        if (accepted(result)) {
            return result;
        }
        if (result == class_1269.PASS_TO_DEFAULT_BLOCK_ACTION && hand == class_1268.field_5808) {
            result = state.use(world, of, hit);
            if (accepted(result)) {
                return result;
            }
        }
        if (!stack.method_7960()) {
            return stack.method_7909().method_7884(new net.minecraft.class_1838(world, of, hand, stack, hit));
        }
        return class_1269.field_5811;
    }

    /** The player uses the item in the hand on an entity (a right-click on it): the entity's interaction (a mob's own), then the item's use on it. */
    public class_1269 interact(class_3222 of, class_1268 hand, net.minecraft.class_1297 entity) {
        class_1269 result = entity.method_5688(of, hand);
        if (accepted(result)) {
            return result;
        }
        net.minecraft.class_1799 stack = of.method_5998(hand);
        if (!stack.method_7960() && entity instanceof net.minecraft.class_1309 living) {
            return stack.method_7909().method_7847(stack, of, living, hand);
        }
        return class_1269.field_5811;
    }

    private static boolean accepted(class_1269 result) {
        return result == class_1269.field_5812 || result == class_1269.field_52422 || result == class_1269.field_21466;
    }

    /** The player breaks the block: air takes its place, the block is told, and (not in creative) its drops for the main-hand tool fall. */
    public boolean breakBlock(class_3222 of, net.minecraft.class_2338 pos) {
        net.minecraft.class_3218 world = of.method_51469();
        net.minecraft.class_2680 state = world.method_8320(pos);
        if (state.method_26215()) {
            return false;
        }
        world.method_8652(pos, net.minecraft.class_2246.field_10124.method_9564(), 3);
        state.method_26204().method_9585(world, pos, state);
        if (!of.method_68878()) {
            net.minecraft.class_2248.dropStacks(state, world, pos, of.method_5998(class_1268.field_5808));
        }
        return true;
    }

    /** The player attacks the entity (a left-click on it) with a bare hand's damage, 1; answers whether it was hurt. */
    public boolean attack(class_3222 of, net.minecraft.class_1297 target) {
        boolean hurt = target instanceof net.minecraft.class_1309 living
                && living.method_64397(of.method_51469(), of.method_48923().method_48802(of), 1.0F);
        if (hurt) {
            of.method_6114(target);
        }
        return hurt;
    }

    /** The player draws the bow in the hand for this many ticks and lets go; answers whether it shot. */
    public boolean shootBow(class_3222 of, class_1268 hand, int drawTicks) {
        net.minecraft.class_1799 bow = of.method_5998(hand);
        return bow.method_7909() instanceof net.minecraft.class_1753 item && item.release(bow, of.method_51469(), of, drawTicks);
    }

    /** The player drops the whole stack in the main hand (the drop key with control held). */
    public net.minecraft.class_1542 drop(class_3222 of) {
        net.minecraft.class_1799 stack = of.method_5998(class_1268.field_5808);
        return of.method_7329(stack.method_7971(stack.method_7947()), false, true);
    }

    /** The player eats (uses to the end) the item in the hand. */
    public net.minecraft.class_1799 eat(class_3222 of, class_1268 hand) {
        net.minecraft.class_1799 stack = of.method_5998(hand);
        return stack.method_7909().finishUsing(stack, of.method_51469(), of);
    }

    /** One tick: what the client sent reaches the server, the server's tick, then what its connection would send reaches the client, then the client's. */
    public void tick() {
        receiveFromClient();
        server.method_3748(() -> true);
        sendToClient();
        client.method_1574();
    }

    /** What the client's connection sends, done plainly: each slot click reaches the player's menu, when that is the menu clicked in and the player may use it. */
    private void receiveFromClient() {
        for (net.minecraft.class_636.Click click : client.field_1761.sent) {
            net.minecraft.class_1703 menu = player.field_7512;
            if (menu.syncId == click.syncId() && menu.method_7597(player)) {
                menu.method_7593(click.slotId(), click.button(), click.actionType(), player);
            }
        }
        client.field_1761.sent.clear();
    }

    /** The client's copy of each entity of the player's world, by the server's entity. */
    private final java.util.Map<net.minecraft.class_1297, net.minecraft.class_1297> copies = new java.util.IdentityHashMap<>();

    /**
     * What the game's connection does, done plainly by copies: the client world takes the blocks and block entities of
     * the player's world (class_1937.takeBlocks) and keeps a copy of each entity there, the other players among them as
     * player entities (made through its type, with its id and uuid; its position, rotation, head and body yaw and
     * tracked data taken each tick; removed with it); the client player stands where the player stands and takes its
     * stacks, synced attachments, sneaking and tracked data; the world's entity statuses and sounds reach the client; a
     * server menu whose screen the client closed closes (the inventory menu, when its screen closed with a stack
     * carried), a menu the server closed closes the client's screen, the client's menu takes the cursor's stack of the
     * server's, and one whose screen is open has its stacks copied there.
     */
    private void sendToClient() {
        client.field_1687.takeBlocks(player.method_73183());
        java.util.Set<net.minecraft.class_1297> shown = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
        // the entities and players of the player's world, each once, but the player (the client player stands for it)
        List<net.minecraft.class_1297> entities = new ArrayList<>(player.method_73183().entities);
        entities.addAll(player.method_73183().method_18456());
        entities.removeIf(entity -> entity == player || !shown.add(entity));
        for (var it = copies.entrySet().iterator(); it.hasNext(); ) {
            var entry = it.next();
            if (!shown.contains(entry.getKey())) {
                entry.getValue().method_5650(net.minecraft.class_1297.class_5529.field_27001);
                it.remove();
            }
        }
        for (net.minecraft.class_1297 entity : entities) {
            net.minecraft.class_1297 copy = copies.get(entity);
            if (copy == null && (entity.method_5864() != null || entity instanceof net.minecraft.class_1657)) {
                copy = entity instanceof net.minecraft.class_1657 ? new net.minecraft.class_1657(client.field_1687)
                        : entity.method_5864().method_5883(client.field_1687, net.minecraft.class_3730.LOAD);
                if (copy != null) {
                    copy.method_5838(entity.method_5628());
                    copy.setUuid(entity.method_5667());
                    copies.put(entity, copy);
                    client.field_1687.method_8649(copy);
                }
            }
            if (copy != null) {
                place(copy, entity);
                copy.field_6011.copyFrom(entity.field_6011);
            }
        }
        sendEvents(player.method_73183());
        class_746 me = client.field_1724;
        place(me, player);
        for (int i = 0; i < me.method_31548().method_5439(); i++) {
            me.method_31548().method_5447(i, sent(player.method_31548().method_5438(i), me.method_31548().method_5438(i)));
        }
        for (class_1268 hand : class_1268.values()) {
            me.method_6122(hand, sent(player.method_5998(hand), me.method_5998(hand)));
        }
        net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry.SYNCED.forEach(type -> sendAttached(type, me));
        me.method_5660(player.method_5715());
        me.field_6011.copyFrom(player.field_6011);
        net.minecraft.class_1703 menu = player.field_7512;
        net.minecraft.class_1703 mine = me.field_7512;
        if (mine.syncId != menu.syncId) {
            if (menu == player.field_7498) {
                me.method_7346();
                client.method_1507(null);
            } else {
                player.method_14247();
            }
            return;
        }
        boolean onScreen = client.field_1755 instanceof net.minecraft.class_3936<?> screen && screen.method_17577() == mine;
        if (menu == player.field_7498 && !onScreen && !menu.method_34255().method_7960()) {
            menu.method_7595(player);
        }
        mine.method_34254(sent(menu.method_34255(), mine.method_34255()));
        if (menu != player.field_7498 && onScreen) {
            for (int i = 0; i < Math.min(menu.field_7761.size(), mine.field_7761.size()); i++) {
                net.minecraft.class_1735 slot = mine.field_7761.get(i);
                net.minecraft.class_1799 stack = sent(menu.field_7761.get(i).method_7677(), slot.method_7677());
                if (stack != slot.method_7677()) {
                    slot.method_53512(stack);
                }
            }
        }
    }

    /** How many of each world's entity statuses and sounds have been sent on. */
    private final java.util.Map<net.minecraft.class_1937, int[]> eventsSent = new java.util.IdentityHashMap<>();

    /**
     * What the connection sends of the world's events since the last tick: each entity status reaches the client's
     * copy of its entity (method_5711); each sound played within hearing of the player (16 blocks, 16 times the volume
     * for a louder one) is played in the client world, but one the player made itself (its client plays its own).
     */
    private void sendEvents(net.minecraft.class_1937 world) {
        int[] sent = eventsSent.computeIfAbsent(world, w -> new int[2]);
        for (; sent[0] < world.statuses.size(); sent[0]++) {
            net.minecraft.class_1297 copy = copies.get((net.minecraft.class_1297) world.statuses.get(sent[0])[0]);
            if (copy != null) {
                copy.method_5711((byte) world.statuses.get(sent[0])[1]);
            }
        }
        for (; sent[1] < world.sounds.size(); sent[1]++) {
            net.minecraft.class_1937.Sound sound = world.sounds.get(sent[1]);
            double range = 16.0 * Math.max(1.0F, sound.volume());
            if (sound.source() != player && player.method_5649(sound.x(), sound.y(), sound.z()) < range * range) {
                client.field_1687.method_60511(null, sound.x(), sound.y(), sound.z(), sound.sound(), sound.category(), sound.volume(), sound.pitch());
            }
        }
    }

    /** The client's entity takes the server entity's position and rotation, and a living one its head and body yaw. */
    private static void place(net.minecraft.class_1297 copy, net.minecraft.class_1297 entity) {
        copy.method_5808(entity.method_23317(), entity.method_23318(), entity.method_23321(), entity.method_36454(), entity.method_36455());
        if (copy instanceof net.minecraft.class_1309 living && entity instanceof net.minecraft.class_1309 from) {
            living.method_5847(from.field_6241);
            living.method_5636(from.field_6283);
        }
    }

    /** The attached value as the client player gets it: the server player's, if it is synced to the player. */
    @SuppressWarnings("unchecked")
    private <A> void sendAttached(net.fabricmc.fabric.api.attachment.v1.AttachmentType<A> type, class_746 me) {
        A value = type.syncPredicate().test(player, player) ? player.getAttached(type) : null;
        if (value == null) {
            me.removeAttached(type);
        } else {
            me.setAttached(type, value instanceof net.minecraft.class_1799 stack ? (A) sent(stack, me.getAttached(type)) : value);
        }
    }

    /** The server's stack as the client gets it: the client's own when it is equal, else a copy. */
    private static net.minecraft.class_1799 sent(net.minecraft.class_1799 stack, Object had) {
        return had instanceof net.minecraft.class_1799 own && net.minecraft.class_1799.method_7973(stack, own) ? own : stack.method_7972();
    }

    /** Draws one frame of the client (the world into the client's world queue, then the HUD, then the open screen) and answers the HUD and screen drawn. */
    public class_332 render() {
        return client.renderFrame();
    }

    /**
     * The player presses the keyboard key with this code: the open screen's key handler takes it while a screen is
     * open, else the key's bindings (handled on the next tick).
     */
    public void pressKey(int code) {
        if (client.field_1755 != null) {
            client.field_1755.method_25404(new net.minecraft.class_11908(code));
        } else {
            class_304.press(code);
        }
    }

    /**
     * The player clicks (presses and lets go of the left mouse button) at the centre of the open container screen's
     * menu slot with this number, shift held or not.
     */
    public void clickSlot(int index, boolean shift) {
        net.minecraft.class_465<?> screen = (net.minecraft.class_465<?>) client.field_1755;
        net.minecraft.class_1735 slot = screen.method_17577().method_7611(index);
        net.minecraft.class_11909 click = new net.minecraft.class_11909(screen.field_2776 + slot.field_7873 + 8, screen.field_2800 + slot.field_7872 + 8, shift);
        screen.method_25402(click, false);
        screen.method_25406(click);
    }

    /**
     * Data generation: runs every mod's "fabric-datagen" entrypoints, each with a generator writing under
     * generated/<mod id>, then runs the generators; answers them.
     */
    public List<FabricDataGenerator> datagen() throws IOException {
        List<FabricDataGenerator> generators = new ArrayList<>();
        for (FabricLoader.Mod mod : FabricLoader.getInstance().getMods()) {
            for (String name : mod.entrypoints("fabric-datagen")) {
                FabricDataGenerator generator = new FabricDataGenerator(Path.of("generated", mod.getId()).toAbsolutePath(), mod);
                create(name, DataGeneratorEntrypoint.class).onInitializeDataGenerator(generator);
                generator.run();
                generators.add(generator);
            }
        }
        return generators;
    }

    /** The lines sent to the main player since the last call. */
    public List<String> messages() {
        List<String> lines = new ArrayList<>();
        List<class_2596<?>> sent = player.field_13987.sent;
        for (; printed < sent.size(); printed++) {
            if (sent.get(printed) instanceof class_7439 message) {
                lines.add((message.comp_906() ? "[action bar] " : "") + message.comp_763().getString());
            }
        }
        return lines;
    }

    private static <T> T create(String className, Class<T> type) {
        try {
            return type.cast(Class.forName(className).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create entrypoint " + className, e);
        }
    }

    public static void main(String[] args) throws InterruptedException, IOException {
        Game game = start();
        if (List.of(args).contains("--datagen")) {
            for (FabricDataGenerator generator : game.datagen()) {
                System.out.println("Generated " + generator.packs.size() + " pack(s) of "
                        + generator.getModContainer().getMetadata().getId() + " in " + Path.of("generated").toAbsolutePath());
            }
            return;
        }
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    lines.add(line);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            lines.add(END);
        }, "stdin");
        reader.setDaemon(true);
        reader.start();
        System.out.println("Started; type commands, 'stop' to end.");
        long nextTick = System.nanoTime();
        while (true) {
            String line = lines.poll(Math.max(0, nextTick - System.nanoTime()), TimeUnit.NANOSECONDS);
            if (line != null) {
                if (line.equals(END) || line.trim().equals("stop")) {
                    break;
                }
                if (!line.isBlank()) {
                    game.command(game.player, line.trim());
                }
            }
            if (System.nanoTime() >= nextTick) {
                game.tick();
                game.render();
                nextTick += 50_000_000L;
            }
            game.messages().forEach(System.out::println);
        }
        System.out.println("Stopped.");
    }
}
