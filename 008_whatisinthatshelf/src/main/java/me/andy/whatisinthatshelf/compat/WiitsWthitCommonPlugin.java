/*
 * Resolves the block from the class_7923 registry by its namespaced identifier at registration
 * time, then passes it to the registrar.
 */
package me.andy.whatisinthatshelf.compat;

import mcp.mobius.waila.api.ICommonRegistrar;
import mcp.mobius.waila.api.IWailaCommonPlugin;

import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * WTHIT common plugin.
 * Adds minecraft:shelf to WTHIT's global block blacklist.
 */
public class WiitsWthitCommonPlugin implements IWailaCommonPlugin {
    @Override
    public void register(ICommonRegistrar registrar) {
        class_2248 shelfBlock = class_7923.field_41175.method_63535(
            class_2960.method_60655("minecraft", "shelf"));
        // The blacklist call is skipped when the lookup yields null.
        if (shelfBlock != null) {
            registrar.blacklist(shelfBlock);
        }
    }
}
