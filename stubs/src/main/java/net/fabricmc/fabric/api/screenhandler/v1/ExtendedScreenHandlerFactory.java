/** Stand-in for Fabric API's extended screen handler factory: a menu factory that also sends data to the client's screen when it opens. */
package net.fabricmc.fabric.api.screenhandler.v1;

import net.minecraft.class_3222;
import net.minecraft.class_3908;

public interface ExtendedScreenHandlerFactory<D> extends class_3908 {
    D getScreenOpeningData(class_3222 player);
}
