/** Stand-in for Fabric Loader's client entrypoint ("client" in fabric.mod.json). */
package net.fabricmc.api;

@FunctionalInterface
public interface ClientModInitializer {
    void onInitializeClient();
}
