/** Stand-in for Minecraft's draw context (class_332): a recorder of what is drawn, with its 2D matrix stack. */
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix3x2fStack;

public class class_332 {
    private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);
    /** What was drawn, in order. */
    public final List<Drawn> drawn = new ArrayList<>();

    public Matrix3x2fStack method_51448() {
        return matrices;
    }

    /** Draws the text centred on x. */
    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        String string = text.getString();
        text(string, centerX - textRenderer.width(string) / 2, y, color);
    }

    /** Records a text drawn at x, y (in the current matrix). */
    public void text(String text, int x, int y, int color) {
        drawn.add(new Drawn("text", text, x, y, 0, 0, color, matrices.m00()));
    }

    /** Records a tooltip background drawn over the box. */
    public void tooltipBackground(int x, int y, int width, int height) {
        drawn.add(new Drawn("tooltip", "", x, y, width, height, 0, matrices.m00()));
    }

    /** Records the part of the texture (u, v in a texture of the given size) drawn over the box. */
    public void method_25290(RenderPipeline pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        drawn.add(new Drawn("texture", texture.toString(), x, y, width, height, 0, matrices.m00()));
    }

    /** Records the part of the texture drawn over the box, tinted with the colour. */
    public void method_25291(RenderPipeline pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight, int color) {
        drawn.add(new Drawn("texture", texture.toString(), x, y, width, height, color, matrices.m00()));
    }

    /** Records a box filled from x1, y1 to x2, y2 with the colour. */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        drawn.add(new Drawn("fill", "", x1, y1, x2 - x1, y2 - y1, color, matrices.m00()));
    }

    /** Records a GUI sprite drawn over the box. */
    public void method_52706(RenderPipeline pipeline, class_2960 sprite, int x, int y, int width, int height) {
        sprite(sprite, x, y, width, height);
    }

    /** Records the part (from u, v) of a GUI sprite of the given size drawn over the box. */
    public void method_70846(RenderPipeline pipeline, class_2960 sprite, int textureWidth, int textureHeight, int u, int v, int x, int y, int width, int height) {
        sprite(sprite, x, y, width, height);
    }

    /** Records the text drawn at x, y in the colour (with or without a shadow). */
    public void method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        text(text.getString(), x, y, color);
    }

    /** The width of the screen in GUI units (the client's window). */
    public int method_51421() {
        return class_310.method_1551().method_22683().scaledWidth();
    }

    public int method_51443() {
        return class_310.method_1551().method_22683().scaledHeight();
    }

    /** Records a box filled from x1, y1 to x2, y2 with colours fading from top to bottom (the first one kept). */
    public void method_25296(int x1, int y1, int x2, int y2, int colorStart, int colorEnd) {
        drawn.add(new Drawn("gradient", "", x1, y1, x2 - x1, y2 - y1, colorStart, matrices.m00()));
    }

    /** Records a GUI sprite stretched over the box. */
    public void sprite(class_2960 sprite, int x, int y, int width, int height) {
        drawn.add(new Drawn("sprite", sprite.toString(), x, y, width, height, 0, matrices.m00()));
    }

    /** Records a stack drawn in the 16 x 16 box at x, y, by its name ("" for an empty stack). */
    public void item(class_1799 stack, int x, int y) {
        drawn.add(new Drawn("item", stack.method_7960() ? "" : stack.method_7964().getString(), x, y, 16, 16, 0, matrices.m00()));
    }

    /** Records a stack's tooltip drawn at the mouse, by the stack's name. */
    public void itemTooltip(class_1799 stack, int x, int y) {
        drawn.add(new Drawn("item tooltip", stack.method_7964().getString(), x, y, 0, 0, 0, matrices.m00()));
    }

    /** One thing drawn: its kind ("text", "tooltip", "texture", "gradient", "sprite", "item" or "item tooltip"), text, position, size, colour, and the matrix's x scale then. */
    public record Drawn(String kind, String text, int x, int y, int width, int height, int color, float scale) {
    }
}
