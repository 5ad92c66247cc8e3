/*
 * A komodo dragon egg block that hatches on one scheduled tick, 6000 ticks after placement. That
 * tick spawns a baby komodo dragon at the block, awards 3 experience, plays a sound and replaces
 * the egg with air. Its only property is facing, set opposite to the placing player's facing, and
 * it drops itself only when broken with silk touch.
 */
package net.jalmero.ufauna.block.custom;

import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1303;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3730;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;
import net.jalmero.ufauna.entity.ModEntities;
import net.jalmero.ufauna.entity.custom.KomodoDragonEntity;

import org.jspecify.annotations.Nullable;

public class KomodoDragonEgg extends class_2383 {
    public static final MapCodec<KomodoDragonEgg> CODEC = method_54094(KomodoDragonEgg::new);
    /**
     * Outline box in sixteenths of a block: an 8 by 8 footprint centred on x and z, 6 tall,
     * resting on the floor.
     */
    private static final class_265 SHAPE = class_2248.method_9541(4.0, 0.0, 4.0, 12.0, 6.0, 12.0);

    public KomodoDragonEgg(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(field_11177, class_2350.field_11043));
    }

    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        class_1799 tool = builder.method_51873(class_181.field_1229);
        List<class_1799> drops = new ArrayList<>();

        // Silk touch is matched by searching the enchantment component's text for "silk_touch".
        // Any other tool, or no tool, gives an empty list and the egg is lost.
        if (tool != null && tool.method_58657().toString().contains("silk_touch")) {
            drops.add(new class_1799(this));
        }

        return drops;
    }

    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        this.hatchBaby(world, pos);

        if (!world.method_8608()) {
            net.minecraft.class_1303.method_31493(world, class_243.method_24953(pos), 3);
        }

        if (!world.method_8608()) {
            world.method_8396(null, pos, class_3417.field_14687, class_3419.field_15245, 1.0F, 1.0F);
        }
    }

    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }

    public @Nullable class_2680 method_9605(class_1750 ctx) {
        // The hatch tick is scheduled while the placement state is being built, so every placed
        // egg hatches after 6000 ticks. No data is read from the stack.
        ctx.method_8045().method_64310(ctx.method_8037(), this, 6000);
        // Facing is set opposite to the player's horizontal facing, so the egg faces whoever
        // placed it.
        return this.method_9564().method_11657(field_11177, ctx.method_8042().method_10153());
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(new class_2769[]{field_11177});
    }

    private void hatchBaby(class_3218 world, class_2338 pos) {
        KomodoDragonEntity baby = ModEntities.KOMODODRAGON.method_5883(world, class_3730.field_16466);
        // If creation yields null, nothing spawns and the egg stays with no new tick scheduled,
        // though method_9588 still awards the experience and plays the sound.
        if (baby == null) return;

        // The baby is centred on x and z at the block's bottom, with a random yaw from 0 to 360
        // taken from the world's random.
        baby.method_5808(
                pos.method_10263() + 0.5,
                pos.method_10264(),
                pos.method_10260() + 0.5,
                world.field_9229.method_43057() * 360.0F,
                0.0F
        );

        baby.method_7217(true);
        world.method_8649(baby);
        // The egg is replaced with air only after the baby is added, so a successful hatch always
        // removes the block.
        world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }
}
