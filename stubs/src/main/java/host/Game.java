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
    }

    /** Starts the program once per process (the mods' entrypoints run once) and answers it. */
    public static synchronized Game start() {
        if (instance == null) {
            instance = new Game();
        }
        return instance;
    }

    /** A player joins the server with this operator level (4 for an operator, 0 for none). */
    public class_3222 join(int permissionLevel) {
        class_3222 joined = new class_3222(server, server.method_30002());
        joined.permissionLevel = permissionLevel;
        joined.setUuid(java.util.UUID.nameUUIDFromBytes(("player" + server.method_3760().method_14571().size()).getBytes()));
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

    /** The player uses the item in the hand (a right-click): Fabric's use-item callback, then, if it passed, the item's own use. */
    public class_1269 useItem(class_3222 of, class_1268 hand) {
        class_1269 result = UseItemCallback.EVENT.invoker().interact(of, of.method_73183(), hand);
        return result != class_1269.field_5811 ? result : of.method_5998(hand).method_7909().method_7836(of.method_73183(), of, hand);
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

    /** The player uses the item in the hand on an entity (a right-click on it): the entity's interaction, then the item's use on it. */
    public class_1269 interact(class_3222 of, class_1268 hand, net.minecraft.class_1297 entity) {
        if (entity instanceof net.minecraft.class_1308 mob) {
            class_1269 result = mob.method_5992(of, hand);
            if (accepted(result)) {
                return result;
            }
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

    /** The player draws the bow in the hand for this many ticks and lets go; answers whether it shot. */
    public boolean shootBow(class_3222 of, class_1268 hand, int drawTicks) {
        net.minecraft.class_1799 bow = of.method_5998(hand);
        return bow.method_7909() instanceof net.minecraft.class_1753 item && item.release(bow, of.method_51469(), of, drawTicks);
    }

    /** The player eats (uses to the end) the item in the hand. */
    public net.minecraft.class_1799 eat(class_3222 of, class_1268 hand) {
        net.minecraft.class_1799 stack = of.method_5998(hand);
        return stack.method_7909().finishUsing(stack, of.method_51469(), of);
    }

    public void tick() {
        server.method_3748(() -> true);
        client.method_1574();
    }

    /** Draws one frame of the client (the HUD, then the open screen) and answers what was drawn. */
    public class_332 render() {
        return client.renderFrame();
    }

    /** The player presses the keyboard key with this code (handled by the key's binding on the next tick). */
    public void pressKey(int code) {
        class_304.press(code);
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
