/*
 * Turns /sethome, /home and /delhome into HomeManager and TeleportManager calls. Each handler
 * reads the word argument and the calling player from the source. It then answers success with
 * method_9226 and failure with method_9213, using translation keys. Any exception thrown inside a
 * handler becomes the essentialhomes.error message and a result of 0, so none reaches the
 * dispatcher.
 */
package com.zalrano.essentialhomes;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class HomeCommands {
    
    /**
     * Registers /sethome, /home and /delhome, each taking a home name. Every player may use them.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // StringArgumentType.word() takes one unquoted word, so a home name cannot contain spaces.
        dispatcher.register(class_2170.method_9247("sethome")
            .then(class_2170.method_9244("name", StringArgumentType.word())
                .executes(HomeCommands::setHome)));
        dispatcher.register(class_2170.method_9247("home")
            .then(class_2170.method_9244("name", StringArgumentType.word())
                .executes(HomeCommands::home)));
        dispatcher.register(class_2170.method_9247("delhome")
            .then(class_2170.method_9244("name", StringArgumentType.word())
                .executes(HomeCommands::deleteHome)));
    }
    
    /**
     * Returns 1 on success and 0 on failure, as AdminCommands' handlers do.
     */
    private static int setHome(CommandContext<class_2168> context) {
        try {
            String name = StringArgumentType.getString(context, "name");
            class_3222 player = context.getSource().method_44023();
            // The limit is read on every call, so a set or reload of maxhomes applies to the next
            // /sethome at once.
            int maxHomes = EssentialHomes.getConfigManager().getMaxHomes();
            // The level is stored as the key's toString form, for example
            // "ResourceKey[minecraft:dimension / minecraft:overworld]", and a later comparison has
            // to match that exact text.
            HomeData home = new HomeData(name, player.method_51469().method_27983().toString(),
                    player.method_23317(), player.method_23318(), player.method_23321(),
                    player.method_36454(), player.method_36455());
            
            // False only when the name is new and the player is already at the limit; replacing an
            // existing name succeeds even at the limit.
            if (!EssentialHomes.getHomeManager().setHome(player.method_5667(), home, maxHomes)) {
                context.getSource().method_9213(class_2561.method_43469("essentialhomes.maxhomes", maxHomes));
                return 0;
            }
            
            context.getSource().method_9226(() -> class_2561.method_43469("essentialhomes.sethome", name), false);
            return 1;
        } catch (Exception e) {
            context.getSource().method_9213(class_2561.method_43471("essentialhomes.error"));
            return 0;
        }
    }
    
    private static int home(CommandContext<class_2168> context) {
        try {
            String name = StringArgumentType.getString(context, "name");
            class_3222 player = context.getSource().method_44023();
            HomeData home = EssentialHomes.getHomeManager().getHome(player.method_5667(), name);
            
            // Null covers both a player with no homes and a missing name, so both get the same
            // answer.
            if (home == null) {
                context.getSource().method_9213(class_2561.method_43469("essentialhomes.home_not_found", name));
                return 0;
            }
            
            // TeleportManager tells the player about the countdown or the cooldown.
            return EssentialHomes.getTeleportManager().requestTeleport(player, home) ? 1 : 0;
        } catch (Exception e) {
            context.getSource().method_9213(class_2561.method_43471("essentialhomes.error"));
            return 0;
        }
    }
    
    private static int deleteHome(CommandContext<class_2168> context) {
        try {
            String name = StringArgumentType.getString(context, "name");
            class_3222 player = context.getSource().method_44023();
            
            // False both when the player has no home map and when the name is absent, so one
            // not-found message serves both cases.
            if (!EssentialHomes.getHomeManager().deleteHome(player.method_5667(), name)) {
                context.getSource().method_9213(class_2561.method_43469("essentialhomes.home_not_found", name));
                return 0;
            }
            
            context.getSource().method_9226(() -> class_2561.method_43469("essentialhomes.delhome", name), false);
            return 1;
        } catch (Exception e) {
            context.getSource().method_9213(class_2561.method_43471("essentialhomes.error"));
            return 0;
        }
    }
}
