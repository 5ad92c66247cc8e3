/** Stand-in for Fabric API's item group entries: the stacks of one creative tab, which listeners add to. */
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.List;
import net.minecraft.class_1799;
import net.minecraft.class_1935;

public class FabricItemGroupEntries {
    /** The tab's stacks, in order. */
    public final List<class_1799> stacks;

    public FabricItemGroupEntries(List<class_1799> stacks) {
        this.stacks = stacks;
    }

    /** Puts the items just before the first stack of the given item (at the end when it is not there). */
    public void addBefore(class_1935 beforeFirst, class_1935... newEntries) {
        int index = stacks.size();
        for (int i = 0; i < stacks.size(); i++) {
            if (stacks.get(i).method_31574(beforeFirst.method_8389())) {
                index = i;
                break;
            }
        }
        for (int i = 0; i < newEntries.length; i++) {
            stacks.add(index + i, new class_1799(newEntries[i]));
        }
    }
}
