/*
 * Draws the bison with either an adult or a baby model and texture. Both are chosen from one
 * boolean that method_62355 copies from the entity into the render state. method_3885 and
 * method_4054 both read that flag, so it must be filled in before either runs for a frame.
 */
package net.jalmero.ufauna.entity.client.Bison;

import net.minecraft.class_10042;
import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_583;
import net.minecraft.class_927;
import net.jalmero.ufauna.entity.custom.BisonEntity;

public class BisonRenderer extends class_927<BisonEntity, class_10042, class_583<class_10042>> {
    /**
     * Model swapped in for non-baby states; it is built from the same layer as the model handed to
     * the superclass.
     */
    private final class_583<class_10042> adultModel;
    private final class_583<class_10042> babyModel;
    private static final class_2960 TEXTURE = class_2960.method_60655("cubeanimals", "textures/entity/bison/bison.png");
    private static final class_2960 TEXTURE_BABY = class_2960.method_60655("cubeanimals", "textures/entity/bison/bison_baby.png");

    public BisonRenderer(class_5617.class_5618 context) {
        super(context, new BisonModel(context.method_32167(BisonModel.LAYER)), 1.5f);
        // This is a second BisonModel instance, distinct from the one given to super. method_4054
        // replaces field_4737 on every render.
        this.adultModel = new BisonModel(context.method_32167(BisonModel.LAYER));
        // Baked from its own layer, so the baby gets its own geometry rather than a scaled adult.
        this.babyModel = new BisonBabyModel(context.method_32167(BisonBabyModel.LAYER));
    }

    @Override
    public class_10042 method_55269() {
        return new class_10042();
    }

    @Override
    public void method_62355(BisonEntity entity, class_10042 state, float tickDelta) {
        // Super runs first, so the flag written on the next line wins over anything the base copy
        // put in field_53457.
        super.method_62355(entity, state, tickDelta);
        state.field_53457 = entity.method_6109();
    }

    @Override
    public class_2960 method_3885(class_10042 state) {
        // A state with the flag true gets bison_baby.png and any other gets bison.png, which keeps
        // the texture in line with the model chosen in method_4054.
        return state.field_53457 ? TEXTURE_BABY : TEXTURE;
    }

    @Override
    public void method_4054(class_10042 state, class_4587 matrices, class_11659 queue, class_12075 cameraState) {
        // This is set before the super call so that whatever the superclass reads from field_4737
        // during this call matches the flag.
        this.field_4737 = state.field_53457 ? babyModel : adultModel;
        super.method_4054(state, matrices, queue, cameraState);
    }

}
