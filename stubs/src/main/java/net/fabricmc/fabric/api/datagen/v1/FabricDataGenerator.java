/** Stand-in for Fabric API's data generator: one per mod; its datagen entrypoint creates packs, running it writes each pack's directory. */
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.loader.api.ModContainer;

public final class FabricDataGenerator {
    private final Path output;
    private final ModContainer mod;
    /** The packs created, in order. */
    public final List<Pack> packs = new ArrayList<>();

    public FabricDataGenerator(Path output, ModContainer mod) {
        this.output = output;
        this.mod = mod;
    }

    /** A new pack written to the generator's output directory. */
    public Pack createPack() {
        Pack pack = new Pack(output);
        packs.add(pack);
        return pack;
    }

    public ModContainer getModContainer() {
        return mod;
    }

    /** Writes every pack. */
    public void run() throws IOException {
        for (Pack pack : packs) {
            Files.createDirectories(pack.output);
        }
    }

    /** One pack of generated data and the directory it is written to. */
    public static final class Pack {
        public final Path output;

        Pack(Path output) {
            this.output = output;
        }
    }
}
