/** Stand-in for the tooltip library's common registrar: blocks its tooltip never shows. */
package mcp.mobius.waila.api;

import net.minecraft.class_2248;

public interface ICommonRegistrar {
    void blacklist(class_2248 block);
}
