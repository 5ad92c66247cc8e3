/** Stand-in for Minecraft's arrow entity renderer (class_954): fills an arrow's render state (drawn with the game's arrow texture). */
package net.minecraft;

public class class_954 extends class_897<class_1667, class_10017> {
    public class_954(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public class_10017 method_55269() {
        return new class_10017();
    }
}
