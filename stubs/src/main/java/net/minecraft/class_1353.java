/** Stand-in for Minecraft's follow parent goal (class_1353): a baby walks after the nearest adult of its kind. */
package net.minecraft;

public class class_1353 extends class_1352 {
    private final class_1429 animal;
    private final double speed;
    private class_1429 parent;
    private int delay;

    public class_1353(class_1429 animal, double speed) {
        this.animal = animal;
        this.speed = speed;
    }

    @Override
    public boolean method_6264() {
        if (!animal.method_6109()) {
            return false;
        }
        class_1429 nearest = null;
        for (class_1429 other : animal.method_73183().method_8390(animal.getClass(), animal.method_5829().method_1009(8.0, 4.0, 8.0), a -> !a.method_6109())) {
            if (nearest == null || animal.method_5858(other) < animal.method_5858(nearest)) {
                nearest = other;
            }
        }
        if (nearest == null || animal.method_5858(nearest) < 9.0) {
            return false;
        }
        parent = nearest;
        return true;
    }

    @Override
    public boolean method_6266() {
        return animal.method_6109() && parent.method_5805() && animal.method_5858(parent) >= 9.0 && animal.method_5858(parent) <= 256.0;
    }

    @Override
    public void method_6269() {
        delay = 0;
    }

    @Override
    public void method_6270() {
        parent = null;
    }

    @Override
    public void method_6268() {
        if (--delay <= 0) {
            delay = method_38847(10);
            animal.method_5942().method_6335(parent, speed);
        }
    }
}
