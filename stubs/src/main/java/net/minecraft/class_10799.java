/** Stand-in for Minecraft's render pipelines (class_10799): the pipelines the GUI draws with. */
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

public final class class_10799 {
    /** Textured GUI quads. */
    public static final RenderPipeline field_56883 = new RenderPipeline("minecraft:pipeline/gui_textured");

    private class_10799() {
    }
}
