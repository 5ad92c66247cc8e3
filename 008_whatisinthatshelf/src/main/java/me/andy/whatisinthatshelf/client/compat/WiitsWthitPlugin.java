/*
 * Hooks WTHIT on the client through one event listener. Before WTHIT draws its tooltip, the
 * listener checks the targeted block and cancels the tooltip for class_11586 blocks. While
 * WhatisinthatshelfClient.isRenderingShelfTooltip is set, it replaces the hovered item's mod name
 * with a fixed marker string.
 */
package me.andy.whatisinthatshelf.client.compat;

import java.awt.Rectangle;

import mcp.mobius.waila.api.IClientRegistrar;
import mcp.mobius.waila.api.ICommonAccessor;
import mcp.mobius.waila.api.IEventListener;
import mcp.mobius.waila.api.IPluginConfig;
import mcp.mobius.waila.api.IWailaClientPlugin;

import me.andy.whatisinthatshelf.client.WhatisinthatshelfClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11586;
import net.minecraft.class_1799;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class WiitsWthitPlugin implements IWailaClientPlugin {

    @Override
    public void register(IClientRegistrar registrar) {
        registrar.eventListener(new WiitsEventListener());
    }

    @Environment(EnvType.CLIENT)
    private static final class WiitsEventListener implements IEventListener {

        @Override
        public void onBeforeTooltipRender(
            class_332 ctx, Rectangle rect, ICommonAccessor accessor,
            IPluginConfig config, Canceller canceller
        ) {
            // The check uses instanceof, so subclasses of class_11586 are cancelled too, and a
            // null block falls through without cancelling.
            Object block = accessor.getBlock();
            if (block instanceof class_11586)
                canceller.cancel();
        }

        @Override
        public String getHoveredItemModName(class_1799 stack, IPluginConfig config) {
            if (WhatisinthatshelfClient.isRenderingShelfTooltip)
                return "WIITS_WTHIT_MODNAME_SPACER";
            // Outside shelf tooltips this returns null rather than a name.
            return null;
        }
    }
}
