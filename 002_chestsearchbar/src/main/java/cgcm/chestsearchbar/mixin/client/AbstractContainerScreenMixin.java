/*
 * Adds the search bar to container screens and makes the screen follow its results. init picks the
 * mode, places a SearchBox and creates a SearchManager; every other hook returns early while that
 * manager is null, so excluded screens behave as before. In SORT mode the matching stacks appear
 * packed into the first menu slots: item drawing, the field_2787 slot and clicks at menu position
 * i are redirected to the i-th result, and drags over menu slots are ignored. Otherwise, menu
 * slots that don't match are covered with a filled box. Keys go to the focused bar, the toggle key
 * shows or hides it, and a quick second click on it clears the text.
 */
package cgcm.chestsearchbar.mixin.client;

import cgcm.chestsearchbar.SearchManager;
import cgcm.chestsearchbar.config.Config;
import cgcm.chestsearchbar.config.Mode;
import cgcm.chestsearchbar.gui.SearchBox;
import cgcm.chestsearchbar.input.Keybindings;
import cgcm.chestsearchbar.util.ContainerUtil;

import net.minecraft.class_11908;
import net.minecraft.class_11909;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_3936;
import net.minecraft.class_437;
import net.minecraft.class_465;
import net.minecraft.class_479;
import net.minecraft.class_481;
import net.minecraft.class_490;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_465.class)
public abstract class AbstractContainerScreenMixin<T extends class_1703> extends class_437 implements class_3936<T> {
    @Shadow protected final T field_2797;
    @Shadow protected int field_2792;
    @Shadow protected int field_25267;
    @Shadow protected int field_25268;
    @Shadow protected int field_2776;
    @Shadow protected int field_2800;
    @Shadow
    protected class_1735 field_2787;
    @Unique
    private SearchManager csb_searchManager;
    /**
     * Static, so one double-click timer is shared by all screens this mixin applies to.
     */
    @Unique
    private static long lastClick;

    @Shadow
    protected abstract boolean method_2378(int x, int y, int width, int height, double pointX, double pointY);

    @Shadow
    protected abstract boolean method_2387(class_1735 slot, double pointX, double pointY);

    @Shadow
    protected abstract class_1735 method_64240(double pX, double pY);

    protected AbstractContainerScreenMixin(T pMenu, class_2561 pTitle) {
        super(pTitle);
        this.field_2797 = pMenu;
    }

    @Inject(method = "method_25426", at = @At("TAIL"))
    private void init(CallbackInfo callbackinfo) {
        class_465<?> instance = (class_465<?>) (Object) this;
        Mode mode = Config.getMode(instance, ContainerUtil.getMenuSize(this.field_2797.field_7761.size()));

        // Returning here leaves csb_searchManager null, which turns every other hook into a no-op
        // for this screen.
        if (instance instanceof class_481 || instance instanceof class_490 || instance instanceof class_479 || mode == Mode.DISABLED) {
            return;
        }

        int pY = this.field_2800 + this.field_25268;
        int barWidth, pX;
        // Detached bar: 60% of field_2792 wide, centred on the screen and 20 pixels higher, but
        // never above y = 1.
        if (Config.detachSearchBar) {
            barWidth = (int) (this.field_2792 * 0.6);
            pX = this.field_22789 / 2 - barWidth / 2;
            pY = Math.max(pY - 20, 1);
        } else {
            // Attached bar: it starts after the title text plus a 3-pixel gap, measured with
            // control characters stripped, and a blank title adds nothing. It is then pulled left
            // so that at least 32 pixels remain before finalPos, and its width runs to finalPos
            // inclusive. With field_2776 = 100, field_2792 = 176, field_25267 = 8 and a 150-pixel
            // title: pX = 261, finalPos = 268, pX becomes 236 and barWidth is 33.
            pX = this.field_2776 + this.field_25267 + (this.field_22785.getString().isBlank() ? 0 : this.field_22793.method_1727(this.field_22785.getString().replaceAll("\\p{C}", "")) + 3);
            int finalPos = this.field_2776 + this.field_2792 - this.field_25267;
            pX = Math.min(pX, finalPos - 32);
            barWidth = finalPos - pX + 1;
        }
        // The bordered flag is detachSearchBar, so detached bars keep the default border and only
        // attached bars draw the texture.
        class_342 searchBar = new SearchBox(this.field_22793, pX + 1, pY, barWidth, 12, Config.detachSearchBar);

        csb_searchManager = new SearchManager(instance, searchBar, mode);

        this.method_25429(searchBar);
    }

