/*
 * Draws a horizontally stretchable texture by splitting it into three equal-width slices. The edge
 * slices keep their size, and the middle slice is repeated to fill whatever width remains.
 */
package cgcm.chestsearchbar.util;

import net.minecraft.class_10799;
import net.minecraft.class_2960;
import net.minecraft.class_332;

public class TextureUtil {
	// Draws the left third, tiles the middle third across the remaining width, then draws the right third
	public static void draw3SliceTexture(class_332 graphics, class_2960 texture, int x, int y, int totalWidth, int uStart, int vStart, int textureWidth, int textureHeight) {

		// Integer division means a 200-wide texture gives 66-pixel slices.
		int sectionWidth = textureWidth / 3;

		// If totalWidth is less than two slices, this is negative and no middle tiles are drawn.
		int middleWidth = totalWidth - 2 * sectionWidth;

		graphics.method_25290(class_10799.field_56883, texture, x, y, uStart, vStart, sectionWidth, textureHeight, textureWidth, textureHeight);

		for (int drawnWidth = 0; drawnWidth < middleWidth; drawnWidth += sectionWidth) {
			// Clips the last tile so that a 25-pixel middle with 10-pixel slices draws 10, 10,
			// then 5.
			int drawWidth = Math.min(sectionWidth, middleWidth - drawnWidth);
			graphics.method_25290(class_10799.field_56883, texture, x + sectionWidth + drawnWidth, y, uStart + sectionWidth, vStart, drawWidth, textureHeight, textureWidth, textureHeight);
		}

		// Anchoring to the right edge keeps this slice flush even when the middle is not a whole
		// number of tiles.
		graphics.method_25290(class_10799.field_56883, texture, x + totalWidth - sectionWidth, y, uStart + 2 * sectionWidth, vStart, sectionWidth, textureHeight, textureWidth, textureHeight);
	}
}
