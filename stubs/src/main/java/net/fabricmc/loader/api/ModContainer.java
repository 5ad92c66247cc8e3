/** Stand-in for Fabric Loader's mod container: one mod found from its fabric.mod.json. */
package net.fabricmc.loader.api;

import net.fabricmc.loader.api.metadata.ModMetadata;

public interface ModContainer {
    ModMetadata getMetadata();
}
