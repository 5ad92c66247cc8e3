/** Stand-in for Fabric Loader's mod version. */
package net.fabricmc.loader.api;

public interface Version {
    String getFriendlyString();
}
