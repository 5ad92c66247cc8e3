/** Stand-in for the tooltip library's client plugin: registered on the client from the plugin file. */
package mcp.mobius.waila.api;

public interface IWailaClientPlugin {
    void register(IClientRegistrar registrar);
}
