/*
 * Forwards every platform call to a backend that is built lazily on first use; that backend is
 * always an AttachmentBackend.
 */
package com.milelor.elytraslot.fabric.platform;

import com.milelor.elytraslot.platform.IAccessoryPlatform;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

/**
 * Fabric 平台后端委托入口。
 * <p>
 * 首次使用时懒加载真正的后端，当前始终为 {@link AttachmentBackend}。
 */
public class FabricPlatform implements IAccessoryPlatform {

    /**
     * Written once under the lock. It is volatile so that other threads see the fully built
     * backend.
     */
    private volatile IAccessoryPlatform delegate;

    /**
     * Double-checked locking: the unlocked read serves every call after the first, and the second
     * read inside the lock stops two threads from each creating a backend.
     */
    private IAccessoryPlatform delegate() {
        IAccessoryPlatform d = delegate;
        if (d == null) {
            synchronized (this) {
                d = delegate;
                if (d == null) {
                    // Trinkets 检查的结果目前不影响后端选择
                    FabricLoader.getInstance().isModLoaded("trinkets");
                    d = new AttachmentBackend();
                    delegate = d;
                }
            }
        }
        return d;
    }

    @Override
    public class_1799 getElytraSlot(class_1657 player) {
        return delegate().getElytraSlot(player);
    }

    @Override
    public void setElytraSlot(class_1657 player, class_1799 stack) {
        delegate().setElytraSlot(player, stack);
    }

    @Override
    public boolean isDelegated() {
        return delegate().isDelegated();
    }
}
