package com.milelor.elytraslot.platform;

import com.milelor.elytraslot.ElytraSlotConstants;

import java.util.ServiceLoader;

/**
 * 通过 ServiceLoader 加载当前 loader 提供的平台实现（见 META-INF/services）。
 */
public final class Services {
    public static final IAccessoryPlatform PLATFORM = load(IAccessoryPlatform.class);

    private Services() {}

    public static <T> T load(Class<T> type) {
        T service = ServiceLoader.load(type, Services.class.getClassLoader()).findFirst()
                .orElseThrow(() -> new IllegalStateException("No service for " + type.getName()));
        ElytraSlotConstants.LOG.debug("Loaded {} for service {}", service, type);
        return service;
    }
}
