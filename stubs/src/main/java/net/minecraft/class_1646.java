/** Stand-in for Minecraft's villager (class_1646): a mob the mod's animals hunt or fear; and a villager with a
 * profession and level, the job site it works at, and the trade offers it makes.
 */
package net.minecraft;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import java.util.ArrayList;
import java.util.List;

public class class_1646 extends class_1314 {
    /** How far (blocks) a villager without a job looks for a job site. */
    public static final int JOB_SITE_RANGE = 48;
    /** The point of interest types a villager may take as a job site: those the acquirable_job_site tag's files list. */
    private static final java.util.Set<class_2960> ACQUIRABLE_JOB_SITES = new class_6862<class_4158>(
            class_2960.method_60655("minecraft", "acquirable_job_site")).fileValues("point_of_interest_type");
    /** The villager's profession (null while it has none) and its level (1 to 5). */
    public class_3852 profession;
    public int level = 1;
    /** The block it works at (null while it has none). */
    public class_2338 jobSite;
    /** The trade offers it makes, gained level by level. */
    public final List<class_1914> offers = new ArrayList<>();

    public class_1646(class_1299<? extends class_1646> type, class_1937 world) {
        super(type, world);
    }

    /**
     * One tick: a villager without a job takes the nearest job site in range that no other villager holds — a block
     * of a point of interest type in the acquirable_job_site tag that a profession takes — with that profession and
     * its first offers.
     */
    @Override
    public void method_5773() {
        super.method_5773();
        if (profession != null || !(method_73183() instanceof class_3218 world)) {
            return;
        }
        double best = JOB_SITE_RANGE * JOB_SITE_RANGE;
        for (class_4158 poi : class_7923.field_41128.values()) {
            if (!ACQUIRABLE_JOB_SITES.contains(class_7923.field_41128.method_10221(poi))) {
                continue;
            }
            class_6880<class_4158> entry = class_7923.field_41128.method_46747(
                    class_5321.method_29179(class_7924.field_41212, class_7923.field_41128.method_10221(poi)));
            for (class_3852 job : class_7923.field_41195.values()) {
                if (!job.comp_819().test(entry)) {
                    continue;
                }
                for (class_2338 pos : world.findBlocks(state -> poi.comp_815().stream().anyMatch(s -> s.method_26204() == state.method_26204()))) {
                    double d = method_5649(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5);
                    if (d < best && world.entities.stream().noneMatch(e -> e instanceof class_1646 other && pos.equals(other.jobSite))) {
                        best = d;
                        profession = job;
                        jobSite = pos;
                    }
                }
            }
        }
        if (profession != null) {
            addOffers();
        }
    }

    /** The villager goes up a level and gains that level's offers. */
    public void levelUp() {
        level++;
        addOffers();
    }

    /** Adds two offers (all when there are fewer) picked at random from the profession's trades of the villager's level. */
    private void addOffers() {
        Int2ObjectMap<class_3853.class_1652[]> byLevel = class_3853.field_17067.get(
                class_5321.method_29179(class_7924.field_41234, class_7923.field_41195.method_10221(profession)));
        class_3853.class_1652[] trades = byLevel == null ? null : byLevel.get(level);
        if (trades == null) {
            return;
        }
        List<class_3853.class_1652> pool = new ArrayList<>(List.of(trades));
        for (int i = 0; i < 2 && !pool.isEmpty(); i++) {
            class_1914 offer = pool.remove(method_59922().method_43048(pool.size())).method_7246((class_3218) method_73183(), this, method_59922());
            if (offer != null) {
                offers.add(offer);
            }
        }
    }
}
