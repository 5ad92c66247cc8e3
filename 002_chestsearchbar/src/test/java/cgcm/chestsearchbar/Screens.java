package cgcm.chestsearchbar;

import cgcm.chestsearchbar.api.ISearchable;
import cgcm.chestsearchbar.config.Config;
import cgcm.chestsearchbar.config.Mode;
import host.Game;
import java.io.File;
import java.util.List;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_11908;
import net.minecraft.class_11909;
import net.minecraft.class_1277;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1707;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_465;
import net.minecraft.class_476;
import net.minecraft.class_7923;

/** Opens screens on the started client and drives them as a player would: keys, typed text, clicks, frames. */
final class Screens {
    static final Game GAME = Game.start();
    /** A 3-row chest's 176 x 168 panel, centred in the 427 x 240 GUI units of the 854 x 480 window at scale 2. */
    static final int PANEL_X = 125;
    static final int PANEL_Y = 36;
    static final String BAR_TEXTURE = "chestsearchbar:textures/gui/search_bar.png";

    private Screens() {
    }

    /** The settings back to the defaults (the file made anew), the last query and bar state cleared, no screen. */
    static void reset() {
        File file = configFile();
        file.delete();
        Config.load(FabricLoader.getInstance().getConfigDir());
        SearchManager.search = "";
        SearchManager.enabled = true;
        GAME.client.method_1507(null);
    }

    static File configFile() {
        return FabricLoader.getInstance().getConfigDir().resolve("chestsearchbar.json").toFile();
    }

    static class_1799 stack(String id) {
        return new class_1799(class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", id), new class_1792()));
    }

    static class_1661 inventory() {
        return GAME.client.field_1724.method_31548();
    }

    static class_1707 menu(int rows, class_1799... stacks) {
        class_1277 chest = new class_1277(rows * 9);
        for (int i = 0; i < stacks.length; i++) {
            chest.method_5447(i, stacks[i]);
        }
        return new class_1707(null, 1, inventory(), chest, rows);
    }

    static <S extends class_437> S open(S screen) {
        GAME.client.method_1507(screen);
        return screen;
    }

    static class_476 chest(class_1799... stacks) {
        return open(new class_476(menu(3, stacks), inventory(), class_2561.method_43470("Chest")));
    }

    static boolean key(class_437 screen, int code) {
        return screen.method_25404(new class_11908(code));
    }

    /** Each character as the game sends it: its key press (the letter's key code), then the character. */
    static void type(class_437 screen, String text) {
        for (char c : text.toCharArray()) {
            key(screen, Character.toUpperCase(c));
            screen.charTyped(c);
        }
    }

    static void click(class_465<?> screen, double x, double y) {
        screen.method_25402(new class_11909(x, y), false);
        screen.method_25406(new class_11909(x, y));
    }

    /** A click on the attached bar of a chest titled "Chest" (it starts 3 units after the title's 30). */
    static void clickBar(class_465<?> screen) {
        click(screen, PANEL_X + 8 + 30 + 10, PANEL_Y + 6 + 4);
    }

    /** The centre of the menu slot on the screen. */
    static double[] slotCentre(class_465<?> screen, int index) {
        class_1735 slot = screen.method_17577().method_7611(index);
        return new double[] {PANEL_X + slot.field_7873 + 8, PANEL_Y + slot.field_7872 + 8};
    }

    static class_332 render(class_437 screen, double[] mouse) {
        class_332 context = new class_332();
        screen.method_25394(context, (int) mouse[0], (int) mouse[1], 0);
        return context;
    }

    static class_332 render(class_437 screen) {
        return render(screen, new double[] {0, 0});
    }

    static List<class_332.Drawn> drawn(class_332 context, String kind) {
        return context.drawn.stream().filter(d -> d.kind().equals(kind)).toList();
    }

    /** The names of the items drawn in the first n slots. */
    static List<String> items(class_332 context, int n) {
        return drawn(context, "item").stream().limit(n).map(class_332.Drawn::text).toList();
    }

    /** The text drawn by the attached bar of a chest titled "Chest" (at the field's corner). */
    static class_332.Drawn barText(class_332 context) {
        return drawn(context, "text").stream().filter(d -> d.x() == PANEL_X + 8 + 30 + 3 + 1 && d.y() == PANEL_Y + 6)
                .findFirst().orElseThrow();
    }

    static boolean barDrawn(class_332 context) {
        return context.drawn.stream().anyMatch(d -> d.text().equals(BAR_TEXTURE) || d.text().equals("minecraft:widget/text_field"));
    }

    /** A mod's container screen (its class is not in net.minecraft). */
    static class ModScreen extends class_465<class_1703> {
        ModScreen(class_1703 menu) {
            super(menu, inventory(), class_2561.method_43470("Mod"));
        }
    }

    /** A mod's screen that asks for a mode. */
    static class SearchableScreen extends ModScreen implements ISearchable {
        private final Mode mode;

        SearchableScreen(class_1703 menu, Mode mode) {
            super(menu);
            this.mode = mode;
        }

        @Override
        public Mode getMode() {
            return mode;
        }
    }
}
