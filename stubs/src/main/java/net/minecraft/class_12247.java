/** Stand-in for Minecraft's render setup (class_12247): the pipeline and textures (by sampler name) a render layer draws with. */
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import java.util.LinkedHashMap;
import java.util.Map;

public final class class_12247 {
    public final RenderPipeline pipeline;
    public final Map<String, class_2960> textures;

    private class_12247(RenderPipeline pipeline, Map<String, class_2960> textures) {
        this.pipeline = pipeline;
        this.textures = textures;
    }

    public static Builder method_75927(RenderPipeline pipeline) {
        return new Builder(pipeline);
    }

    /** Stand-in for the render setup's builder. */
    public static final class Builder {
        private final RenderPipeline pipeline;
        private final Map<String, class_2960> textures = new LinkedHashMap<>();

        private Builder(RenderPipeline pipeline) {
            this.pipeline = pipeline;
        }

        /** Binds the texture to the sampler. */
        public Builder method_75934(String sampler, class_2960 texture) {
            textures.put(sampler, texture);
            return this;
        }

        public class_12247 method_75938() {
            return new class_12247(pipeline, textures);
        }
    }
}
