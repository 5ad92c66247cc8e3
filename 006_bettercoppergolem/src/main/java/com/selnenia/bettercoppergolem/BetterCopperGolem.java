/*
 * Registers the mod's chat commands and loads its settings from ModConfigs at startup.
 * onInitialize first loads and repairs the config, then registers three read-only commands
 * (version, help, listing all settings), a reload command, and one setter command per setting.
 * Each setter rewrites one "NAME=value" entry through ModConfigs.CONFIG.commandChange and then
 * calls refreshConfig, so the static fields in ModConfigs match the file again. The setters build
 * their search text from those static fields, so they rely on each earlier change having been
 * reloaded.
 */
package com.selnenia.bettercoppergolem;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.selnenia.bettercoppergolem.config.ModConfigs;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Fabric entry point. All state lives in ModConfigs' static fields; this class only loads them and
 * exposes commands that read or rewrite them.
 */
public class BetterCopperGolem implements ModInitializer {
    /**
     * The command names below repeat this id as literal text rather than reading this field, so
     * changing one does not change the other.
     */
    public static final String MOD_ID = "bettercoppergolem";
    // This logger is used to write text to the console and the log file.
    // It is considered best practice to use your mod id as the logger's name.
    // That way, it's clear which mod wrote info, warnings, and errors.
    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

