/*
 * Opens GuideBookScreen when used and adds one formatted tooltip line.
 */
package net.jalmero.ufauna.item;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.jalmero.ufauna.client.screen.GuideBookScreen;

public class GuideBookItem extends class_1792 {
    public GuideBookItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        // The screen opens only when method_8608 is true, but both sides return field_5812.
        if (world.method_8608()) {
            class_310.method_1551().method_1507(new GuideBookScreen());
        }

        return class_1269.field_5812;
    }



@Override
public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
  // The tooltip line is the translation key cubeanimals.trytoplaceme styled with field_1075.
  textConsumer.accept(class_2561.method_43471("cubeanimals.trytoplaceme").method_27692(class_124.field_1075));
}
}
