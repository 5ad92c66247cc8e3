/** Stand-in for Minecraft's follow group leader goal (class_1349): a schooling fish without a group joins a leader of its kind nearby and keeps near it. */
package net.minecraft;

import java.util.List;

public class class_1349 extends class_1352 {
    private final class_1425 fish;
    private int moveDelay;
    private int checkSurroundingDelay;

    public class_1349(class_1425 fish) {
        this.fish = fish;
        this.checkSurroundingDelay = searchDelay();
    }

    /** 200 to 219 ticks between looks around. */
    private int searchDelay() {
        return method_38848(200 + fish.method_59922().method_43048(200) % 20);
    }

    /**
     * A leader does not follow; a fish with a leader does. A fish alone, each time its delay is up, looks within 8
     * blocks for fish of its kind: the first leader with room, else the fish itself, takes in those without a leader.
     */
    @Override
    public boolean method_6264() {
        if (fish.hasOtherFishInGroup()) {
            return false;
        }
        if (fish.hasLeader()) {
            return true;
        }
        if (checkSurroundingDelay > 0) {
            checkSurroundingDelay--;
            return false;
        }
        checkSurroundingDelay = searchDelay();
        List<class_1425> near = List.copyOf(fish.method_73183().method_8390(fish.getClass(), fish.method_5829().method_1014(8.0),
                f -> f.canHaveMoreFishInGroup() || !f.hasLeader()));
        class_1425 leader = near.stream().filter(class_1425::canHaveMoreFishInGroup).findAny().orElse(fish);
        leader.pullInOtherFish(near.stream().filter(f -> !f.hasLeader()));
        return fish.hasLeader();
    }

    /** While its leader lives within 11 blocks. */
    @Override
    public boolean method_6266() {
        return fish.hasLeader() && fish.isCloseEnoughToLeader();
    }

    @Override
    public void method_6269() {
        moveDelay = 0;
    }

    @Override
    public void method_6270() {
        fish.leaveGroup();
    }

    /** Every 10 ticks it swims for its leader. */
    @Override
    public void method_6268() {
        if (--moveDelay <= 0) {
            moveDelay = method_38847(10);
            fish.moveTowardLeader();
        }
    }
}
