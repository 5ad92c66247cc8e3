package me.andy.whatisinthatshelf.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.OptionalInt;

import me.andy.whatisinthatshelf.Whatisinthatshelf;
import me.andy.whatisinthatshelf.WhatisinthatshelfConfig;
import me.andy.whatisinthatshelf.client.gui.WhatisinthatshelfSettingsScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_11586;
import net.minecraft.class_11597;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3675;
import net.minecraft.class_3965;
import net.minecraft.class_408;
import net.minecraft.class_437;
import net.minecraft.class_5250;
import net.minecraft.class_5455;
import net.minecraft.class_5684;
import net.minecraft.class_7923;
import net.minecraft.class_8002;
import net.minecraft.class_9290;
import net.minecraft.class_9334;
import net.minecraft.class_9779;

@Environment(EnvType.CLIENT)
public class WhatisinthatshelfClient implements ClientModInitializer {

    private static class_304 openSettingsKey;
    private static final int BOTTOM_MIDDLE_MARGIN = 35;
    public static boolean isRenderingShelfTooltip = false;
    // Horizontal and vertical internal padding constants for each shelf box
    private static final int BASE_PADDING_MIDDLE = 14;  // padding between boxes in a row (horizontal)
    private static final int BASE_PADDING_CORNER = 13;  // padding between stacked boxes (vertical)

