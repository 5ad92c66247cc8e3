package cgcm.chestsearchbar.config;

/**
 * Whether a new screen's search bar starts shown. The ordinals are the numbers stored in
 * chestsearchbar.json ("0 = Keep last state, 1 = Always enabled, 2 = Always disabled").
 */
public enum SearchBarDefaultState {
    KEEP_LAST_STATE,
    ALWAYS_ENABLED,
    ALWAYS_DISABLED
}
