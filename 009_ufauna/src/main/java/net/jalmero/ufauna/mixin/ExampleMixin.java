/*
 * Gives the player class a carried-toucan feature and a one-time guide book. Whether a toucan is
 * carried lives in a synced tracker entry that init adds. The name, baby flag, guide flag, last
 * health and cooldown are plain fields, and the save and load injections persist the name, carried
 * flag and guide flag. On the server, tick, onRemove and spawnToucan turn a carried toucan back
 * into a tamed, owned ToucanEntity, and handleJoin hands out the book once.
 */
package net.jalmero.ufauna.mixin;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3730;
import net.jalmero.ufauna.entity.ModEntities;
import net.jalmero.ufauna.entity.custom.ToucanEntity;
import net.jalmero.ufauna.entity.custom.ToucanHolder;
import net.jalmero.ufauna.item.ModItems;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class ExampleMixin implements ToucanHolder {
    /**
     * Boolean tracker key created for class_1657. Init gives it the default false, and hasToucan
     * and setToucan read and write the carried flag only through this key.
     */
    private static final class_2940<Boolean> HAS_TOUCAN =
            class_2945.method_12791(class_1657.class, class_2943.field_13323);

    /**
     * A negative value means no reading yet, so the first server tick stores the health instead of
     * comparing it.
     */
    @Unique private float cubeanimals$lastHealth = -1.0F;
    @Unique private boolean cubeanimals$gotGuide = false;
    /**
     * While this is above 0, tick only counts down, on both sides, and lastHealth stays frozen.
     * For example, with 20 stored and health falling to 16 meanwhile, the first tick after the
     * cooldown counts 16 < 20 as damage.
     */
    @Unique private int cubeanimals$cooldown = 0;
    @Unique private boolean cubeanimals$babyToucan = false;
    public void cubeanimals$setCooldown(int in) {
        cubeanimals$cooldown = in;
    }



    /**
     * ToucanName is written only when a name is set, while HasToucan and GotGuide are always
     * written.
     */
    @Inject(method = "method_5652", at = @At("TAIL"))
    private void writeToucanName(class_11372 nbt, CallbackInfo ci) {
        if (cubeanimals$toucanName != null) {
            nbt.method_71469("ToucanName", cubeanimals$toucanName);
        }
        nbt.method_71472("HasToucan", cubeanimals$hasToucan());
        nbt.method_71472("GotGuide", cubeanimals$gotGuide);
    }

    @Inject(method = "method_5749", at = @At("TAIL"))
    private void readToucanName(class_11368 nbt, CallbackInfo ci) {
        if (nbt.method_71428("ToucanName", null) != null) {
            cubeanimals$toucanName = nbt.method_71428("ToucanName", null);
        }
        // Reading with both defaults tests whether the key is present. A missing key gives false
        // and true, which differ, so the current flag stays. A stored true gives true twice and is
        // applied.
        if(nbt.method_71433("HasToucan", false) == nbt.method_71433("HasToucan", true)){
            cubeanimals$setToucan(nbt.method_71433("HasToucan", false));
        }
        // A save without GotGuide loads as false, so handleJoin gives the book again.
        cubeanimals$gotGuide = nbt.method_71433("GotGuide", false);
    }

    /**
     * A carried toucan is spawned only on the server and only for removal reason field_27001.
     * Other reasons leave the flag untouched.
     */
    @Inject(method = "method_5650", at = @At("HEAD"))
    private void onRemove(class_1297.class_5529 reason, CallbackInfo ci) {
        class_1657 player = (class_1657)(Object)this;
        if (player.method_73183().method_8608()) return;

        if (reason == class_1297.class_5529.field_27001) {
            if(cubeanimals$hasToucan()){
                spawnToucan(player);
            }
        }
    }
    @Unique private @Nullable String cubeanimals$toucanName = null;
    public @Nullable String cubeanimals$getToucanName() {
        return cubeanimals$toucanName;
    }
    public void cubeanimals$setBabyToucan(boolean in) {
        cubeanimals$babyToucan = in;
    }
    public boolean cubeanimals$isBabyToucan() {
        return cubeanimals$babyToucan;
    }
    public void cubeanimals$setToucanName(@Nullable String name) {
        cubeanimals$toucanName = name;
    }

    @Inject(method = "method_5693", at = @At("TAIL"))
    private void init(class_2945.class_9222 builder, CallbackInfo ci) {
        builder.method_56912(HAS_TOUCAN, false);
    }

    @Unique
    private void giveGuideBook(class_1657 player) {
        class_1799 book = new class_1799(ModItems.GUIDE_BOOK);

        // Drop the book at the player's feet when the inventory is full
        if (!player.method_31548().method_7394(book)) {
            player.method_7328(book, false);
        }

        player.method_7353(class_2561.method_43471("cubeanimals.gotguide"), false);
    }
    /**
     * The flag is set before the book is given, so repeat calls on the server do nothing.
     */
    public void cubeanimals$handleJoin() {
        class_1657 player = (class_1657)(Object)this;
        if (player.method_73183().method_8608()) return;

        if (!cubeanimals$gotGuide) {
            cubeanimals$gotGuide = true;
            giveGuideBook(player);
        }
    }

    /**
     * Health is recorded before the carried check, so a drop that happened while no toucan was
     * held is not seen as fresh damage after a pickup.
     */
    @Inject(method = "method_5773", at = @At("TAIL"))
    private void tick(CallbackInfo ci) {
        class_1657 player = (class_1657)(Object)this;

        if(cubeanimals$cooldown > 0){
            cubeanimals$cooldown--;
            return;
        }
        if (player.method_73183().method_8608()) return;

        float currentHealth = player.method_6032();

        // First tick only records the starting health
        if (cubeanimals$lastHealth < 0) {
            cubeanimals$lastHealth = currentHealth;
            return;
        }

        boolean tookDamage = currentHealth < cubeanimals$lastHealth;
        cubeanimals$lastHealth = currentHealth;

        if (!cubeanimals$hasToucan()) return;

        boolean crouched = player.method_5715() && player.method_24828();

        // Release the carried toucan when crouching on the ground or after taking damage
        if (crouched || tookDamage) {
            spawnToucan(player);
        }
    }

    /**
     * Returns early if creation yields null, which leaves the flag set. Otherwise it places the
     * toucan 1.2 above the player's Y with yaw and pitch 0, and clears the flag only after adding
     * the toucan to the world.
     */
    @Unique
    private void spawnToucan(class_1657 player) {
        ToucanEntity toucan = ModEntities.TOUCAN.method_5883(player.method_73183(), class_3730.field_16467);

        if (toucan == null) return;


        toucan.method_5808(
                player.method_23317(),
                player.method_23318() + 1.2D,
                player.method_23321(),
                0.0F,
                0.0F
        );

        toucan.setOwner(player.method_5667());
        toucan.setTamed(true);
        // The cast reaches this same object, so this reads cubeanimals$toucanName, which stays
        // stored after the spawn.
        String name = ((ToucanHolder) player).cubeanimals$getToucanName();
        if(name != null){
            toucan.method_5665(class_2561.method_43470(name));
        }

        player.method_73183().method_8649(toucan);
        cubeanimals$setToucan(false);
    }

    /**
     * Reads the tracker rather than a field, so the value set on the server is the one the
     * renderer mixin copies on clients.
     */
    @Override
    public boolean cubeanimals$hasToucan() {
        return ((class_1657)(Object)this).method_5841().method_12789(HAS_TOUCAN);
    }

    @Override
    public void cubeanimals$setToucan(boolean value) {
        ((class_1657)(Object)this).method_5841().method_12778(HAS_TOUCAN, value);
    }
}
