/*
 * Exposes three class_630 part fields of the wolf model class_624 as getters, named by their
 * intermediary names, so code can cast a model instance and reach those parts.
 */
package com.cyleto.dogsaddlebag.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_624;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Environment(EnvType.CLIENT)
@Mixin(class_624.class)
public interface WolfEntityModelAccessor {
    @Accessor("field_3621")
    class_630 dogsaddlebag$getHead();

    @Accessor("field_20788")
    class_630 dogsaddlebag$getRealHead();

    @Accessor("field_3623")
    class_630 dogsaddlebag$getTorso();
}
