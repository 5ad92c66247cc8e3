package architectury_inject_gaboulibs_common_fa500b0a318b4c779df97c371db6de05_57bfdfe15ef002ab2c11eb3bf6e9742fa2be60635cab6c5cd1e1dc359a213814gaboulibscommon14devjar;

/**
 * Reports the mod loader this build targets.
 */
public final class PlatformMethods {
    /**
     * Always returns the fixed string "fabric", never detected at runtime.
     */
    public static String getCurrentTarget() {
        return "fabric";
    }
}
