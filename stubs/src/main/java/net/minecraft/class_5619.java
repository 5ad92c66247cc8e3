/** Stand-in for Minecraft's entity renderer factories (class_5619): the renderer factory registered for each entity type; makes the renderers. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;

public final class class_5619 {
    private static final Map<class_1299<?>, class_5617<?>> RENDERER_FACTORIES = new LinkedHashMap<>();
    /** The player's type, for the player renderer's registration callback. */
    private static final class_1299<class_1657> PLAYER = new class_1299<>();

    private class_5619() {
    }

    static {
        method_32173(class_1299.field_6055, class_969::new);
    }

    public static <T extends class_1297> void method_32173(class_1299<? extends T> type, class_5617<T> factory) {
        RENDERER_FACTORIES.put(type, factory);
    }

    /**
     * Makes the renderer of every registered type (as the game does when its resources load); each living entity
     * renderer is handed to Fabric's feature registration callback.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Map<class_1299<?>, class_897<?, ?>> createRenderers(class_5617.class_5618 context) {
        Map<class_1299<?>, class_897<?, ?>> renderers = new LinkedHashMap<>();
        RENDERER_FACTORIES.forEach((type, factory) -> {
            class_897<?, ?> renderer = factory.create(context);
            if (renderer instanceof class_922 living) {
                registerFeatures((class_1299) type, living, context);
            }
            renderers.put(type, renderer);
        });
        return renderers;
    }

    /** Makes the player renderer and hands it to Fabric's feature registration callback. */
    public static class_1007<class_1657> createPlayerRenderer(class_5617.class_5618 context) {
        class_1007<class_1657> renderer = new class_1007<>(context, false);
        registerFeatures(PLAYER, renderer, context);
        return renderer;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void registerFeatures(class_1299<? extends class_1309> type, class_922<?, ?, ?> renderer, class_5617.class_5618 context) {
        LivingEntityFeatureRendererRegistrationCallback.EVENT.invoker().registerRenderers(type, renderer,
                new LivingEntityFeatureRendererRegistrationCallback.RegistrationHelper() {
                    @Override
                    public <S extends class_10042> void register(class_3887<S, ? extends class_583<S>> feature) {
                        ((class_922) renderer).method_4046(feature);
                    }
                }, context);
    }
}
