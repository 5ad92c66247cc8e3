/** Stand-in for Minecraft's item model generator (class_4915): the item models registered, by item. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_4915 {
    /** The model registered for each item. */
    public final Map<class_1792, class_4942> models = new LinkedHashMap<>();

    public void method_65442(class_1792 item, class_4942 model) {
        models.put(item, model);
    }
}
