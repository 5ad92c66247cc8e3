package com.milelor.elytraslot.platform;

import java.util.ServiceLoader;

/**
 * 通过 ServiceLoader 加载当前 loader 提供的平台实现（见 META-INF/services）。
 */
public final class Services {
    public static final IAccessoryPlatform PLATFORM = ServiceLoader.load(IAccessoryPlatform.class).findFirst().orElseThrow();

    private Services() {}
}
