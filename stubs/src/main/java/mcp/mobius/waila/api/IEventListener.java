/** Stand-in for the tooltip library's event listener: called before its tooltip is drawn, and for an item's mod name. */
package mcp.mobius.waila.api;

import java.awt.Rectangle;
import net.minecraft.class_1799;
import net.minecraft.class_332;

public interface IEventListener {
    /** Called before the tooltip in the rectangle is drawn; cancelling stops it being drawn. */
    default void onBeforeTooltipRender(class_332 ctx, Rectangle rect, ICommonAccessor accessor, IPluginConfig config, Canceller canceller) {
    }

    /** The mod name to show for the item, or null to leave it to others (the item's own mod by default). */
    default String getHoveredItemModName(class_1799 stack, IPluginConfig config) {
        return null;
    }

    /** Cancels the tooltip being drawn. */
    @FunctionalInterface
    interface Canceller {
        void cancel();
    }
}
