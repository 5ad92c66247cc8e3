/** Stand-in for Fabric API's extended screen handler type: the client's menu is made with the data the server sent. */
package net.fabricmc.fabric.api.screenhandler.v1;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_3917;
import net.minecraft.class_9139;

/**
 * Unlike Fabric API, opening data reaches the factory by a cast, never through the stored codec.
 */
public class ExtendedScreenHandlerType<T extends class_1703, D> extends class_3917<T> {
    private final ExtendedFactory<T, D> factory;
    private final class_9139<?, D> packetCodec;

    public ExtendedScreenHandlerType(ExtendedFactory<T, D> factory, class_9139<?, D> packetCodec) {
        super(null);
        this.factory = factory;
        this.packetCodec = packetCodec;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createClientHandler(int syncId, class_1661 playerInventory, Object openingData) {
        return factory.create(syncId, playerInventory, (D) openingData);
    }

    @FunctionalInterface
    public interface ExtendedFactory<T extends class_1703, D> {
        T create(int syncId, class_1661 inventory, D data);
    }
}
