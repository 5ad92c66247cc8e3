/*
 * Adds an "essentialhomes" command tree behind a permission check. It has three subcommands that
 * work on the ConfigManager held by EssentialHomes: reload rereads the settings file, set changes
 * one integer setting, and get reports one. Each handler returns 1 on success. It returns 0 when
 * the setting name is unrecognised or when an exception escapes, and in that second case it sends
 * the generic error key. After a successful reload or set, an executor that is a class_3222 also
 * gets a method_5783 call with a sound field, while get only sends a message.
 */
package com.zalrano.essentialhomes;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;

public class AdminCommands {
    
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("essentialhomes")
            .requires(class_2170.method_71774(class_2170.field_31839))
            .then(class_2170.method_9247("reload")
                .executes(AdminCommands::reload))
            .then(class_2170.method_9247("set")
                .then(class_2170.method_9244("setting", StringArgumentType.word())
                    .suggests((context, builder) -> {
                        builder.suggest("maxhomes");
                        builder.suggest("teleportdelay");
                        builder.suggest("teleportcooldown");
                        return builder.buildFuture();
                    })
                    .then(class_2170.method_9244("value", IntegerArgumentType.integer(0))
                        .executes(AdminCommands::setSetting))))
            .then(class_2170.method_9247("get")
                .then(class_2170.method_9244("setting", StringArgumentType.word())
                    .suggests((context, builder) -> {
                        builder.suggest("maxhomes");
                        builder.suggest("teleportdelay");
                        builder.suggest("teleportcooldown");
                        return builder.buildFuture();
                    })
                    .executes(AdminCommands::getSetting)))
        );
    }
    
    private static int reload(CommandContext<class_2168> context) {
        try {
            // loadConfig handles its own read and parse errors by falling back to defaults, so
            // even a broken file reaches the success message here.
            EssentialHomes.getConfigManager().loadConfig();
            context.getSource().method_9226(() -> 
                class_2561.method_43471("essentialhomes.admin.reload"), true);
            
            if (context.getSource().method_9228() instanceof class_3222 player) {
                player.method_5783(class_3417.field_14627, 1.0f, 1.0f);
            }
            
            return 1;
        } catch (Exception e) {
            context.getSource().method_9213(class_2561.method_43471("essentialhomes.error"));
            return 0;
        }
    }
    
    private static int setSetting(CommandContext<class_2168> context) {
        try {
            String setting = StringArgumentType.getString(context, "setting");
            int value = IntegerArgumentType.getInteger(context, "value");
            ConfigManager config = EssentialHomes.getConfigManager();
            
            // Lowercasing lets "MaxHomes" or "TELEPORTDELAY" match, while the confirmation always
            // names the setting in lower case.
            switch (setting.toLowerCase()) {
                case "maxhomes":
                    // Each setter clamps and rewrites the whole config file immediately, so the
                    // change survives a restart without a separate save.
                    config.setMaxHomes(value);
                    context.getSource().method_9226(() -> 
                        class_2561.method_43469("essentialhomes.admin.set", "maxhomes", value), true);
                    break;
                case "teleportdelay":
                    config.setTeleportDelay(value);
                    context.getSource().method_9226(() -> 
                        class_2561.method_43469("essentialhomes.admin.set", "teleportdelay", value), true);
                    break;
                case "teleportcooldown":
                    config.setTeleportCooldown(value);
                    context.getSource().method_9226(() -> 
                        class_2561.method_43469("essentialhomes.admin.set", "teleportcooldown", value), true);
                    break;
                // Unknown names return 0 before the sound step, so a failed set gives no sound.
                default:
                    context.getSource().method_9213(class_2561.method_43471("essentialhomes.admin.unknown"));
                    return 0;
            }
            
            if (context.getSource().method_9228() instanceof class_3222 player) {
                player.method_5783(class_3417.field_14559, 1.0f, 1.0f);
            }
            
            return 1;
        } catch (Exception e) {
            context.getSource().method_9213(class_2561.method_43471("essentialhomes.error"));
            return 0;
        }
    }
    
    private static int getSetting(CommandContext<class_2168> context) {
        try {
            String setting = StringArgumentType.getString(context, "setting");
            ConfigManager config = EssentialHomes.getConfigManager();
            int value;
            
            // The same name matching as setSetting; every matching case assigns value, and the
            // default returns before value is read.
            switch (setting.toLowerCase()) {
                case "maxhomes":
                    value = config.getMaxHomes();
                    break;
                case "teleportdelay":
                    value = config.getTeleportDelay();
                    break;
                case "teleportcooldown":
                    value = config.getTeleportCooldown();
                    break;
                default:
                    context.getSource().method_9213(class_2561.method_43471("essentialhomes.admin.unknown"));
                    return 0;
            }
            
            context.getSource().method_9226(() -> 
                class_2561.method_43469("essentialhomes.admin.get", setting, value), false);
            return 1;
        } catch (Exception e) {
            context.getSource().method_9213(class_2561.method_43471("essentialhomes.error"));
            return 0;
        }
    }
}
