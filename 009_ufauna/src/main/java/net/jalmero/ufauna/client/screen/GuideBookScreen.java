/*
 * Shows a paged guide as one full-screen texture per page, chosen from a fixed table of pages. The
 * current page index and a front/back flag are the screen's state; on-screen arrows and the left
 * and right arrow keys change the page with wrap-around and always reset to the front. A flip
 * button is visible only on pages that have a back image and toggles the flag. Layout is derived
 * from the screen size in both method_25426 and method_25394 using the same formulas, so the
 * buttons line up beside the drawn page.
 */
package net.jalmero.ufauna.client.screen;

import net.minecraft.class_10799;
import net.minecraft.class_11908;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class GuideBookScreen extends class_437 {

    // --- PAGE CONTENT CLASS ---
    private static class Page {
        /**
         * Entries stay package-visible fields; back is null and hasBack false for single-sided
         * pages, and hasBack is what every caller checks before using back.
         */
        class_2960 front;
        class_2960 back;
        boolean hasBack;

        // Constructor for Single-Sided Pages (like Snail)
        Page(class_2960 front) {
            this.front = front;
            this.back = null;
            this.hasBack = false;
        }

        // Constructor for Double-Sided Pages (like Barn Owl)
        Page(class_2960 front, class_2960 back) {
            this.front = front;
            this.back = back;
            this.hasBack = true;
        }
    }

    /**
     * Index into PAGES, kept between 0 and PAGES.length - 1 by the wrap-around in every navigation
     * path.
     */
    private int page = 0;
    private boolean showBack = false; // State: Are we looking at the back?
    /**
     * Assigned only in method_25426, yet the arrow lambdas and the keyboard handler dereference
     * it, so they depend on method_25426 having run first.
     */
    private class_4185 flipButton; // Needs to be a variable so we can show/hide it
    /**
     * Array order is page order; there are 26 entries, of which three (barn owl, capuchin, eagle)
     * use the two-argument constructor and can be flipped.
     */
    private static final GuideBookScreen.Page[] PAGES = {
            new GuideBookScreen.Page(class_2960.method_60655("cubeanimals", "textures/gui/page_snail.png")),
            new GuideBookScreen.Page(class_2960.method_60655("cubeanimals", "textures/gui/page_bison.png")),
            new GuideBookScreen.Page(class_2960.method_60655("cubeanimals", "textures/gui/page_piranha.png")),
            new GuideBookScreen.Page(class_2960.method_60655("cubeanimals", "textures/gui/page_crocodile.png")),
            new GuideBookScreen.Page(class_2960.method_60655("cubeanimals", "textures/gui/page_toucan.png")),
            new GuideBookScreen.Page(class_2960.method_60655("cubeanimals", "textures/gui/page_moose.png")),
            new GuideBookScreen.Page(class_2960.method_60655("cubeanimals", "textures/gui/page_fennec.png")),
            new GuideBookScreen.Page(class_2960.method_60655("cubeanimals", "textures/gui/page_blackbear.png")),

            // --- DOUBLE SIDED (Two Arguments: Front, Back) ---
            new GuideBookScreen.Page(
                    class_2960.method_60655("cubeanimals", "textures/gui/page_barnowl.png"),
                    class_2960.method_60655("cubeanimals", "textures/gui/page_barnowl2.png")
            ),
            new GuideBookScreen.Page(class_2960.method_60655("cubeanimals", "textures/gui/page_snowleopard.png")),
            new GuideBookScreen.Page(
                    class_2960.method_60655("cubeanimals", "textures/gui/page_capuchin.png"),
                    class_2960.method_60655("cubeanimals", "textures/gui/page_capuchin2.png")
            ),
            new GuideBookScreen.Page(class_2960.method_60655("cubeanimals", "textures/gui/page_tiger.png")),
            new GuideBookScreen.Page(
                    class_2960.method_60655("cubeanimals", "textures/gui/page_eagle.png"),
                    class_2960.method_60655("cubeanimals", "textures/gui/page_eagle2.png")
            ),

            // --- SINGLE SIDED ---
            new GuideBookScreen.Page(class_2960.method_60655("cubeanimals", "textures/gui/page_rattlesnake.png")),
            new GuideBookScreen.Page(class_2960.method_60655("cubeanimals", "textures/gui/page_marmot.png")),
            new GuideBookScreen.Page(class_2960.method_60655("cubeanimals", "textures/gui/page_antelope.png")),
            new GuideBookScreen.Page(class_2960.method_60655("cubeanimals", "textures/gui/page_roedeer.png")),
            new GuideBookScreen.Page(class_2960.method_60655("cubeanimals", "textures/gui/page_reindeer.png")),
            new GuideBookScreen.Page(class_2960.method_60655("cubeanimals", "textures/gui/page_walrus.png")),
            new GuideBookScreen.Page(class_2960.method_60655("cubeanimals", "textures/gui/page_shark.png")),
            new GuideBookScreen.Page(class_2960.method_60655("cubeanimals", "textures/gui/page_transporter.png")),
            new GuideBookScreen.Page(class_2960.method_60655("cubeanimals", "textures/gui/page_hunter.png")),
            new GuideBookScreen.Page(class_2960.method_60655("cubeanimals", "textures/gui/page_sleep_arrow.png")),
            new GuideBookScreen.Page(class_2960.method_60655("cubeanimals", "textures/gui/page_poisons.png")),
            new GuideBookScreen.Page(class_2960.method_60655("cubeanimals", "textures/gui/page_hardtack.png")),
            new GuideBookScreen.Page(class_2960.method_60655("cubeanimals", "textures/gui/page_eaglenest.png")),
    };

    public GuideBookScreen() {
        super(class_2561.method_43471("item.cubeanimals.guide_book"));
    }

    @Override
    protected void method_25426() {
        // --- SCALE AND CENTER CALCULATIONS ---

        float aspectRatio = 0.8F;
        // Example with a 427 by 240 screen: bookHeight = 216, bookWidth = (int) 172.8 = 172, bookX
        // = 127, bookY = 12, margin = 8, buttonSize = 17, buttonWidthSmall = 12, buttonHeightSmall
        // = 19.
        int bookHeight = (int) (this.field_22790 * 0.90f);
        int bookWidth = (int) (bookHeight * aspectRatio);

        int bookX = (this.field_22789 - bookWidth) / 2;
        int bookY = (this.field_22790 - bookHeight) / 2;
        int margin = (int) (this.field_22789 * 0.02f);
        int buttonSize = (int) (this.field_22789 * 0.04f);
        int buttonWidthSmall = (int) (this.field_22789 * 0.03f);
        int buttonHeightSmall = (int) (this.field_22790 * 0.08f);

        // --- BUTTONS ---

        // 1. EXIT BUTTON
        this.method_37063(class_4185.method_46430(class_2561.method_43470("X"), button -> this.method_25419())
                .method_46434(this.field_22789 - margin - buttonSize, margin, buttonSize, buttonSize)
                .method_46431());

        // 2. LEFT ARROW (Back 1 Page)
        // Note: We reset 'showBack' to false so navigation always starts with Front
        this.method_37063(class_4185.method_46430(class_2561.method_43470("<"), button -> {
                    // Going back from the first page wraps to the last, page 25.
                    if (this.page > 0) this.page--;
                    else this.page = PAGES.length - 1;
                    // flipButton shows only on two-sided pages, so every page change must set its
                    // visibility again. The keyboard handler repeats the same steps.
                    this.flipButton.field_22764 = PAGES[this.page].hasBack;
                    this.showBack = false; // Auto-reset flip on exterior navigation
                })
                .method_46434(bookX - buttonWidthSmall - 5, bookY + (bookHeight / 2) - (buttonHeightSmall / 2), buttonWidthSmall, buttonHeightSmall)
                .method_46431());

        // 3. RIGHT ARROW (Forward 1 Page)
        this.method_37063(class_4185.method_46430(class_2561.method_43470(">"), button -> {
                    // Going forward from the last page wraps to page 0; the button sits at x = 127
                    // + 172 + 5 = 304, mirroring the left arrow.
                    if (this.page < PAGES.length - 1) this.page++;
                    else this.page = 0;
                    this.flipButton.field_22764 = PAGES[this.page].hasBack;
                    this.showBack = false; // Auto-reset flip on exterior navigation
                })
                .method_46434(bookX + bookWidth + 5, bookY + (bookHeight / 2) - (buttonHeightSmall / 2), buttonWidthSmall, buttonHeightSmall)
                .method_46431());

        // 4. FLIP BUTTON
        // Its visibility follows the page: set below, and again every time the page turns
        this.flipButton = class_4185.method_46430(class_2561.method_43470("\u27F2"), button -> {
                    // The hasBack check keeps showBack false on single-sided pages even if the
                    // button were clicked while visible.
                    if (PAGES[this.page].hasBack) {
                        this.showBack = !this.showBack;
                    }
                })
                .method_46434(bookX + bookWidth + 5, bookY + bookHeight - 35, 30, 30)
                .method_46431();
        this.method_37063(this.flipButton);

        // Set initial visibility
        this.flipButton.field_22764 = PAGES[this.page].hasBack;
    }

    @Override
    public boolean method_25404(class_11908 input) {
        // Both arrow keys return true after handling, so super does not also see them; only other
        // keys fall through.
        if (input.method_74228() == 263) { // Left Arrow
            if (this.page > 0) this.page--;
            else this.page = PAGES.length - 1;
            this.flipButton.field_22764 = PAGES[this.page].hasBack; // Update button visibility
            this.showBack = false;
            return true;
        }
        if (input.method_74228() == 262) { // Right Arrow
            if (this.page < PAGES.length - 1) this.page++;
            else this.page = 0;
            this.flipButton.field_22764 = PAGES[this.page].hasBack; // Update button visibility
            this.showBack = false;
            return true;
        }
        return super.method_25404(input);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The base screen is drawn first and the page texture after it, so the page covers
        // whatever lies under its rectangle; the buttons sit outside that rectangle (x 110 to 122
        // and from 304 on, versus the page at 127 to 299), so they stay visible.
        super.method_25394(context, mouseX, mouseY, delta);

        // Determine which texture to show based on page and flip state
        GuideBookScreen.Page currentPage = PAGES[this.page];
        // Checking hasBack as well guards against a null back texture if showBack were ever true
        // on a single-sided page.
        class_2960 textureToRender = (this.showBack && currentPage.hasBack)
                ? currentPage.back
                : currentPage.front;

        // --- RENDER TEXTURE ---
        float aspectRatio = 0.8F;
        // Must stay identical to the formulas in method_25426, or the arrows and flip button would
        // no longer sit against the page's edges.
        int bookHeight = (int) (this.field_22790 * 0.90f);
        int bookWidth = (int) (bookHeight * aspectRatio);
        int bookX = (this.field_22789 - bookWidth) / 2;
        int bookY = (this.field_22790 - bookHeight) / 2;

        // The whole texture, UV 0 to 1, is scaled into the bookWidth by bookHeight rectangle with
        // an opaque white tint, so page images are stretched to fit.
        context.method_25291(class_10799.field_56883, textureToRender, bookX, bookY, 0.0F, 0.0F, bookWidth, bookHeight, bookWidth, bookHeight, 0xFFFFFFFF);
    }

    @Override
    public boolean method_25421() { return false; }
}
