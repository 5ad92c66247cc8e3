/** Stand-in for Minecraft's tag key (class_6862): the id of a tag of registry entries. */
package net.minecraft;

public record class_6862<T>(class_2960 id) {
    /** The ids that this tag's files on the class path list (data/<namespace>/tags/<dir>/<path>.json, as data packs hold them). */
    public java.util.Set<class_2960> fileValues(String dir) {
        java.util.Set<class_2960> values = new java.util.HashSet<>();
        String path = "data/" + id.method_12836() + "/tags/" + dir + "/" + id.method_12832() + ".json";
        try {
            for (java.net.URL url : java.util.Collections.list(class_6862.class.getClassLoader().getResources(path))) {
                try (java.io.Reader in = new java.io.InputStreamReader(url.openStream(), java.nio.charset.StandardCharsets.UTF_8)) {
                    com.google.gson.JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("values")
                            .forEach(value -> values.add(class_2960.method_60654(value.getAsString())));
                }
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return values;
    }
}
