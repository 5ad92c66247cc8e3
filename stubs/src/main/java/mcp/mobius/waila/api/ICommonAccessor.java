/** Stand-in for the tooltip library's accessor: what the tooltip is about. */
package mcp.mobius.waila.api;

import net.minecraft.class_2248;

public interface ICommonAccessor {
    /** The block looked at. */
    class_2248 getBlock();
}
