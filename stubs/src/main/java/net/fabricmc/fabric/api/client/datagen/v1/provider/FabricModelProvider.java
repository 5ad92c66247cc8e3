/** Stand-in for Fabric API's model provider: a data provider that lists block-state and item models; running it
 * writes each item model (models/item/<name>.json with its parent) and the item's model definition (items/<name>.json).
 */
package net.fabricmc.fabric.api.client.datagen.v1.provider;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1792;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4942;
import net.minecraft.class_7923;

/**
 * Writes only item models and item definitions; the block-state generator runs but nothing from it
 * is written, unlike Fabric API, which also writes block states.
 */
public abstract class FabricModelProvider implements class_2405 {
    protected final FabricDataOutput output;

    public FabricModelProvider(FabricDataOutput output) {
        this.output = output;
    }

    public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);

    public abstract void generateItemModels(class_4915 itemModelGenerator);

    @Override
    public void generate() throws IOException {
        generateBlockStateModels(new class_4910());
        class_4915 items = new class_4915();
        generateItemModels(items);
        for (Map.Entry<class_1792, class_4942> entry : items.models.entrySet()) {
            class_2960 id = class_7923.field_41178.method_10221(entry.getKey());
            String parent = entry.getValue().parent().map(p -> "{\n  \"parent\": \"" + p + "\"\n}\n").orElse("{}\n");
            write(output.getPath().resolve("assets/" + id.method_12836() + "/models/item/" + id.method_12832() + ".json"), parent);
            write(output.getPath().resolve("assets/" + id.method_12836() + "/items/" + id.method_12832() + ".json"),
                    "{\n  \"model\": {\n    \"type\": \"minecraft:model\",\n    \"model\": \"" + id.method_12836() + ":item/" + id.method_12832() + "\"\n  }\n}\n");
        }
    }

    private static void write(Path file, String json) throws IOException {
        Files.createDirectories(file.getParent());
        Files.writeString(file, json);
    }
}
