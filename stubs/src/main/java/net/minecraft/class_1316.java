/** Stand-in for Minecraft's jumping mount (class_1316): a ridden animal that charges and makes jumps. */
package net.minecraft;

public interface class_1316 {
    void method_6154(int strength);

    boolean method_6153();

    void method_6155(int height);

    void method_6156();
}
