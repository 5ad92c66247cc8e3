/** Stand-in for the tooltip library's client registrar: event listeners called around its tooltip. */
package mcp.mobius.waila.api;

public interface IClientRegistrar {
    void eventListener(IEventListener listener);
}
