/** Stand-in for Minecraft's render pipelines (class_10799): the pipelines the GUI draws with. */
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

public final class class_10799 {
    /** Textured GUI quads. */
    public static final RenderPipeline field_56883 = new RenderPipeline("minecraft:pipeline/gui_textured");

    /** Entity models drawn with holes cut where the texture is clear. */
    public static final RenderPipeline field_56903 = new RenderPipeline("minecraft:pipeline/entity_cutout");

    private class_10799() {
    }
}
