/*
 * Renders sharks with SharkModel and one fixed texture, copying baby status and an attacking flag
 * from the entity into a SharkRenderState every frame.
 */
package net.jalmero.ufauna.entity.client.Shark;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;
import net.jalmero.ufauna.entity.custom.SharkEntity;

public class SharkRenderer extends class_927<SharkEntity, SharkRenderState, SharkModel> {

    private static final class_2960 TEXTURE = class_2960.method_60655("cubeanimals", "textures/entity/shark/shark.png");

    public SharkRenderer(class_5617.class_5618 context) {
        // Fetches the part baked for SharkModel.LAYER and passes 0.7F as the shadow radius.
        super(context, new SharkModel(context.method_32167(SharkModel.LAYER)), 0.7F);
    }

    @Override
    public SharkRenderState method_55269() {
        return new SharkRenderState();
    }

    @Override
    public void method_62355(SharkEntity shark, SharkRenderState state, float partialTicks) {
        super.method_62355(shark, state, partialTicks);
        state.field_53457 = shark.method_6109();
        // Recomputed each frame from shark.isPlayerClose(4.0); SharkModel adds the attack pose
        // only while it is true.
        state.attacking = shark.isPlayerClose(4.0);

    }

    @Override
    public class_2960 method_3885(SharkRenderState state) {
        return TEXTURE;
    }
}
