/** Stand-in for Minecraft's biped entity renderer (class_909): fills a humanoid's render state from the entity. */
package net.minecraft;

public class class_909 {
    /** Fills the biped state from the entity: the stack in its chest slot. */
    public static void method_62461(class_1309 entity, class_10034 state, float tickProgress, class_10442 itemModelResolver) {
        state.field_53418 = entity.method_6118(class_1304.field_6174).method_7972();
    }
}
