/*
 * Draws a small panel of heart icons above the wolf under the crosshair while a key is held.
 * render runs on every HUD frame and returns early unless the client checks pass and the hit
 * result is an entity that is a wolf. It then projects a point above the wolf's head into screen
 * space and clamps the panel to the screen. getMaxHearts and createPanelSize size the panel from
 * max health, drawPanel paints the box, and drawWolfHearts lays the icons out in rows of ten.
 */
package com.cyleto.dogsaddlebag.client.hud;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_10799;
import net.minecraft.class_1493;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_3966;
import net.minecraft.class_9779;

@Environment(EnvType.CLIENT)
public final class WolfHoverHeartsHud {
	private static final class_2960 HEART_CONTAINER_TEXTURE = class_2960.method_60656("hud/heart/container");
	private static final class_2960 HEART_FULL_TEXTURE = class_2960.method_60656("hud/heart/full");
	private static final class_2960 HEART_HALF_TEXTURE = class_2960.method_60656("hud/heart/half");

	/**
	 * Icons are 9 pixels wide but step 8 apart, so neighbours overlap by one pixel; this is why
	 * the row width adds a single pixel at the end.
	 */
	private static final int HEART_SIZE = 9;
	private static final int HEART_SPACING = 8;
	private static final int HEARTS_PER_ROW = 10;
	private static final int HEART_ROW_SPACING = 1;
	private static final int PANEL_PADDING_X = 2;
	private static final int TITLE_Y = 2;
	/**
	 * Leaves 10 pixels below TITLE_Y for the title text before the first heart row.
	 */
	private static final int HEARTS_START_Y = TITLE_Y + 10;

	private WolfHoverHeartsHud() {
	}

	public static void initialize() {
		HudRenderCallback.EVENT.register(WolfHoverHeartsHud::render);
	}

	private static void render(class_332 context, class_9779 tickCounter) {
		class_310 client = class_310.method_1551();
		if (client.field_1724 == null || client.field_1687 == null || client.field_1755 != null) {
			return;
		}

		// Only shown while this key is held
		if (!client.field_1690.field_1832.method_1434()) {
			return;
		}

		class_239 hitResult = client.field_1765;
		// Any other kind of hit result ends the frame here with nothing drawn.
		if (!(hitResult instanceof class_3966 entityHitResult)) {
			return;
		}

		if (!(entityHitResult.method_17782() instanceof class_1493 wolf)) {
			return;
		}

		// Takes the wolf's position at the current tick progress so the panel follows it between
		// ticks, then raises it by the wolf's method_17682 value plus 0.35 to get the anchor
		// point.
		float tickProgress = tickCounter.method_60637(false);
		class_243 wolfPos = wolf.method_30950(tickProgress);
		class_243 headPos = wolfPos.method_1031(0.0, wolf.method_17682() + 0.35, 0.0);
		class_243 projected = client.field_1773.method_70778(headPos);
		// Gets no panel when the projected z is zero or negative.
		if (projected.field_1350 <= 0.0) {
			return;
		}

		int maxHearts = getMaxHearts(wolf.method_6063());
		PanelSize panelSize = createPanelSize(maxHearts);

		int screenWidth = context.method_51421();
		int screenHeight = context.method_51443();
		// Maps projected x and y from -1..1 to pixels, flipping y because screen rows grow
		// downward. For example, x 0 on a 320-wide screen gives 160, and y 0.5 on a 240-high
		// screen gives 60.
		int centerX = (int) ((projected.field_1352 * 0.5 + 0.5) * screenWidth);
		int headY = (int) ((-projected.field_1351 * 0.5 + 0.5) * screenHeight);

		// Centres the panel on the anchor and puts its bottom 8 pixels above it, clamping both
		// axes to a 2-pixel margin. Math.max keeps the upper bound at 2 or more, so a panel wider
		// than the screen still gets a valid range. With centerX 160 and width 85, panelX is 118.
		int panelX = class_3532.method_15340(centerX - (panelSize.width() / 2), 2, Math.max(2, screenWidth - panelSize.width() - 2));
		int panelY = class_3532.method_15340(headY - panelSize.height() - 8, 2, Math.max(2, screenHeight - panelSize.height() - 2));

		// The title is drawn last so it sits on top of the panel fill.
		drawPanel(context, panelX, panelY, panelSize.width(), panelSize.height());
		drawWolfHearts(context, wolf.method_6032(), maxHearts, panelX, panelY);
		context.method_51439(client.field_1772, class_2561.method_43470("Wolf Health"), panelX + PANEL_PADDING_X, panelY + TITLE_Y, 0xFFD7D7D7, false);
	}

