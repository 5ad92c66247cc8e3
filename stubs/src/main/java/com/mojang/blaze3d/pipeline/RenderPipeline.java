/** Stand-in for Minecraft's render pipeline (com.mojang.blaze3d.pipeline.RenderPipeline): a named way of drawing. */
package com.mojang.blaze3d.pipeline;

/** @param location the pipeline's id */
public record RenderPipeline(String location) {
}
