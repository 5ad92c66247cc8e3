/** Stand-in for Minecraft's player (class_1657). */
package net.minecraft;

public class class_1657 extends class_11890 {
    private final class_1661 inventory = new class_1661(this);
    /** The menu the player has open (its inventory menu when none other is). */
    public class_1703 field_7512;

    public class_1657(class_1937 world) {
        super(null, world);
        this.field_7498 = new class_1723(inventory, !world.method_8608(), this);
        this.field_7512 = field_7498;
    }

    /** Closes the open menu: the player's menu is its inventory menu again. */
    public void method_7346() {
        field_7512 = field_7498;
    }

    /** The player's food level and saturation. */
    public final class_1702 hunger = new class_1702();

    public class_1661 method_31548() {
        return inventory;
    }

    /** Sends the player a chat line, or an action-bar line when overlay is true. */
    public void method_7353(class_2561 message, boolean overlay) {
    }

    /** Sends the player a chat line. */
    public void method_64398(class_2561 message) {
        method_7353(message, false);
    }

    public class_3419 method_5634() {
        return class_3419.field_15248;
    }

    /** Plays a sound at the player, in its world. */
    public void method_5783(class_3414 sound, float volume, float pitch) {
        method_73183().method_43128(this, method_23317(), method_23318(), method_23321(), sound, method_5634(), volume, pitch);
    }

    // ---- added for 005: the inventory menu, armour in the inventory, drops, stats, creative, death, experience, gliding ----
    /** The player's own inventory menu. */
    public final class_1723 field_7498;
    /** How many times each stat was counted. */
    public final java.util.Map<class_3445<?>, Integer> stats = new java.util.HashMap<>();
    /** The experience points the player was given. */
    public int totalExperience;
    private boolean creative;

    /** The armour slots are the inventory's stacks 36 (feet) to 39 (head). */
    @Override
    public class_1799 method_6118(class_1304 slot) {
        int index = armorIndex(slot);
        return index < 0 ? super.method_6118(slot) : inventory.method_5438(index);
    }

    @Override
    public void equipStack(class_1304 slot, class_1799 stack) {
        int index = armorIndex(slot);
        if (index < 0) {
            super.equipStack(slot, stack);
        } else {
            inventory.method_5447(index, stack);
        }
    }

    private static int armorIndex(class_1304 slot) {
        return switch (slot) {
            case field_6166 -> 36;
            case field_6172 -> 37;
            case field_6174 -> 38;
            case field_6169 -> 39;
            default -> -1;
        };
    }

    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        return method_7329(stack, false, retainOwnership);
    }

    /**
     * Drops the stack as an item entity at the player, which none may pick up for 40 ticks; none for an empty stack,
     * nor on the client (the server drops it).
     */
    public class_1542 method_7329(class_1799 stack, boolean throwRandomly, boolean retainOwnership) {
        if (stack.method_7960() || method_73183().method_8608()) {
            return null;
        }
        class_1542 item = new class_1542(method_73183(), method_23317(), method_23318(), method_23321(), stack);
        item.method_6982(40);
        method_73183().method_8649(item);
        return item;
    }

    public void method_7259(class_3445<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    /** In creative mode. */
    public boolean method_68878() {
        return creative;
    }

    /** Puts the player in creative mode or out of it (the game's game mode). */
    public void setCreative(boolean creative) {
        this.creative = creative;
        this.abilities.field_7477 = creative;
    }

    /** Unless keepInventory is on, the inventory's stacks drop, those that vanish on death are removed instead. */
    /** A dead player stays (it respawns). */
    @Override
    protected void method_6108() {
    }

    /** The server's players are moved by their clients. */
    @Override
    protected boolean movesItself() {
        return false;
    }

    @Override
    protected void method_16078(class_3218 world) {
        super.method_16078(world);
        if (!world.method_64395().method_76185(class_1928.field_19389)) {
            for (int i = 0; i < inventory.method_5439(); i++) {
                class_1799 stack = inventory.method_5438(i);
                inventory.method_5447(i, class_1799.field_8037);
                if (!class_1890.method_60142(stack, class_9701.field_51655)) {
                    method_7329(stack, true, false);
                }
            }
        }
    }

    public void addExperience(int experience) {
        totalExperience += experience;
    }

    /** Starts gliding when the player can (in the air with a glider, not in water); true if it started. */
    public boolean checkGliding() {
        if (!isGliding() && method_63628() && !method_5799()) {
            method_5729(7, true);
            return true;
        }
        return false;
    }

    // ---- added for 009: abilities, spectator, the menu opened, and the methods a player mixin targets here ----
    private final class_1656 abilities = new class_1656();
    private boolean spectator;
    private class_1297 shoulderEntity;

    public class_1656 method_31549() {
        return abilities;
    }

    public boolean method_7325() {
        return spectator;
    }

    /** The entity riding on the player's shoulder, if any. */
    public java.util.Optional<class_1297> method_74136() {
        return java.util.Optional.ofNullable(shoulderEntity);
    }

    /** Gives the stack to the player's inventory; false when it does not fit. */
    public boolean method_7270(class_1799 stack) {
        return method_31548().method_7394(stack);
    }

    /** Opens the menu the factory makes; answers its sync id. */
    public java.util.OptionalInt method_17355(class_3908 factory) {
        if (factory == null) {
            return java.util.OptionalInt.empty();
        }
        field_7512 = factory.createMenu(1, method_31548(), this);
        return field_7512 == null ? java.util.OptionalInt.empty() : java.util.OptionalInt.of(1);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
    }

    @Override
    protected void method_5652(class_11372 view) {
        super.method_5652(view);
    }

    @Override
    protected void method_5749(class_11368 view) {
        super.method_5749(view);
    }

    @Override
    public void method_5650(class_1297.class_5529 reason) {
        super.method_5650(reason);
    }

    @Override
    public void method_5773() {
        super.method_5773();
    }
}