	private static void drawPanel(class_332 context, int panelLeft, int panelTop, int panelWidth, int panelHeight) {
		int panelRight = panelLeft + panelWidth;
		int panelBottom = panelTop + panelHeight;
		int borderOuterColor = 0xFF8A8A8A;
		int borderInnerColor = 0xFF5F5F5F;
		int fillColor = 0xB01A1A1A;

		// Fill + outer border
		context.method_25294(panelLeft, panelTop, panelRight, panelBottom, fillColor);
		// Each edge is a one-pixel strip. The strips are drawn after the fill so they cover its
		// outer ring.
		context.method_25294(panelLeft, panelTop, panelRight, panelTop + 1, borderOuterColor);
		context.method_25294(panelLeft, panelBottom - 1, panelRight, panelBottom, borderOuterColor);
		context.method_25294(panelLeft, panelTop, panelLeft + 1, panelBottom, borderOuterColor);
		context.method_25294(panelRight - 1, panelTop, panelRight, panelBottom, borderOuterColor);

		// Thin inner border accent.
		context.method_25294(panelLeft + 1, panelTop + 1, panelRight - 1, panelTop + 2, borderInnerColor);
		context.method_25294(panelLeft + 1, panelBottom - 2, panelRight - 1, panelBottom - 1, borderInnerColor);
		context.method_25294(panelLeft + 1, panelTop + 1, panelLeft + 2, panelBottom - 1, borderInnerColor);
		context.method_25294(panelRight - 2, panelTop + 1, panelRight - 1, panelBottom - 1, borderInnerColor);
	}

	private static void drawWolfHearts(class_332 context, float health, int maxHearts, int panelX, int panelY) {
		// Halves health into hearts and counts negative health as zero, so health 7 gives 3.5.
		float currentHearts = Math.max(0.0f, health) / 2.0f;
		for (int i = 0; i < maxHearts; i++) {
			int row = i / HEARTS_PER_ROW;
			int column = i % HEARTS_PER_ROW;
			int x = panelX + PANEL_PADDING_X + (column * HEART_SPACING);
			// Icon i goes in row i/10 and column i%10. For example, i 12 lands in column 2 of row
			// 1, which is 16 pixels right of and 10 pixels below the first icon.
			int y = panelY + HEARTS_START_Y + (row * (HEART_SIZE + HEART_ROW_SPACING));

			context.method_52706(class_10799.field_56883, HEART_CONTAINER_TEXTURE, x, y, HEART_SIZE, HEART_SIZE);
			// Every slot gets a container. A full icon covers it once the hearts reach this slot's
			// number, and a half icon once they reach that number minus 0.5. With 3.5 hearts,
			// slots 1 to 3 are full, slot 4 is half and slot 5 stays empty.
			float heartNumber = i + 1.0f;
			if (currentHearts >= heartNumber) {
				context.method_52706(class_10799.field_56883, HEART_FULL_TEXTURE, x, y, HEART_SIZE, HEART_SIZE);
			} else if (currentHearts >= heartNumber - 0.5f) {
				context.method_52706(class_10799.field_56883, HEART_HALF_TEXTURE, x, y, HEART_SIZE, HEART_SIZE);
			}
		}
	}

	/**
	 * Turns max health into heart slots, rounding up and never going below one: 20 gives 10, 7
	 * gives 4, and 0 or a negative value gives 1.
	 */
	private static int getMaxHearts(float maxHealth) {
		float maxHealthSafe = Math.max(1.0f, maxHealth);
		return Math.max(1, (int) Math.ceil(maxHealthSafe / 2.0f));
	}

	/**
	 * Width fits one row of up to ten hearts plus padding on both sides, with a floor of 54. For
	 * example, 4 hearts need 37, which is raised to 54. Height is the title area, plus the rows
	 * with 1-pixel gaps, plus bottom padding taken from PANEL_PADDING_X. Max health 40 gives 20
	 * hearts in 2 rows: width 85 and height 12 + 19 + 2 = 33.
	 */
	private static PanelSize createPanelSize(int maxHearts) {
		int heartsInRow = Math.min(HEARTS_PER_ROW, maxHearts);
		int rows = Math.max(1, (int) Math.ceil(maxHearts / (float) HEARTS_PER_ROW));
		int heartsWidth = (heartsInRow * HEART_SPACING) + 1;
		int heartsHeight = (rows * HEART_SIZE) + ((rows - 1) * HEART_ROW_SPACING);
		int width = Math.max(54, heartsWidth + (PANEL_PADDING_X * 2));
		int height = HEARTS_START_Y + heartsHeight + PANEL_PADDING_X;
		return new PanelSize(width, height);
	}

	@Environment(EnvType.CLIENT)
	private record PanelSize(int width, int height) {
	}
}
