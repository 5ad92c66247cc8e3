/*
 * Text field used as the container search bar. Built unbordered, it turns off the default border
 * and paints ChestSearchBar.BAR_LOCATION as a three-slice strip 2 pixels up and left of the field,
 * before the normal rendering. It also answers method_1859 with its width field minus 2 instead of
 * the default. Built bordered, it keeps the default drawing and width.
 */
package cgcm.chestsearchbar.gui;

import cgcm.chestsearchbar.ChestSearchBar;
import cgcm.chestsearchbar.util.TextureUtil;

import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_342;

public class SearchBox extends class_342 {
    private final boolean useTexture;

    public SearchBox(class_327 pFont, int pX, int pY, int pWidth, int pHeight, boolean bordered) {
        super(pFont, pX, pY, pWidth, pHeight, class_2561.method_43471("itemGroup.search"));
        this.useTexture = !bordered;
        this.method_1858(bordered);
        this.method_1868(0xffffffff);
    }

    @Override
    public void method_48579(class_332 pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        // Drawn before super so the field's text lands on top; the texture follows the same state
        // flag that the toggle key flips.
        if (this.method_1885() && useTexture) {
            TextureUtil.draw3SliceTexture(pGuiGraphics, ChestSearchBar.BAR_LOCATION, this.method_46426() - 2, this.method_46427() - 2, this.method_25368() + 1, 0, 0, 90, 12);
        }
        super.method_48579(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
    }

    @Override
    public int method_1859() {
        if (useTexture) {
            return this.field_22758 - 2;
        }
        return super.method_1859();
    }
}
