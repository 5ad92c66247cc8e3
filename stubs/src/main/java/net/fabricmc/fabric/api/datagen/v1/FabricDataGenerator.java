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
            for (Object provider : pack.providers) {
                if (provider instanceof net.minecraft.class_2405 data) {
                    data.generate();
                }
            }
        }
    }

    /** One pack of generated data and the directory it is written to. */
    public static final class Pack {
        public final Path output;

        /** The providers added, in order. */
        public final List<Object> providers = new ArrayList<>();

        Pack(Path output) {
            this.output = output;
        }

        /** Adds the provider the factory makes for this pack's output. */
        public <T> T addProvider(Factory<T> factory) {
            T provider = factory.create(new FabricDataOutput(output));
            providers.add(provider);
            return provider;
        }

        /** Makes a provider for a pack's output. */
        public interface Factory<T> {
            T create(FabricDataOutput output);
        }
    }
}
