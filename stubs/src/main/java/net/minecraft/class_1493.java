/** Stand-in for Minecraft's wolf (class_1493): tamed by an owner, sitting, as a mob; it declares what the game's wolf overrides (tracked data, save, read, interaction, tick, death) so mixins can target them. */
package net.minecraft;

public class class_1493 extends class_1308 {
    private class_1309 owner;
    private boolean tamed;
    private boolean sitting;

    public class_1493(class_1299<? extends class_1493> type, class_1937 world) {
        super(type, world);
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

    /** A player right-clicks the wolf with this hand (declared here, where the game's wolf overrides it). */
    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        return super.method_5992(player, hand);
    }

    @Override
    public void method_5773() {
        super.method_5773();
    }

    @Override
    public void method_6078(class_1282 damageSource) {
        super.method_6078(damageSource);
    }

    /** The player tames the wolf: it is tamed and this player is its owner. */
    public void setTamedBy(class_1309 owner) {
        this.tamed = true;
        this.owner = owner;
    }

    public boolean method_6181() {
        return tamed;
    }

    public boolean method_6171(class_1309 entity) {
        return entity != null && entity == owner;
    }

    public boolean method_24345() {
        return sitting;
    }

    public void method_24346(boolean sitting) {
        this.sitting = sitting;
    }

    /** The wolf's name: its custom name, else its entity type's name. */
    public class_2561 method_5476() {
        return method_16914() ? super.method_5476() : class_2561.method_43471("entity.minecraft.wolf");
    }

    /** The wolf's height in blocks. */
    public float method_17682() {
        return 0.85F;
    }
}