    @Override
    public void onInitializeClient() {
        // 1. Register the keybind
        // Create the "Wiits" category
        class_304.class_11900 wiitsCategory = class_304.class_11900.method_74698(class_2960.method_60655("whatisinthatshelf", "wiits"));

        openSettingsKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.wiits.open_settings",        // Translation key
                class_3675.class_307.field_1668,  // Input type
                73,                               // Default key (I)
                wiitsCategory                     // Category
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (openSettingsKey.method_1436()) {
                // The screen open at the time is passed to the settings screen.
                client.method_1507(new WhatisinthatshelfSettingsScreen(client.field_1755));
            }
        });

        HudRenderCallback.EVENT.register(this::onHudRender);

        Whatisinthatshelf.LOGGER.info("WIITS Client Initialized!");
    }

    private class_3965 lastBlockHit = null;

    private void onHudRender(class_332 context, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        // Nothing is drawn unless the world and player fields are set and field_1842 is false.
        if (client.field_1687 == null || client.field_1724 == null || client.field_1690.field_1842) return;

        class_437 screen = client.field_1755;
        boolean isChat = screen instanceof class_408;
        boolean noScreen = screen == null;
        boolean isSettings = screen instanceof WhatisinthatshelfSettingsScreen;
        // isInventoryLikeScreen only runs for a non-null screen that is neither chat nor the
        // settings screen, so it never receives null.
        boolean isInventory = !noScreen && !isSettings && !isChat && isInventoryLikeScreen(screen);

        // Any other open screen hides the overlay; only no screen, chat, settings or a
        // HandledScreen subclass lets it draw.
        if (!noScreen && !isSettings && !isChat && !isInventory) return;

        WhatisinthatshelfConfig.TooltipPosition effectivePos = WhatisinthatshelfConfig.position;
        // While chat is open the bottom positions are moved to their top counterparts; top and
        // middle positions stay as configured.
        if (isChat) {
            effectivePos = switch (WhatisinthatshelfConfig.position) {
                case BOTTOM_LEFT -> WhatisinthatshelfConfig.TooltipPosition.TOP_LEFT;
                case BOTTOM_MIDDLE -> WhatisinthatshelfConfig.TooltipPosition.TOP_MIDDLE;
                case BOTTOM_RIGHT -> WhatisinthatshelfConfig.TooltipPosition.TOP_RIGHT;
                default -> WhatisinthatshelfConfig.position;
            };
        }

        // Cache hit when HUD is looking at a block to persist over when a screen (chat) is opened
        if (noScreen) {
            lastBlockHit = client.field_1765 instanceof class_3965 bhr && client.field_1765.method_17783() == class_239.class_240.field_1332 ? bhr : null;
        }

        // lastBlockHit is null unless a block was aimed at when no screen was last open; the
        // instanceof check below then returns.
        class_239 target = noScreen ? client.field_1765 : lastBlockHit;
        if (!(target instanceof class_3965 hit) || target.method_17783() != class_239.class_240.field_1332) return;

        class_2680 state = client.field_1687.method_8320(hit.method_17777());
        if (!(state.method_26204() instanceof class_11586 shelfBlock)) return;
        class_2586 be = client.field_1687.method_8321(hit.method_17777());
        if (!(be instanceof class_11597 shelfEntity)) return;

        class_2350 facing = state.method_11654(class_11586.field_61425);
        List<class_1799> stacksToShow = new ArrayList<>();
        // Triple mode always shows slots 0 to 2, whatever part of the shelf was hit. Otherwise the
        // slot comes from the hit and facing, and an empty result means no slot was hit.
        if (WhatisinthatshelfConfig.tripleMode) {
            for (int i = 0; i < 3; i++) stacksToShow.add(shelfEntity.method_5438(i));
        } else {
            OptionalInt slotOpt = shelfBlock.method_72611(hit, facing);
            if (slotOpt.isEmpty()) return;
            // Empty stacks before the hit slot draw nothing but keep its list index equal to its slot index.
            for (int i = 0; i < slotOpt.getAsInt(); i++) stacksToShow.add(class_1799.field_8037);
            stacksToShow.add(shelfEntity.method_5438(slotOpt.getAsInt()));
        }

        if (stacksToShow.isEmpty()) return;

        float guiScale = (float) client.method_22683().method_4495();
        // This scale ignores the GUI scale. With tooltipScale 1, guiScale 2 gives 2.5 and guiScale
        // 4 gives 1.25, and their product with guiScale is always 5 times tooltipScale.
        float appliedScale = (5.0f / guiScale) * WhatisinthatshelfConfig.tooltipScale;

        // Every push must be matched by the pop after renderLogic, or the scale leaks into later
        // HUD drawing.
        context.method_51448().pushMatrix();
        context.method_51448().scale(appliedScale, appliedScale);

        renderLogic(context, client, stacksToShow, shelfEntity, appliedScale, guiScale, effectivePos);

        context.method_51448().popMatrix();
    }

    private void renderLogic(class_332 context, class_310 client, List<class_1799> stacks, class_11597 shelfEntity, float appliedScale, float guiScale, WhatisinthatshelfConfig.TooltipPosition pos) {
        // Dividing by appliedScale times guiScale turns the size into scaled units. For example,
        // 1920 with a product of 5 gives 384.
        int sw = (int) (client.method_22683().method_4489() / (appliedScale * guiScale));
        int sh = (int) (client.method_22683().method_4506() / (appliedScale * guiScale));

        int currentX = 0;
        int startY = 10;

        // Determine if we should render vertically (stacked) or horizontally (row)
        boolean isVertical = switch (pos) {
            // Corner positions stack the boxes vertically; middle positions lay them out in a row.
            case TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT -> true;
            default -> false;
        };

        // Apply tripleSpacing multiplier: UI distance between the boxes
        float spacing = WhatisinthatshelfConfig.tripleSpacing;
        // Example: with tripleSpacing 1.5, paddingW is 21 and paddingH is round(19.5), which is
        // 20.
        int paddingW = Math.round(BASE_PADDING_MIDDLE * spacing);
        int paddingH = Math.round(BASE_PADDING_CORNER * spacing);

        List<List<class_5684>> allComponents = new ArrayList<>();
        int totalGroupHeight = 0;
        int totalGroupWidth = 0;
        int maxBoxWidth = 0;

        for (int slotIndex = 0; slotIndex < stacks.size(); slotIndex++) {
            class_1799 stack = stacks.get(slotIndex);
            // Empty stacks produce no box, but slotIndex still passes the list index on as the slot
            // index.
            if (stack.method_7960()) continue;
            List<class_5684> components = buildComponents(stack, client, shelfEntity, slotIndex);
            allComponents.add(components);

            int h = components.stream().mapToInt(c -> c.method_32661(client.field_1772)).sum();
            int w = components.stream().mapToInt(c -> c.method_32664(client.field_1772)).max().orElse(0);

            if (isVertical) {
                // Each non-empty box adds its padding, including the last one, so the group height
                // includes one trailing paddingH.
                totalGroupHeight += h > 0 ? h + paddingH : 0;
                // maxBoxWidth is only filled in vertical mode and totalGroupWidth only in
                // horizontal mode. getBaseX reads the one that matches pos.
                maxBoxWidth = Math.max(maxBoxWidth, w);
            } else {
                totalGroupWidth += w > 0 ? w + paddingW : 0;
                totalGroupHeight = Math.max(totalGroupHeight, h);
            }
        }

        // 2. Adjust Start Position for Bottom Alignment
        startY = switch (pos) {
            // Bottom positions end the group 7 units above the bottom edge, or
            // BOTTOM_MIDDLE_MARGIN units for the middle position.
            case BOTTOM_LEFT, BOTTOM_RIGHT -> sh - totalGroupHeight - 7;
            case BOTTOM_MIDDLE -> sh - totalGroupHeight - BOTTOM_MIDDLE_MARGIN;
            default -> startY;
        };

        // Set initial X based on the bounding box of the whole group
        currentX = getBaseX(pos, sw, maxBoxWidth, totalGroupWidth);

        for (List<class_5684> components : allComponents) {
            int width = components.stream().mapToInt(c -> c.method_32664(client.field_1772)).max().orElse(0);
            int height = components.stream().mapToInt(c -> c.method_32661(client.field_1772)).sum();

            // Align individual box to the right edge if needed
            int renderX = (pos == WhatisinthatshelfConfig.TooltipPosition.TOP_RIGHT || pos == WhatisinthatshelfConfig.TooltipPosition.BOTTOM_RIGHT)
                    ? sw - width - 10 : currentX;

            if (!WhatisinthatshelfConfig.transparent) {
                // The background extends 3 units beyond the text on every side.
                class_8002.method_47946(context, renderX - 3, startY - 3, width + 6, height + 6, null);
            }

            int componentY = startY;
            for (class_5684 component : components) {
                component.method_32665(context, client.field_1772, renderX, componentY);
                componentY += component.method_32661(client.field_1772);
            }

            if (isVertical) {
                startY += height + paddingH;
            } else {
                currentX += width + paddingW;
            }
        }
    }

    private int getBaseX(WhatisinthatshelfConfig.TooltipPosition pos, int sw, int maxBoxW, int totalGroupW) {
        // The switch has no default, so adding a TooltipPosition constant breaks compilation until
        // it is handled here.
        return switch (pos) {
            case TOP_LEFT, BOTTOM_LEFT -> 10;
            case TOP_MIDDLE, BOTTOM_MIDDLE -> (sw / 2) - (totalGroupW / 2);
            case TOP_RIGHT, BOTTOM_RIGHT -> sw - maxBoxW - 10;
        };
    }

    // Prefixes used by vanilla tooltip attribute sections
    private static final String[] ATTRIBUTE_HEADERS = {
            "When in Main Hand", "When in Off Hand",
            "When on Head", "When on Chest", "When on Legs", "When on Feet",
            "When Equipped", "When in Hand"
    };

    // Prefixes for potion/suspicious-stew effect sections
    private static final String[] POTION_SECTION_HEADERS = {
            "When Applied:", "Effects:"
    };

    private List<class_5684> buildComponents(class_1799 stack, class_310 client, class_11597 shelfEntity, int slotIndex) {
        class_1792.class_9635 ctx = class_1792.class_9635.method_59528(client.field_1687);

        // Get normal tooltip lines (no advanced)
        isRenderingShelfTooltip = true;
        // The normal list is copied so that it can be trimmed below. The advanced list is compared
        // against it before trimming.
        List<class_2561> lines = new ArrayList<>(stack.method_7950(ctx, client.field_1724, class_1836.field_41070));
        isRenderingShelfTooltip = false;
        List<class_2561> advancedOnlyLines = new ArrayList<>();

        isRenderingShelfTooltip = true;
        List<class_2561> advLines = stack.method_7950(ctx, client.field_1724, class_1836.field_41071);
        isRenderingShelfTooltip = false;

        // Lines that only the advanced tooltip contains
        for (class_2561 t : advLines) {
            String s = t.getString().strip();
            // A line counts as advanced-only when it is non-blank, is not the spacer marker and
            // has no equal line in the normal list.
            if (!s.isEmpty() && !s.contains("WIITS_WTHIT_MODNAME_SPACER") && !lines.contains(t)) {
                advancedOnlyLines.add(t);
            }
        }

        // Strip trailing blank, spacer and vanilla mod-name ("Minecraft") lines
        while (!lines.isEmpty()) {
            String last = lines.get(lines.size() - 1).getString().strip();
            if (last.isEmpty() || last.contains("WIITS_WTHIT_MODNAME_SPACER") || isVanillaModNameLine(last)) {
                lines.remove(lines.size() - 1);
            } else break;
        }

        // ── Detect where attribute and potion lines start (index >= 1 to skip name line) ──
        int attrStart = -1;
        int potionStart = -1;
        // Starting at 1 keeps the name line from ever being taken as a header. The headers are
        // matched against English text only.
        for (int i = 1; i < lines.size(); i++) {
            String s = lines.get(i).getString();
            if (attrStart == -1) {
                for (String h : ATTRIBUTE_HEADERS) {
                    if (s.contains(h)) { attrStart = i; break; }
                }
            }
            if (potionStart == -1) {
                for (String h : POTION_SECTION_HEADERS) {
                    if (s.contains(h)) { potionStart = i; break; }
                }
                // Fallback: duration lines like "(0:03)" appear directly after potion/stew names
                if (potionStart == -1 && s.matches(".*\\(\\d+:\\d+\\)")) potionStart = i;
            }
            if (attrStart != -1 && potionStart != -1) break;
        }

        // Everything from the earliest hidden section onward is cut. Example: with attrStart 3,
        // potionStart 5 and attributes hidden, the cutoff is 3 and the potion lines go too.
        int cutoff = lines.size();
        if (!WhatisinthatshelfConfig.showAttributes && attrStart != -1)
            cutoff = Math.min(cutoff, attrStart);
        if (!WhatisinthatshelfConfig.showPotionEffects && potionStart != -1)
            cutoff = Math.min(cutoff, potionStart);

        // Build filtered line list applying recolors
        List<class_2561> filtered = new ArrayList<>();
        int skipCounter = 0;

        for (int i = 0; i < cutoff; i++) {
            class_2561 line = lines.get(i);
            String s = line.getString();
            if (s.isBlank()) continue;

            // Advanced-only lines are handled separately below
            if (advancedOnlyLines.contains(line) || isAdvancedOnlyLine(s)) continue;

            // Trim Upgrade logic
            if (!WhatisinthatshelfConfig.showTrimUpgrades) {
                // Drops the "Upgrade:" line and the next two lines that reach this point. Blank
                // and advanced-only lines are skipped earlier and do not count.
                if (s.startsWith("Upgrade:")) { skipCounter = 2; continue; }
                if (skipCounter > 0) { skipCounter--; continue; }
            }

            // Recolor attribute block lines
            if (WhatisinthatshelfConfig.showAttributes && attrStart != -1 && i >= attrStart) {
                // recolor keeps only the plain string, so the original styling of the line is
                // lost.
                String prefix = WhatisinthatshelfConfig.resolveColorPrefix(WhatisinthatshelfConfig.attributeColor);
                if (!prefix.isEmpty()) line = recolor(line, prefix);
            }

            filtered.add(line);
        }

        // ── Advanced-only lines (appended at end) ────────────────────────
        if (WhatisinthatshelfConfig.showAdvanced) {
            for (class_2561 line : advancedOnlyLines) {
                String s = line.getString();
                if (s.isBlank()) continue;
                String prefix = WhatisinthatshelfConfig.resolveColorPrefix(WhatisinthatshelfConfig.advancedColor);
                if (!prefix.isEmpty()) line = recolor(line, prefix);
                filtered.add(line);
            }
        }

        // ── Mod name ─────────────────────────────────────────────────
        if (WhatisinthatshelfConfig.showModName) {
            String prefix = WhatisinthatshelfConfig.resolveColorPrefix(WhatisinthatshelfConfig.modNameColor);
            String modName = resolveModName(stack);
            // The mod name line is added even when the color prefix is empty.
            filtered.add(class_2561.method_43470(prefix + modName));
        }

        // ── Item count ────────────────────────────────────────────────────────────
        // Read the real drawer amount from the block entity NBT; fall back to the stack count
        if (WhatisinthatshelfConfig.showAmount && !stack.method_7960()) {
            long drawerAmount = readDrawerSlotAmount(shelfEntity, slotIndex);
            applyAmountLogic(stack, filtered, drawerAmount);
        }

        // ── Convert to tooltip components ──────────────────────────────────────────
        return filtered.stream()
                .map(class_2561::method_30937)
                .map(class_5684::method_32662)
                .toList();
    }

    // ── Helpers ───────────────────────────────────────────────────────────────────

    private static boolean isVanillaModNameLine(String s) {
        if (s == null || s.isBlank()) return false;
        // Only an exact "Minecraft", ignoring case, counts.
        if (s.equalsIgnoreCase("Minecraft")) return true;
        return false;
    }

    /** Returns true for lines that are advanced-tooltip-only: raw registry IDs, component counts, durability. */
    private static boolean isAdvancedOnlyLine(String s) {
        // F3+H registry ID: always a single token shaped like "namespace:path_with_underscores"
        if (s.matches("[a-z0-9_.-]+:[a-z0-9_./-]+")) return true;
        // Component lines
        if (s.contains("components")) return true;
        // Durability line only shown in advanced mode
        if (s.contains("/") && s.contains("Durability")) return true;
        return false;
    }

    /** Rebuilds the text as a plain literal prefixed with the given color code string. */
    private static class_2561 recolor(class_2561 original, String colorPrefix) {
        if (colorPrefix.isEmpty()) return original;
        return class_2561.method_43470(colorPrefix + original.getString());
    }

    /** Returns a human-readable mod/namespace name for the given item stack. */
    private static String resolveModName(class_1799 stack) {
        class_2960 id = class_7923.field_41178.method_10221(stack.method_7909());
        String namespace = id.method_12836();
        // Other namespaces use the mod's display name, or the namespace with its first letter
        // capitalized: "examplemod" becomes "Examplemod".
        if ("minecraft".equals(namespace)) return "Minecraft";
        Optional<ModContainer> container = FabricLoader.getInstance().getModContainer(namespace);
        return container.map(c -> c.getMetadata().getName())
                .orElseGet(() -> namespace.substring(0, 1).toUpperCase() + namespace.substring(1));
    }

    /**
     * Inserts/prepends/appends the item-count text according to the configured {@link WhatisinthatshelfConfig.AmountPosition}.
     * The result is written into {@code lines} (called after all filter steps).
     */
    private void applyAmountLogic(class_1799 stack, List<class_2561> lines, long drawerAmount) {
        // With no other lines, the count becomes the only line, whatever the position mode.
        if (lines.isEmpty()) {
            // Nothing else in the tooltip — just append the count line
            lines.add(buildAmountText(stack, drawerAmount));
            return;
        }

        // Determine if the item has lore
        class_9290 loreComp = stack.method_58694(class_9334.field_49632);
        boolean hasLore = loreComp != null && !loreComp.comp_2400().isEmpty();
        int loreCount = hasLore ? loreComp.comp_2400().size() : 0;

        // Fall back if mode needs lore but item has none
        WhatisinthatshelfConfig.AmountPosition mode = WhatisinthatshelfConfig.amountPosition;
        // Lore modes fall back to BETWEEN when the item has no lore entries.
        if ((mode == WhatisinthatshelfConfig.AmountPosition.BEFORE_LORE || mode == WhatisinthatshelfConfig.AmountPosition.AFTER_LORE) && !hasLore)
            mode = WhatisinthatshelfConfig.AmountPosition.BETWEEN;

        class_5250 amt = buildAmountText(stack, drawerAmount);

        switch (mode) {
            case BEFORE_NAME -> {
                // Prepend directly to the first line (no space)
                lines.set(0, amt.method_27661().method_10852(lines.get(0)));
            }
            case AFTER_NAME -> {
                // Append to the first line with one space
                lines.set(0, ((class_5250) lines.get(0)).method_10852(class_2561.method_43470(" ")).method_10852(amt));
            }
            case ABOVE -> lines.add(0, amt);
            case UNDER -> lines.add(amt);
            case BETWEEN -> {
                // Insert as line 1 (after item name)
                if (lines.size() > 1) lines.add(1, amt);
                else lines.add(amt);
            }
            case BEFORE_LORE -> {
                // Prepend to the second line
                int idx = Math.min(1, lines.size() - 1);
                lines.set(idx, amt.method_27661().method_10852(lines.get(idx)));
            }
            case AFTER_LORE -> {
                int idx = Math.min(loreCount, lines.size() - 1);
                lines.set(idx, ((class_5250) lines.get(idx)).method_10852(class_2561.method_43470(" ")).method_10852(amt));
            }
        }
    }

    /** Returns a formatted text for the item count, honoring format string and color. */
    private class_5250 buildAmountText(class_1799 stack, long drawerAmount) {
        // A negative amount means the NBT lookup failed, and the stack's own count is shown
        // instead.
        String countStr = drawerAmount >= 0 ? String.valueOf(drawerAmount) : String.valueOf(stack.method_7947());
        // %amount% is replaced first, then & becomes §. Example: "&7x%amount%" with 64 gives
        // "§7x64".
        String formatted = WhatisinthatshelfConfig.amountFormat
                .replace("%amount%", countStr)
                .replace("&", "§");
        String colorPrefix = WhatisinthatshelfConfig.resolveColorPrefix(WhatisinthatshelfConfig.amountColor);
        return class_2561.method_43470(colorPrefix.isEmpty() ? formatted : colorPrefix + formatted);
    }

    /**
     * Reads the true item count from the shelf block entity's raw NBT.
     * Slot amounts are looked up as longs under "ds:slot_N" at the root or inside "PublicBukkitValues".
     * Returns -1 if the value cannot be determined.
     */
    private static long readDrawerSlotAmount(class_11597 shelfEntity, int slotIndex) {
        if (shelfEntity == null) return -1;
        try {
            class_310 mc = class_310.method_1551();
            if (mc.field_1687 == null) return -1;
            class_5455 regs = mc.field_1687.method_30349();
            class_2487 nbt = shelfEntity.method_38244(regs);

            // Example: slot 2 is looked up as "ds:slot_2".
            String slotKey = "ds:slot_" + slotIndex;

            // Try direct slot key at root first
            if (nbt.method_10545(slotKey)) {
                Optional<Long> opt = nbt.method_10537(slotKey);
                if (opt.isPresent()) return opt.get();
            }

            // Try PublicBukkitValues compound (Bukkit format)
            if (!nbt.method_10545("PublicBukkitValues")) return -1;
            Optional<class_2487> pbvOpt = nbt.method_10562("PublicBukkitValues");
            if (pbvOpt.isEmpty()) return -1;
            class_2487 pbv = pbvOpt.get();
            if (!pbv.method_10545(slotKey)) return -1;
            Optional<Long> pbvVal = pbv.method_10537(slotKey);
            if (pbvVal.isEmpty()) return -1;
            return pbvVal.get();
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Returns true for any screen whose class hierarchy contains "HandledScreen".
     */
    private static boolean isInventoryLikeScreen(class_437 screen) {
        Class<?> c = screen.getClass();
        while (c != null && c != Object.class) {
            // The match is by name substring across the whole superclass chain, so any class whose
            // name contains "HandledScreen" also qualifies.
            if (c.getName().contains("HandledScreen")) return true;
            c = c.getSuperclass();
        }
        return false;
    }
}
