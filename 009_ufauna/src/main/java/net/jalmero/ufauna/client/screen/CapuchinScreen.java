package net.jalmero.ufauna.client.screen;

import net.minecraft.class_10799;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

public class CapuchinScreen extends class_465<CapuchinScreenHandler> {
    private static final class_2960 TEXTURE = class_2960.method_60655("cubeanimals", "textures/gui/capuchin_inventory.png");

    public CapuchinScreen(CapuchinScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        // These sizes are also passed below as the texture size, so the whole 176 by 167 image is
        // drawn from UV 0,0 without scaling.
        this.field_2792 = 176;
        this.field_2779 = 167;
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        int x = (this.field_22789 - this.field_2792) / 2;
        // Centered on the screen, then raised by one pixel.
        int y = (this.field_22790 - this.field_2779) / 2 - 1;

        context.method_25291(
                class_10799.field_56883,
                TEXTURE,               // 1. The Texture ID
                x,                         // 2. X Position
                y,                         // 3. Y Position
                0.0F,                      // 4. UV X (Start X in the image)
                0.0F,                      // 5. UV Y (Start Y in the image)
                this.field_2792,           // 6. Width to Draw (176)
                this.field_2779,           // 7. Height to Draw (167)
                this.field_2792,           // 8. Texture Width
                this.field_2779,           // 9. Texture Height
                -1                         // 10. Color (-1 means white/no tint)
        );
    }
}
