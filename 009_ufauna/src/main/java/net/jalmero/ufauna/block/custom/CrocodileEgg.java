/*
 * A crocodile egg block that hatches on a delayed block tick. Placing it schedules a tick 6000
 * ticks ahead, and that tick spawns a baby crocodile carrying the egg's VARIANT, awards 3
 * experience, plays a sound and replaces the block with air. The variant also survives in item
 * form: a silk-touch break writes it into the stack's custom data under "Variant", and placement
 * reads it back into the block state, so a moved egg keeps its variant.
 */
package net.jalmero.ufauna.block.custom;

import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1303;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3730;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import net.jalmero.ufauna.entity.ModEntities;
import net.jalmero.ufauna.entity.custom.CrocodileEntity;
import net.jalmero.ufauna.item.ModItems;

public class CrocodileEgg extends class_2383 {
    public static final MapCodec<CrocodileEgg> CODEC = method_54094(CrocodileEgg::new);
    /**
     * Outline box in sixteenths of a block: 8 wide, 8 deep and 5 tall, centred on x and z and
     * resting on the floor.
     */
    private static final class_265 SHAPE = class_2248.method_9541(4.0, 0.0, 4.0, 12.0, 5.0, 12.0);
    /**
     * Integer property allowing 0 to 4 inclusive, five values in all; the hatchling receives it
     * through setVariant.
     */
    public static final class_2758 VARIANT = class_2758.method_11867("variant", 0, 4);

    public CrocodileEgg(class_4970.class_2251 settings) {
        super(settings);
        // Default state faces north with variant 0, which is the fallback when a placed stack
        // carries no Variant.
        this.method_9590(this.field_10647.method_11664().method_11657(field_11177, class_2350.field_11043).method_11657(VARIANT, 0));
    }

    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        class_1799 tool = builder.method_51873(class_181.field_1229);
        List<class_1799> drops = new ArrayList<>();

        // Silk touch is detected by searching the enchantment component's text for "silk_touch".
        // Any other tool, or no tool, yields an empty list, so the egg is lost.
        if (tool != null && tool.method_58657().toString().contains("silk_touch")) {
            class_1799 stack = new class_1799(this);
            int variant = state.method_11654(VARIANT);

            class_2487 nbt = new class_2487();
            // This key must match the one method_9605 reads back, or the variant resets to 0 on
            // placement.
            nbt.method_10569("Variant", variant);
            stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));

            drops.add(stack);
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

    public class_2680 method_9605(class_1750 ctx) {
        class_2680 state = super.method_9605(ctx);

        // The hatch tick is requested before the null check, so it is scheduled even when super
        // returns null.
        ctx.method_8045().method_64310(ctx.method_8037(), this, 6000);

        if (state == null) {
            return null;
        } else {
            class_1799 stack = ctx.method_8041();
            class_9279 component = stack.method_58694(class_9334.field_49628);
            if (component != null) {
                class_2487 data = component.method_57461();
                // Example: custom data holding Variant 3 gives a state with VARIANT 3, and without
                // the key VARIANT stays at the default 0. The stored value must lie in 0..4 for
                // the property to accept it.
                if (data.method_10545("Variant")) {
                    int variant = data.method_10550("Variant").orElse(0);
                    state = state.method_11657(VARIANT, variant);
                }
            }

            return state;
        }
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(new class_2769[]{field_11177, VARIANT});
    }

    private void hatchBaby(class_3218 world, class_2338 pos) {
        CrocodileEntity baby = ModEntities.CROCODILE.method_5883(world, class_3730.field_16466);
        // If creation yields null, nothing spawns and the egg block stays with no new tick
        // scheduled. method_9588 still awards the experience and plays the sound.
        if (baby == null) return;

        baby.method_5808(
                pos.method_10263() + 0.5,
                pos.method_10264(),
                pos.method_10260() + 0.5,
                world.field_9229.method_43057() * 360.0F,
                0.0F
        );

        baby.method_7217(true);
        // The variant is read from the block still at pos, so this must happen before that block
        // is replaced with air below.
        baby.setVariant(world.method_8320(pos).method_11654(VARIANT));
        world.method_8649(baby);
        world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    /**
     * The silk-touch drop builds its stack from this block, which gives a CROCODILE_EGG item.
     */
    public class_1792 method_8389() {
        return ModItems.CROCODILE_EGG;
    }
}