    /**
     * Draws the bar after the contents pass so it sits on top. In SORT mode with an active search,
     * a menu slot under the mouse at position i then sets field_2787 to result i, or to null when
     * there are fewer results, matching the item that redirectGetItem shows there.
     */
    @Inject(method = "method_25394", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_465;method_71085(Lnet/minecraft/class_332;IIF)V", shift = At.Shift.AFTER))
    private void onRender(class_332 pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick, CallbackInfo ci) {
        if (csb_searchManager == null) {
            return;
        }
        csb_searchManager.getSearchBar().method_25394(pGuiGraphics, pMouseX, pMouseY, pPartialTick);

        if (!csb_searchManager.shouldUseSearch() || !csb_searchManager.isSortMode()) {
            return;
        }
        for (int i = 0; i < csb_searchManager.getMenuSize(); i++) {
            class_1735 posSlot = this.field_2797.method_7611(i);
            if (this.method_2378(posSlot.field_7873, posSlot.field_7872, 16, 16, pMouseX, pMouseY) && posSlot.method_7682()) {
                if (i < csb_searchManager.getSearchResult().size()) {
                    this.field_2787 = csb_searchManager.getSearchResult().get(i);
                } else {
                    this.field_2787 = null;
                }
            }
        }
    }

    @Inject(method = "method_71085", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_465;method_64242(Lnet/minecraft/class_332;)V", shift = At.Shift.AFTER))
    private void onRenderContents(class_332 pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick, CallbackInfo ci) {
        if (csb_searchManager == null) {
            return;
        }
        // Only for non-SORT modes; SORT shows results by moving stacks instead of covering slots.
        if (!csb_searchManager.shouldUseSearch() || csb_searchManager.isSortMode()) {
            return;
        }
        for (int i = 0; i < csb_searchManager.getMenuSize(); i++) {
            class_1735 posSlot = this.field_2797.method_7611(i);
            // contains compares slot objects, so only menu slots returned by the search stay
            // uncovered; both gradient ends use the same colour.
            if (!csb_searchManager.getSearchResult().contains(posSlot)) {
                pGuiGraphics.method_25296(posSlot.field_7873, posSlot.field_7872, posSlot.field_7873 + 16, posSlot.field_7872 + 16, 0xB4000000, 0xB4000000);
            }
        }
    }

    @SuppressWarnings("InvalidInjectorMethodSignature")
    @Redirect(method = "method_2385", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1735;method_7677()Lnet/minecraft/class_1799;"))
    private class_1799 redirectGetItem(class_1735 slot) {
        int index = slot.field_7874;
        if (csb_searchManager == null) {
            return slot.method_7677();
        }
        if (!csb_searchManager.shouldUseSearch() || !csb_searchManager.isSortMode()) {
            return slot.method_7677();
        }
        if (index >= csb_searchManager.getMenuSize()) {
            return slot.method_7677();
        }
        if (csb_searchManager.getSearchResult().size() > index) {
            return csb_searchManager.getSearchResult().get(index).method_7677();
        }
        return class_1799.field_8037;
    }

    /**
     * Runs before the screen handles the click. A click outside the bar takes focus away if the
     * bar held it. A click inside within 200 ms of the last one, with the bar focused and not
     * empty, clears both the field and the shared search text.
     */
    @Inject(method = "method_25402", at = @At("HEAD"))
    private void mouseClicked(class_11909 mouseButtonEvent, boolean doubleClick, CallbackInfoReturnable<Boolean> cir) {
        if (csb_searchManager == null) {
            return;
        }
        class_342 searchBar = csb_searchManager.getSearchBar();
        if (!searchBar.method_25405(mouseButtonEvent.comp_4798(), mouseButtonEvent.comp_4799())) {
            if (this.method_25399() == searchBar) {
                this.method_25395(null);
            }
            return;
        }

        // Double click logic
        long time = System.currentTimeMillis();
        long deltaTime = time - lastClick;
        if (deltaTime < 200 && searchBar.method_25370() && !csb_searchManager.isBarEmpty()) {
            searchBar.method_1852("");
            SearchManager.search = "";
        }
        // Only clicks on the bar update lastClick, so clicks elsewhere don't count toward the 200
        // ms window.
        lastClick = time;
    }

    /**
     * While the bar is focused and shown, each key except code 256 goes to the bar and the
     * screen's own handling is cancelled; code 256 falls through to the screen.
     */
    @Inject(method = "method_25404", at = @At("HEAD"), cancellable = true)
    private void keyPressed(class_11908 keyEvent, CallbackInfoReturnable<Boolean> cir) {
        if (csb_searchManager == null) {
            return;
        }
        class_342 searchBar = csb_searchManager.getSearchBar();
        if (searchBar.method_25370()) {
            if (keyEvent.comp_4795() != 256 && searchBar.method_1885()) {
                searchBar.method_25404(keyEvent);
                cir.setReturnValue(true);
            }
        } else if (Keybindings.TOGGLE_SEARCH_BAR_KEY.method_1417(keyEvent)) {
            boolean isVisible = !searchBar.method_1885();
            searchBar.method_1862(isVisible);
            SearchManager.enabled = isVisible;
            csb_searchManager.refreshResults(searchBar.method_1882());
        }
    }

    @Inject(method = "method_25393", at = @At("TAIL"))
    private void tick(CallbackInfo ci) {
        if (csb_searchManager != null) {
            csb_searchManager.tick();
        }
    }

    /**
     * In SORT mode with an active search, drags over menu slots report no slot, since those
     * positions show other slots' stacks; slots past getMenuSize still drag.
     */
    @Redirect(method = "method_25403", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_465;method_64240(DD)Lnet/minecraft/class_1735;"))
    private class_1735 mouseDragged(class_465<?> instance, double mouseX, double mouseY) {
        class_1735 slot = this.method_64240(mouseX, mouseY);
        if (csb_searchManager != null && csb_searchManager.isSortMode() && csb_searchManager.shouldUseSearch() && slot != null) {
            if (slot.field_7874 < csb_searchManager.getMenuSize()) {
                return null;
            }
        }
        return slot;
    }

    @Redirect(method = "method_25402", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_465;method_64240(DD)Lnet/minecraft/class_1735;"))
    private class_1735 mouseClicked(class_465<?> instance, double mouseX, double mouseY) {
        return csb_findSlot(mouseX, mouseY);
    }

    @Redirect(method = "method_25406", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_465;method_64240(DD)Lnet/minecraft/class_1735;"))
    private class_1735 mouseReleased(class_465<?> instance, double mouseX, double mouseY) {
        return csb_findSlot(mouseX, mouseY);
    }

    /**
     * Maps a mouse position to the slot that a click or release acts on. In SORT mode with an
     * active search, an active menu slot at position i under the mouse yields result i, or null
     * when there are fewer results. Anywhere else it falls back to the screen's own lookup. With
     * results [s7, s12], clicking the second menu slot acts on s12.
     */
    @Unique
    private class_1735 csb_findSlot(double pMouseX, double pMouseY) {
        if (csb_searchManager != null && csb_searchManager.isSortMode() && csb_searchManager.shouldUseSearch()) {
            for (int i = 0; i < csb_searchManager.getMenuSize(); i++) {
                class_1735 slot = this.field_2797.method_7611(i);
                if (this.method_2387(slot, pMouseX, pMouseY) && slot.method_7682()) {
                    if (i < csb_searchManager.getSearchResult().size()) {
                        return csb_searchManager.getSearchResult().get(i);
                    }
                    return null;
                }
            }
        }
        return this.method_64240(pMouseX, pMouseY);
    }
}
