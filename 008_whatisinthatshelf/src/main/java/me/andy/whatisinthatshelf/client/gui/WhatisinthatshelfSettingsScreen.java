/*
 * Builds a centred two-column settings panel of fixed-size buttons whose clicks write straight
 * into WhatisinthatshelfConfig's static fields and call save() after each change. method_25426
 * computes the panel origin from the screen size, then lays out seven rows from top to bottom,
 * advancing y by the button height plus gaps. method_25394 recomputes the same top edge to draw
 * the title above them. Toggle and cycle buttons re-read the config through suppliers on each
 * click, and the two sliders map their 0–1 position onto config ranges.
 */
package me.andy.whatisinthatshelf.client.gui;

import java.awt.Desktop;
import java.io.IOException;
import java.nio.file.Path;
import java.util.function.Consumer;
import java.util.function.Supplier;

import me.andy.whatisinthatshelf.WhatisinthatshelfConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5244;

import org.jetbrains.annotations.Nullable;

/**
 * Settings screen using pure Minecraft widgets — no external GUI library.
 * Layout: two equal-width columns (lx / rx), all buttons same size.
 */
@Environment(EnvType.CLIENT)
public class WhatisinthatshelfSettingsScreen extends class_437 {

    private static final int BTN_W    = 120;
    private static final int BTN_GAP  = 4;
    private static final int PANEL_W  = BTN_W * 2 + BTN_GAP;  // = 244
    private static final int BTN_H    = 18;
    private static final int ROW_GAP  = 2;
    private static final int TITLE_H  = 12;

    // position/amount + attrs/poteff + modname/triple + transparent/advanced
    // + show_amount/trim_upgrades + scale/spacing + config/done = 7 widget rows
    private static final int WIDGET_ROWS = 7;

    /**
     * Height used for vertical centring: seven 18px rows plus six 2px gaps plus 26, where 26
     * covers the 12px title and the extra 4, 4 and 6px gaps added in method_25426, so 126 + 12 +
     * 26 = 164.
     */
    private static int panelHeight() {
        return WIDGET_ROWS * BTN_H + 6 * ROW_GAP + 26;
    }

    @Nullable private final class_437 parent;

