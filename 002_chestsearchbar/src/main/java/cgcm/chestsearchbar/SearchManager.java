/*
 * Holds the search state for one container screen: its text field, its mode and the list of slots
 * that match the current text. The constructor applies the configured default state and the
 * remembered text, then hands refreshAndUpdate to the field as its String callback, so each new
 * text reruns ContainerSearcher.search over the first getMenuSize() slots. tick reruns the search
 * while it is in use, so results follow the container without any typing. The static search and
 * enabled fields are shared by every instance, which carries the text and the shown state from one
 * opened screen to the next.
 */
package cgcm.chestsearchbar;

import cgcm.chestsearchbar.config.Config;
import cgcm.chestsearchbar.config.Mode;
import cgcm.chestsearchbar.search.ContainerSearcher;
import cgcm.chestsearchbar.util.ContainerUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1735;
import net.minecraft.class_342;
import net.minecraft.class_465;

public class SearchManager {
    /**
     * Static, so the last text outlives the screen; it is only read back when Config.keepSearch is
     * set.
     */
    public static String search = "";
    public static boolean enabled = true;
    private final class_465<?> screen;
    private final class_342 searchBar;
    private final Mode mode;
    private List<class_1735> slots = new ArrayList<>();

    public SearchManager(class_465<?> screen, class_342 searchBar, Mode mode) {
        this.screen = screen;
        this.searchBar = searchBar;
        this.mode = mode;

        // KEEP_LAST_STATE matches no case, so enabled keeps whatever the previous screen or the
        // toggle key left there.
        switch (Config.searchBarDefaultState) {
            case ALWAYS_ENABLED -> enabled = true;
            case ALWAYS_DISABLED -> enabled = false;
        }
        if (Config.keepSearch) {
            searchBar.method_1852(search);
        }
        if (Config.autoFocus && enabled) {
            screen.method_25395(searchBar);
        }
        searchBar.method_1862(enabled);
        searchBar.method_1863(this::refreshAndUpdate);
    }

    public List<class_1735> getSearchResult() {
        return slots;
    }

    public class_342 getSearchBar() {
        return searchBar;
    }

    public boolean isBarEmpty() {
        return searchBar.method_1882().isEmpty();
    }

    /**
     * Results apply only when the bar has text and is in the state the toggle key turns on; an
     * empty or hidden bar leaves the container as drawn.
     */
    public boolean shouldUseSearch() {
        return !isBarEmpty() && searchBar.method_1885();
    }

    public int getMenuSize() {
        return ContainerUtil.getMenuSize(screen.method_17577().field_7761.size());
    }

    /**
     * Runs each tick so results follow items moving in or out without a new edit.
     */
    public void tick() {
        if (shouldUseSearch()) {
            refreshResults(searchBar.method_1882());
        }
    }

    /**
     * Storing the text in the shared field lets the next screen restore it when keepSearch is on.
     */
    public void refreshAndUpdate(String search) {
        SearchManager.search = search;
        refreshResults(search);
    }

    /**
     * Non-empty text with no matches switches the field to the first colour; any match, or an
     * empty bar, restores the second colour.
     */
    public void refreshResults(String search) {
        slots = ContainerSearcher.search(search, screen.method_17577(), getMenuSize());
        if (slots.isEmpty() && !isBarEmpty()) {
            searchBar.method_1868(0xffff6464);
        } else {
            searchBar.method_1868(0xffffffff);
        }
    }

    public boolean isSortMode() {
        return mode == Mode.SORT;
    }
}