    /**
     * Reloads settings by running registration and then description repair, in that order. Every
     * exception is printed and swallowed, so callers such as the reload and setter commands carry
     * on and report success even if loading failed.
     */
    public void refreshConfig(){
        try {
            ModConfigs.registerConfigs();
            // Repair runs after registration because it goes through ModConfigs.CONFIG, which
            // registration prepares.
            ModConfigs.CONFIG.checkRepairConfigDescriptions(); //here we repair the config if user removes something.
        } catch (FileNotFoundException e){
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e){
            e.printStackTrace();
        }
    }
    /**
     * Runs once at load. It fills ModConfigs before registering any commands, so the listing and
     * setter commands see loaded values from their first use.
     */
    @Override
    public void onInitialize() {
        // This code runs as soon as Minecraft is in a mod-load-ready state.
        // However, some things (like resources) may still be uninitialized.
        // Proceed with mild caution.
        try{
            // Same load-and-repair sequence as refreshConfig, written out inline with the same
            // catch order and behaviour.
            ModConfigs.registerConfigs();
            ModConfigs.CONFIG.checkRepairConfigDescriptions();
        } catch(FileNotFoundException e){
            e.printStackTrace();
        } catch(UnsupportedEncodingException e){
            e.printStackTrace();
        } catch(IOException e) {
            e.printStackTrace();
        }

        // Logged even if loading above failed, since those failures are only printed.
        LOGGER.info("Better Copper Golem started");

        // Root command, gated by field_31837. It only prints a fixed version line and returns 1 as
        // its result.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
                dispatcher.register(class_2170.method_9247("bettercoppergolem")
                        .requires(class_2170.method_71774(class_2170.field_31837))
                        .executes(context -> {
                            context.getSource().method_9226(() -> class_2561.method_43470("Better Copper Golem Mod - Version 1.1.0 for Minecraft 1.21.11 [FABRIC]"), false);
                            return 1;
                        }))
        );
        // Reload command, gated by field_31840 like the setters rather than field_31837 like the
        // read-only commands. It re-reads the file so hand edits take effect, then confirms.
        // Because refreshConfig swallows errors, the confirmation is sent either way.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
                dispatcher.register(class_2170.method_9247("bettercoppergolem.RELOAD_CONFIG")
                        .requires(class_2170.method_71774(class_2170.field_31840))
                        .executes(context -> {
                            refreshConfig();
                            context.getSource().method_9226(() -> class_2561.method_43470("Better Copper Golem ModConfig Reloaded"), false);
                            return 1;
                        }))
        );
        // Prints three fixed help lines in order. MOVEMENT_SPEED and MAX_HEALTH are called out
        // because, as the setter messages also state, they only apply to golems created after a
        // restart.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
                dispatcher.register(class_2170.method_9247("bettercoppergolem.HELP")
                        .requires(class_2170.method_71774(class_2170.field_31837))
                        .executes(context -> {
                            context.getSource().method_9226(() -> class_2561.method_43470("You can find more detailed info on curse or modrinth page of this mod"), false);
                            context.getSource().method_9226(() -> class_2561.method_43470("If You think Golems are not sorting correctly first check mod settings, if your empty chest is far enough from copper chest and target chests for sorting, and if your MAX_CHESTS setting is high enough."), false);
                            context.getSource().method_9226(() -> class_2561.method_43470("Changing MOVEMENT_SPEED and MAX_HEALTH will affect only NEWLY CREATED copper golems AFTER RELAUNCHING game"), false);
                            return 1;
                        }))
        );
        // Lists every setting as "NAME=current value", a newline, then its description. Each value
        // is read when the command runs, so it shows whatever the last reload stored.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
                dispatcher.register(class_2170.method_9247("bettercoppergolem.CONFIGS")
                        .requires(class_2170.method_71774(class_2170.field_31837))
                        .executes(context -> {
                            // The descStrings indices 0 to 8 are tied to this order:
                            // OPERATION_MODE, MOVEMENT_SPEED, CARRY_SIZE, VERTICAL_RANGE,
                            // HORIZONTAL_RANGE, MAX_HEALTH, INTERACTION_SPEED, MAX_CHESTS,
                            // POTION_TYPES. Adding or reordering a setting means updating both the
                            // array and these lines.
                            context.getSource().method_9226(() -> class_2561.method_43470("OPERATION_MODE=" + ModConfigs.OPERATION_MODE +"\n"+ModConfigs.descStrings[0]), false);
                            context.getSource().method_9226(() -> class_2561.method_43470("MOVEMENT_SPEED=" + ModConfigs.MOVEMENT_SPEED +"\n"+ModConfigs.descStrings[1]), false);
                            context.getSource().method_9226(() -> class_2561.method_43470("CARRY_SIZE=" + ModConfigs.CARRY_SIZE +"\n"+ModConfigs.descStrings[2]), false);
                            context.getSource().method_9226(() -> class_2561.method_43470("VERTICAL_RANGE=" + ModConfigs.VERTICAL_RANGE +"\n"+ModConfigs.descStrings[3]), false);
                            context.getSource().method_9226(() -> class_2561.method_43470("HORIZONTAL_RANGE=" + ModConfigs.HORIZONTAL_RANGE +"\n"+ModConfigs.descStrings[4]), false);
                            context.getSource().method_9226(() -> class_2561.method_43470("MAX_HEALTH=" + ModConfigs.MAX_HEALTH +"\n"+ModConfigs.descStrings[5]), false);
                            context.getSource().method_9226(() -> class_2561.method_43470("INTERACTION_SPEED=" + ModConfigs.INTERACTION_SPEED +"\n"+ModConfigs.descStrings[6]), false);
                            context.getSource().method_9226(() -> class_2561.method_43470("MAX_CHESTS=" + ModConfigs.MAX_CHESTS +"\n"+ModConfigs.descStrings[7]), false);
                            // Index 8 is the highest read here, so descStrings needs at least nine
                            // entries or this command throws when run.
                            context.getSource().method_9226(() -> class_2561.method_43470("POTION_TYPES=" + ModConfigs.POTION_TYPES +"\n"+ModConfigs.descStrings[8]), false);
                            return 1;
                        }))
        );
        // Setter pattern shared by all nine setters below: a literal command name plus one
        // required integer argument "value". integer() is given no bounds, so any int, negative or
        // zero, is accepted and written as is.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
                dispatcher.register(class_2170.method_9247("bettercoppergolem.OPERATION_MODE")
                        .requires(class_2170.method_71774(class_2170.field_31840))
                        .then(class_2170.method_9244("value", IntegerArgumentType.integer())
                                .executes(context -> {
                                    // Declared final so the message lambda below can capture it.
                                    final int value = IntegerArgumentType.getInteger(context, "value");
                                    try {
                                        // Old text is built from the value ModConfigs currently
                                        // holds. For example, with OPERATION_MODE at 1 and input
                                        // 2, this passes "OPERATION_MODE=1" and
                                        // "OPERATION_MODE=2".
                                        ModConfigs.CONFIG.commandChange("OPERATION_MODE="+ModConfigs.OPERATION_MODE,"OPERATION_MODE="+value);
                                        // Confirmation is sent before the reload, so it appears
                                        // even if refreshConfig later fails quietly.
                                        context.getSource().method_9226(() -> class_2561.method_43470("OPERATION_MODE set to %s".formatted(value)), false);
                                        // Reload after writing, so ModConfigs.OPERATION_MODE holds
                                        // the new value. The next change then searches for
                                        // "OPERATION_MODE=2" rather than the stale "=1".
                                        refreshConfig();
                                        // Returns the new value as the command's result instead of
                                        // 1, so setting 0 gives result 0.
                                        return value;
                                    } catch (IOException e){
                                        context.getSource().method_9226(() -> class_2561.method_43470("Error occurred when executing the command"), false);
                                        throw new RuntimeException(e);
                                    }
                                })
                        )
                )
        );
        // Same steps as the OPERATION_MODE setter. The message adds the note that the new speed
        // applies only to newly created golems after a restart.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
                dispatcher.register(class_2170.method_9247("bettercoppergolem.MOVEMENT_SPEED")
                        .requires(class_2170.method_71774(class_2170.field_31840))
                        .then(class_2170.method_9244("value", IntegerArgumentType.integer())
                                .executes(context -> {
                                    final int value = IntegerArgumentType.getInteger(context, "value");
                                    try {
                                        ModConfigs.CONFIG.commandChange("MOVEMENT_SPEED="+ModConfigs.MOVEMENT_SPEED,"MOVEMENT_SPEED="+value);
                                        // The "\n" inside the format string puts the restart note
                                        // on its own line in the single message sent.
                                        context.getSource().method_9226(() -> class_2561.method_43470("MOVEMENT_SPEED set to %s \n Changing this setting will affect only NEWLY CREATED copper golems AFTER RELAUNCHING game".formatted(value)), false);
                                        refreshConfig();
                                        return value;
                                    } catch (IOException e){
                                        context.getSource().method_9226(() -> class_2561.method_43470("Error occurred when executing the command"), false);
                                        throw new RuntimeException(e);
                                    }
                                })
                        )
                )
        );
        // Same write, confirm, reload and return steps for CARRY_SIZE. For example, input 16
        // replaces "CARRY_SIZE=<current>" with "CARRY_SIZE=16" and returns 16.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
                dispatcher.register(class_2170.method_9247("bettercoppergolem.CARRY_SIZE")
                        .requires(class_2170.method_71774(class_2170.field_31840))
                        .then(class_2170.method_9244("value", IntegerArgumentType.integer())
                                .executes(context -> {
                                    final int value = IntegerArgumentType.getInteger(context, "value");
                                    try {
                                        ModConfigs.CONFIG.commandChange("CARRY_SIZE="+ModConfigs.CARRY_SIZE,"CARRY_SIZE="+value);
                                        context.getSource().method_9226(() -> class_2561.method_43470("CARRY_SIZE set to %s".formatted(value)), false);
                                        refreshConfig();
                                        return value;
                                    } catch (IOException e){
                                        context.getSource().method_9226(() -> class_2561.method_43470("Error occurred when executing the command"), false);
                                        throw new RuntimeException(e);
                                    }
                                })
                        )
                )
        );
        // VERTICAL_RANGE setter, with the same steps and the same unbounded integer argument as
        // the others.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
                dispatcher.register(class_2170.method_9247("bettercoppergolem.VERTICAL_RANGE")
                        .requires(class_2170.method_71774(class_2170.field_31840))
                        .then(class_2170.method_9244("value", IntegerArgumentType.integer())
                                .executes(context -> {
                                    final int value = IntegerArgumentType.getInteger(context, "value");
                                    try {
                                        ModConfigs.CONFIG.commandChange("VERTICAL_RANGE="+ModConfigs.VERTICAL_RANGE,"VERTICAL_RANGE="+value);
                                        context.getSource().method_9226(() -> class_2561.method_43470("VERTICAL_RANGE set to %s".formatted(value)), false);
                                        refreshConfig();
                                        return value;
                                    } catch (IOException e){
                                        context.getSource().method_9226(() -> class_2561.method_43470("Error occurred when executing the command"), false);
                                        throw new RuntimeException(e);
                                    }
                                })
                        )
                )
        );
        // HORIZONTAL_RANGE setter. Its search text uses ModConfigs.HORIZONTAL_RANGE, so the field
        // and the file entry must agree for the replacement to match.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
                dispatcher.register(class_2170.method_9247("bettercoppergolem.HORIZONTAL_RANGE")
                        .requires(class_2170.method_71774(class_2170.field_31840))
                        .then(class_2170.method_9244("value", IntegerArgumentType.integer())
                                .executes(context -> {
                                    final int value = IntegerArgumentType.getInteger(context, "value");
                                    try {
                                        ModConfigs.CONFIG.commandChange("HORIZONTAL_RANGE="+ModConfigs.HORIZONTAL_RANGE,"HORIZONTAL_RANGE="+value);
                                        context.getSource().method_9226(() -> class_2561.method_43470("HORIZONTAL_RANGE set to %s".formatted(value)), false);
                                        refreshConfig();
                                        return value;
                                    } catch (IOException e){
                                        context.getSource().method_9226(() -> class_2561.method_43470("Error occurred when executing the command"), false);
                                        throw new RuntimeException(e);
                                    }
                                })
                        )
                )
        );
        // MAX_HEALTH setter. Like MOVEMENT_SPEED, its message warns that only golems created after
        // a restart pick up the change.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
                dispatcher.register(class_2170.method_9247("bettercoppergolem.MAX_HEALTH")
                        .requires(class_2170.method_71774(class_2170.field_31840))
                        .then(class_2170.method_9244("value", IntegerArgumentType.integer())
                                .executes(context -> {
                                    final int value = IntegerArgumentType.getInteger(context, "value");
                                    try {
                                        ModConfigs.CONFIG.commandChange("MAX_HEALTH="+ModConfigs.MAX_HEALTH,"MAX_HEALTH="+value);
                                        context.getSource().method_9226(() -> class_2561.method_43470("MAX_HEALTH set to %s \n Changing this setting will affect only NEWLY CREATED copper golems AFTER RELAUNCHING game".formatted(value)), false);
                                        refreshConfig();
                                        return value;
                                    } catch (IOException e){
                                        context.getSource().method_9226(() -> class_2561.method_43470("Error occurred when executing the command"), false);
                                        throw new RuntimeException(e);
                                    }
                                })
                        )
                )
        );
        // INTERACTION_SPEED setter, following the same write, confirm, reload and return order.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
                dispatcher.register(class_2170.method_9247("bettercoppergolem.INTERACTION_SPEED")
                        .requires(class_2170.method_71774(class_2170.field_31840))
                        .then(class_2170.method_9244("value", IntegerArgumentType.integer())
                                .executes(context -> {
                                    final int value = IntegerArgumentType.getInteger(context, "value");
                                    try {
                                        ModConfigs.CONFIG.commandChange("INTERACTION_SPEED="+ModConfigs.INTERACTION_SPEED,"INTERACTION_SPEED="+value);
                                        context.getSource().method_9226(() -> class_2561.method_43470("INTERACTION_SPEED set to %s".formatted(value)), false);
                                        refreshConfig();
                                        return value;
                                    } catch (IOException e){
                                        context.getSource().method_9226(() -> class_2561.method_43470("Error occurred when executing the command"), false);
                                        throw new RuntimeException(e);
                                    }
                                })
                        )
                )
        );
        // MAX_CHESTS setter. The help text points users here when sorting misses chests.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
                dispatcher.register(class_2170.method_9247("bettercoppergolem.MAX_CHESTS")
                        .requires(class_2170.method_71774(class_2170.field_31840))
                        .then(class_2170.method_9244("value", IntegerArgumentType.integer())
                                .executes(context -> {
                                    final int value = IntegerArgumentType.getInteger(context, "value");
                                    try {
                                        ModConfigs.CONFIG.commandChange("MAX_CHESTS="+ModConfigs.MAX_CHESTS,"MAX_CHESTS="+value);
                                        context.getSource().method_9226(() -> class_2561.method_43470("MAX_CHESTS set to %s".formatted(value)), false);
                                        refreshConfig();
                                        return value;
                                    } catch (IOException e){
                                        context.getSource().method_9226(() -> class_2561.method_43470("Error occurred when executing the command"), false);
                                        throw new RuntimeException(e);
                                    }
                                })
                        )
                )
        );
        // POTION_TYPES setter, the last of the nine. Like the others, the command's result is the
        // integer written.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
                dispatcher.register(class_2170.method_9247("bettercoppergolem.POTION_TYPES")
                        .requires(class_2170.method_71774(class_2170.field_31840))
                        .then(class_2170.method_9244("value", IntegerArgumentType.integer())
                                .executes(context -> {
                                    final int value = IntegerArgumentType.getInteger(context, "value");
                                    try {
                                        // Old and new texts use the same "NAME=" prefix, so only
                                        // the number after it differs.
                                        ModConfigs.CONFIG.commandChange("POTION_TYPES="+ModConfigs.POTION_TYPES,"POTION_TYPES="+value);
                                        context.getSource().method_9226(() -> class_2561.method_43470("POTION_TYPES set to %s".formatted(value)), false);
                                        refreshConfig();
                                        return value;
                                    } catch (IOException e){
                                        context.getSource().method_9226(() -> class_2561.method_43470("Error occurred when executing the command"), false);
                                        throw new RuntimeException(e);
                                    }
                                })
                        )
                )
        );
    }
}
