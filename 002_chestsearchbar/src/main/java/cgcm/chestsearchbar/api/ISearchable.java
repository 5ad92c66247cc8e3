package cgcm.chestsearchbar.api;

import cgcm.chestsearchbar.config.Mode;

/**
 * Implemented by other mods' container screens to get the search bar in the mode they choose.
 */
public interface ISearchable {
    Mode getMode();
}
