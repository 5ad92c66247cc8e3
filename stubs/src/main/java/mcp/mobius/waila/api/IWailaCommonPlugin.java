/** Stand-in for the tooltip library's common plugin: registered on both sides from the plugin file. */
package mcp.mobius.waila.api;

public interface IWailaCommonPlugin {
    void register(ICommonRegistrar registrar);
}
