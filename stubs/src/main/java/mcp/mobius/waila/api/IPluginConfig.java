/** Stand-in for the tooltip library's plugin config, handed to listeners (the stand-in has no options). */
package mcp.mobius.waila.api;

public interface IPluginConfig {
}
