/** Stand-in for Fabric Loader's mod metadata, read from fabric.mod.json. */
package net.fabricmc.loader.api.metadata;

import net.fabricmc.loader.api.Version;

public interface ModMetadata {
    String getId();

    Version getVersion();

    String getName();
}