    public WhatisinthatshelfSettingsScreen(@Nullable class_437 parent) {
        super(class_2561.method_43470("WhatIsInThatShelf Settings"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        int panelX = (this.field_22789 - PANEL_W) / 2;
        // Centred vertically but never above y = 4; on a 100px-tall screen (100 - 164) / 2 = -32
        // would put the title off screen, so it is clamped.
        int panelY = Math.max(4, (this.field_22790 - panelHeight()) / 2);
        int lx     = panelX;
        // The right column starts one button width plus the 4px gap after the left one, so the two
        // columns together span exactly PANEL_W.
        int rx     = panelX + BTN_W + BTN_GAP;
        int y      = panelY + TITLE_H;

        // ── Row 1: Position | Amount Position ─────────────────────────────
        addCycle(lx, y, () -> "Pos: §e" + WhatisinthatshelfConfig.position.name(),
            WhatisinthatshelfConfig::cyclePosition);
        addCycle(rx, y, () -> "Amt: §e" + shortAmtPos(),
            WhatisinthatshelfConfig::cycleAmountPosition);
        // The extra 4px separates the cycle row from the toggle rows; panelHeight counts it, so
        // changing one means changing the other.
        y += BTN_H + ROW_GAP + 4;

        // ── Row 2: Attributes | Potion Effects ────────────────────────────
        addPair(lx, rx, y,
            "Attributes",    () -> WhatisinthatshelfConfig.showAttributes,   v -> { WhatisinthatshelfConfig.showAttributes   = v; WhatisinthatshelfConfig.save(); },
            "Potion Effects",() -> WhatisinthatshelfConfig.showPotionEffects, v -> { WhatisinthatshelfConfig.showPotionEffects = v; WhatisinthatshelfConfig.save(); });
        y += BTN_H + ROW_GAP;

        // ── Row 3: Mod Name | Triple Mode ─────────────────────────────────
        addPair(lx, rx, y,
            "Mod Name",  () -> WhatisinthatshelfConfig.showModName,   v -> { WhatisinthatshelfConfig.showModName   = v; WhatisinthatshelfConfig.save(); },
            "Triple Mode",() -> WhatisinthatshelfConfig.tripleMode,    v -> { WhatisinthatshelfConfig.tripleMode     = v; WhatisinthatshelfConfig.save(); });
        y += BTN_H + ROW_GAP;

        // ── Row 4: Transparent | Advanced ────────────────────────────────
        addPair(lx, rx, y,
            "Transparent",() -> WhatisinthatshelfConfig.transparent,  v -> { WhatisinthatshelfConfig.transparent  = v; WhatisinthatshelfConfig.save(); },
            "Advanced",   () -> WhatisinthatshelfConfig.showAdvanced, v -> { WhatisinthatshelfConfig.showAdvanced = v; WhatisinthatshelfConfig.save(); });
        y += BTN_H + ROW_GAP;

        // ── Row 5: Show Amount | Trim Upgrades ────────────────────────────
        addPair(lx, rx, y,
            "Show Amount",  () -> WhatisinthatshelfConfig.showAmount,        v -> { WhatisinthatshelfConfig.showAmount       = v; WhatisinthatshelfConfig.save(); },
            "Trim Upgrades",() -> WhatisinthatshelfConfig.showTrimUpgrades,  v -> { WhatisinthatshelfConfig.showTrimUpgrades = v; WhatisinthatshelfConfig.save(); });
        y += BTN_H + ROW_GAP + 4;

        // ── Row 6: Scale slider | Gap slider ──────────────────────────────
        double initScale = Math.max(0.0, Math.min(1.0, (WhatisinthatshelfConfig.tooltipScale - 0.25) / 2.75));
        // Inverse of ScaleSlider.toScale, clamped to 0–1 so an out-of-range stored scale still
        // gives a valid slider position; a scale of 1.0 gives (1.0 - 0.25) / 2.75 ≈ 0.273.
        this.method_37063(new ScaleSlider(lx, y, BTN_W, BTN_H, initScale));
        double initSpacing = Math.max(0.0, Math.min(1.0, (WhatisinthatshelfConfig.tripleSpacing - 0.25) / 3.75));
        // Same inverse for SpacingSlider.toSpacing over 0.25–4.0; a spacing of 1.0 gives 0.75 /
        // 3.75 = 0.2.
        this.method_37063(new SpacingSlider(rx, y, BTN_W, BTN_H, initSpacing));
        y += BTN_H + ROW_GAP + 6;

        // ── Row 7: Config Folder | Done ───────────────────────────────────
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Config Folder"), b -> openConfigFolder())
            .method_46434(lx, y, BTN_W, BTN_H).method_46431());
        // Done goes through method_25419, which hands control back to the parent screen.
        this.method_37063(class_4185.method_46430(class_5244.field_24334, b -> method_25419())
            .method_46434(rx, y, BTN_W, BTN_H).method_46431());
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        // This must match the panelY formula in method_25426, or the title drifts away from the
        // buttons placed TITLE_H below it.
        int panelY = Math.max(4, (this.field_22790 - panelHeight()) / 2);
        ctx.method_27534(this.field_22793,
            class_2561.method_43470("§lWhatIsInThatShelf Settings"),
            this.field_22789 / 2, panelY, 0xFFFFFFFF);
        // Called after the title is drawn, so the widgets the superclass draws are layered over
        // it.
        super.method_25394(ctx, mouseX, mouseY, delta);
    }

    /**
     * The empty body means this screen draws nothing in this hook.
     */
    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {}

    private void openConfigFolder() {
        Path dir = FabricLoader.getInstance().getConfigDir();
        try {
            // Desktop can throw UnsupportedOperationException on platforms without this action;
            // both that and IOException drop to the command-line fallback.
            Desktop.getDesktop().open(dir.toFile());
        } catch (IOException | UnsupportedOperationException e) {
            // Defaulting to an empty string sends a missing os.name to xdg-open, and any
            // IOException from launching the command is ignored.
            String os = System.getProperty("os.name", "").toLowerCase();
            try {
                if      (os.contains("win")) Runtime.getRuntime().exec(new String[]{"explorer", dir.toString()});
                else if (os.contains("mac")) Runtime.getRuntime().exec(new String[]{"open", dir.toString()});
                else                         Runtime.getRuntime().exec(new String[]{"xdg-open", dir.toString()});
            } catch (IOException ignored) {}
        }
    }

    // ── Helper: add two toggle buttons side-by-side ────────────────────────

    private void addPair(int lx, int rx, int y,
                         String lLabel, Supplier<Boolean> lGet, Consumer<Boolean> lSet,
                         String rLabel, Supplier<Boolean> rGet, Consumer<Boolean> rSet) {
        addToggle(lx, y, lLabel, lGet, lSet);
        addToggle(rx, y, rLabel, rGet, rSet);
    }

    private void addToggle(int x, int y, String label,
                           Supplier<Boolean> get, Consumer<Boolean> set) {
        // The click handler reads the live value through get rather than the one shown at
        // creation, flips it, stores it via set, then relabels the button with the new value.
        this.method_37063(class_4185.method_46430(toggleText(label, get.get()), b -> {
            boolean next = !get.get();
            set.accept(next);
            b.method_25355(toggleText(label, next));
        }).method_46434(x, y, BTN_W, BTN_H).method_46431());
    }

    private static class_2561 toggleText(String label, boolean v) {
        // The § codes are Minecraft formatting: ON is shown green and OFF red, and §r resets the
        // style after them.
        return class_2561.method_43470(label + (v ? ": §aON§r" : ": §cOFF§r"));
    }

    private void addCycle(int x, int y,
                          Supplier<String> label, Runnable onClick) {
        // label is evaluated once for the initial text and again after onClick, so the button
        // shows the value the cycle just moved to.
        this.method_37063(class_4185.method_46430(class_2561.method_43470(label.get()), b -> {
            onClick.run();
            b.method_25355(class_2561.method_43470(label.get()));
        }).method_46434(x, y, BTN_W, BTN_H).method_46431());
    }

    private static String shortAmtPos() {
        // The short forms keep the text within the 120px button. As a switch expression over the
        // enum with no default, it fails to compile if a constant is added to that enum but not
        // mapped here.
        return switch (WhatisinthatshelfConfig.amountPosition) {
            case BEFORE_NAME -> "BEF_NAME";
            case AFTER_NAME  -> "AFT_NAME";
            case ABOVE       -> "ABOVE";
            case BETWEEN     -> "BETWEEN";
            case UNDER       -> "UNDER";
            case BEFORE_LORE -> "BEF_LORE";
            case AFTER_LORE  -> "AFT_LORE";
        };
    }

    // ── Slider widgets ──────────────────────────────────────────────────────

    @Environment(EnvType.CLIENT)
    private static class ScaleSlider extends class_357 {
        ScaleSlider(int x, int y, int w, int h, double value) {
            // The message passed to super is replaced at once by the method_25346 call, which
            // formats the label from the starting value.
            super(x, y, w, h, class_2561.method_43473(), value);
            this.method_25346();
        }
        @Override protected void method_25346() {
            float v = toScale(this.field_22753);
            this.method_25355(class_2561.method_43470(String.format("Scale §e%.2fx§r", v)));
        }
        @Override protected void method_25344() {
            // Maps the slider position into the config range and saves on every invocation of this
            // hook.
            WhatisinthatshelfConfig.tooltipScale = toScale(this.field_22753);
            WhatisinthatshelfConfig.save();
        }
        /**
         * Linear map of 0–1 onto 0.25–3.0; a position of 0.5 gives 0.25 + 1.375 = 1.625.
         */
        private static float toScale(double v) { return (float)(0.25 + v * 2.75); }
    }

    @Environment(EnvType.CLIENT)
    private static class SpacingSlider extends class_357 {
        SpacingSlider(int x, int y, int w, int h, double value) {
            super(x, y, w, h, class_2561.method_43473(), value);
            this.method_25346();
        }
        @Override protected void method_25346() {
            float v = toSpacing(this.field_22753);
            this.method_25355(class_2561.method_43470(String.format("Gap §e%.2fx§r", v)));
        }
        @Override protected void method_25344() {
            WhatisinthatshelfConfig.tripleSpacing = toSpacing(this.field_22753);
            WhatisinthatshelfConfig.save();
        }
        /**
         * Linear map of 0–1 onto 0.25–4.0; a position of 0.5 gives 0.25 + 1.875 = 2.125.
         */
        private static float toSpacing(double v) { return (float)(0.25 + v * 3.75); }
    }

    public void method_25419() {
        // Switches the client to the screen stored at construction, which may be null.
        this.field_22787.method_1507(this.parent);
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
