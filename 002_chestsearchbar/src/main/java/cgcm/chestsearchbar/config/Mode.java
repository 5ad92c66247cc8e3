package cgcm.chestsearchbar.config;

/**
 * How a screen's search bar shows its results. The ordinals are the numbers stored in
 * chestsearchbar.json ("0 = Disabled").
 */
public enum Mode {
    /** No search bar. */
    DISABLED,
    /** Matches are drawn compacted into the first menu slots. */
    SORT,
    /** Slots that do not match are dimmed. */
    FILTER
}
