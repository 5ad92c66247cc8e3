/** Stand-in for Minecraft's entity attributes packet (class_2781): an entity id and its attribute values. */
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class class_2781 implements class_2596<Object> {
    private final int entityId;
    private final List<class_1324> entries;

    public class_2781(int entityId, Collection<class_1324> attributes) {
        this.entityId = entityId;
        this.entries = new ArrayList<>(attributes);
    }

    public int method_11937() {
        return entityId;
    }

    public List<class_1324> method_11938() {
        return entries;
    }
}
