/*
 * Registers a chat help command under two roots, saddlebag and SaddleBag, each of which runs bare
 * or with a help argument. Every path ends in sendHelp, which builds styled text lines and sends
 * them to the caller's source one by one. Registration goes through the Fabric command callback,
 * so initialize has to run before the server registers its commands.
 */
package com.cyleto.dogsaddlebag.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.net.URI;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2568;
import net.minecraft.class_5250;

public final class DogSaddlebagCommands {
    /**
     * The constructor is private because only the static members are used.
     */
    private DogSaddlebagCommands() {
    }

    public static void initialize() {
        // /saddlebag help + /SaddleBag help
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            // Brigadier literals match exact text, so the mixed-case spelling needs its own root.
            dispatcher.register(createRoot("saddlebag"));
            dispatcher.register(createRoot("SaddleBag"));
        });
    }

    /**
     * The bare root and its help child both run sendHelp, so the two forms print identical output.
     */
    private static LiteralArgumentBuilder<class_2168> createRoot(String root) {
        return class_2170.<class_2168>method_9247(root)
            .executes(context -> sendHelp(context.getSource()))
            .then(class_2170.<class_2168>method_9247("help")
                .executes(context -> sendHelp(context.getSource())));
    }

    private static int sendHelp(class_2168 source) {
        // Reads the friendly version string from the mod's loader metadata. It falls back to
        // "unknown" when no mod with the dogsaddlebag id is loaded.
        String version = FabricLoader.getInstance().getModContainer("dogsaddlebag")
            .map(container -> container.getMetadata().getVersion().getFriendlyString())
            .orElse("unknown");

        String discordUrl = "https://discord.gg/exampleinvite";

        // Each line pairs a gray label with a formatted value. The lines are built once here and
        // handed to the source through suppliers below.
        class_5250 header = class_2561.method_43470("==== ")
            .method_27692(class_124.field_1063)
            .method_10852(class_2561.method_43470("Wolf Saddle-Bag Help")
                .method_27695(class_124.field_1065, class_124.field_1067))
            .method_10852(class_2561.method_43470(" ====").method_27692(class_124.field_1063));

        class_5250 creator = class_2561.method_43470("  Creator: ").method_27692(class_124.field_1080)
            .method_10852(class_2561.method_43470("ExampleDev").method_27695(class_124.field_1075, class_124.field_1067));

        class_5250 versionText = class_2561.method_43470("  Version: ").method_27692(class_124.field_1080)
            .method_10852(class_2561.method_43470(version).method_27692(class_124.field_1060));

        class_5250 usage = class_2561.method_43470("  Usage: ").method_27692(class_124.field_1080)
            .method_10852(class_2561.method_43470("/saddlebag help").method_27692(class_124.field_1054));

        // The invite text gets a click event that opens discordUrl and a hover hint. URI.create
        // throws IllegalArgumentException if that string isn't a valid URI.
        class_5250 support = class_2561.method_43470("  Support: ").method_27692(class_124.field_1080)
            .method_10852(class_2561.method_43470("discord.gg/exampleinvite")
                .method_27695(class_124.field_1076, class_124.field_1073)
                .method_27694(style -> style
                    .method_10958(new class_2558.class_10608(URI.create(discordUrl)))
                    .method_10949(new class_2568.class_10613(class_2561.method_43470("Open Discord Invite")))));

        class_5250 footer = class_2561.method_43470("===============================")
            .method_27692(class_124.field_1063);

        // Sends nine lines in order: header, blank, creator, version, usage, blank, support,
        // blank, footer.
        source.method_9226(() -> header, false);
        source.method_9226(() -> class_2561.method_43470(" "), false);
        source.method_9226(() -> creator, false);
        source.method_9226(() -> versionText, false);
        source.method_9226(() -> usage, false);
        source.method_9226(() -> class_2561.method_43470(" "), false);
        source.method_9226(() -> support, false);
        source.method_9226(() -> class_2561.method_43470(" "), false);
        source.method_9226(() -> footer, false);

        // Returned as the command result, counting one successful run.
        return 1;
    }
}
