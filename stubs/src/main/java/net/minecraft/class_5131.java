/** Stand-in for Minecraft's attribute container (class_5131): the attribute instances of one entity. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5131 {
    private final Map<class_6880<class_1320>, class_1324> instances = new LinkedHashMap<>();

    /** Gives the entity this attribute at its default value. */
    public void add(class_6880<class_1320> attribute) {
        instances.put(attribute, new class_1324(attribute));
    }

    public class_1324 method_45329(class_6880<class_1320> attribute) {
        return instances.get(attribute);
    }
}
