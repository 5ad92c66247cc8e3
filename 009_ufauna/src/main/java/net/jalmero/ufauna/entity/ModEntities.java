/*
 * Declares and registers every entity type of the mod, both animals and arrow projectiles, as
 * static constants under the cubeanimals namespace. Each entry pairs a registry key with an entity
 * type. The type's builder takes the entity constructor, a spawn group and a hitbox width and
 * height, then registers the type in the global entity-type registry under the same identifier as
 * its key. All of this runs in the static initializer, in declaration order, when the class is
 * first initialized. registerModEntities only logs a line, and calling it is what forces that
 * initialization to happen at a chosen point in startup.
 */
package net.jalmero.ufauna.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.jalmero.ufauna.UltraFauna;
import net.jalmero.ufauna.entity.custom.AntilopeEntity;
import net.jalmero.ufauna.entity.custom.BarnOwlEntity;
import net.jalmero.ufauna.entity.custom.BisonEntity;
import net.jalmero.ufauna.entity.custom.BlackBearEntity;
import net.jalmero.ufauna.entity.custom.CapuchinEntity;
import net.jalmero.ufauna.entity.custom.CrocodileEntity;
import net.jalmero.ufauna.entity.custom.EagleEntity;
import net.jalmero.ufauna.entity.custom.FennecEntity;
import net.jalmero.ufauna.entity.custom.KomodoDragonEntity;
import net.jalmero.ufauna.entity.custom.MarmotEntity;
import net.jalmero.ufauna.entity.custom.MooseEntity;
import net.jalmero.ufauna.entity.custom.PiranhaEntity;
import net.jalmero.ufauna.entity.custom.RattleSnakeEntity;
import net.jalmero.ufauna.entity.custom.ReindeerEntity;
import net.jalmero.ufauna.entity.custom.RoeDeerEntity;
import net.jalmero.ufauna.entity.custom.SharkEntity;
import net.jalmero.ufauna.entity.custom.SleepArrowEntity;
import net.jalmero.ufauna.entity.custom.SleepArrowLongEntity;
import net.jalmero.ufauna.entity.custom.SleepArrowMediumEntity;
import net.jalmero.ufauna.entity.custom.SnailEntity;
import net.jalmero.ufauna.entity.custom.SnowLeopardEntity;
import net.jalmero.ufauna.entity.custom.TigerEntity;
import net.jalmero.ufauna.entity.custom.ToucanEntity;
import net.jalmero.ufauna.entity.custom.WalrusEntity;

/**
 * Each key field sits directly above the type that uses it. Java rejects a static initializer that
 * reads a later static field by simple name, and the builder needs the key when it builds, so a
 * key moved below its type would stop compiling.
 */
public class ModEntities {

    //Snail Entity

    public static final class_5321<class_1299<?>> SNAIL_KEY = class_5321.method_29179(class_7923.field_41177.method_46765(), class_2960.method_60655("cubeanimals", "snail"));

    /**
     * The snail is built and registered in one expression, and the registry call returns the
     * registered type, which becomes the constant. method_5903 takes the constructor reference and
     * the land-creature spawn group. method_17687 sets a hitbox 0.3 wide and 0.3 tall. method_5905
     * finishes the builder with SNAIL_KEY, so the identifier string here and the one in SNAIL_KEY
     * must stay identical.
     */
    public static final class_1299<SnailEntity> SNAIL = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("cubeanimals", "snail"), class_1299.class_1300.method_5903(SnailEntity::new, class_1311.field_6294).method_17687(0.3f, 0.3f).method_5905(SNAIL_KEY));

    /**
     * Every key repeats one pattern: the entity-type registry's own reference plus an identifier
     * made from the cubeanimals namespace and a lowercase path. The path must be unique among
     * these entries, since each is registered once.
     */
    public static final class_5321<class_1299<?>> BARNOWL_KEY = class_5321.method_29179(class_7923.field_41177.method_46765(), class_2960.method_60655("cubeanimals", "barnowl"));

    /**
     * The first argument of method_17687 is width and the second is height, so the owl gets a
     * narrow box, 0.4 across and 1 tall.
     */
    public static final class_1299<BarnOwlEntity> BARNOWL = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("cubeanimals", "barnowl"), class_1299.class_1300.method_5903(BarnOwlEntity::new, class_1311.field_6294).method_17687(0.4f, 1f).method_5905(BARNOWL_KEY));

    public static final class_5321<class_1299<?>> EAGLE_KEY = class_5321.method_29179(class_7923.field_41177.method_46765(), class_2960.method_60655("cubeanimals", "eagle"));

    /**
     * The eagle uses the same land-creature group as the other land animals and is only slightly
     * larger than the owl: 0.45 by 1.1.
     */
    public static final class_1299<EagleEntity> EAGLE = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("cubeanimals", "eagle"), class_1299.class_1300.method_5903(EagleEntity::new, class_1311.field_6294).method_17687(0.45f, 1.1f).method_5905(EAGLE_KEY));

    public static final class_5321<class_1299<?>> TIGER_KEY = class_5321.method_29179(class_7923.field_41177.method_46765(), class_2960.method_60655("cubeanimals", "tiger"));

    /**
     * Width exceeds height here, giving the tiger a long low box: 1.5 across and 1.4 tall.
     */
    public static final class_1299<TigerEntity> TIGER = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("cubeanimals", "tiger"), class_1299.class_1300.method_5903(TigerEntity::new, class_1311.field_6294).method_17687(1.5f, 1.4f).method_5905(TIGER_KEY));

    public static final class_5321<class_1299<?>> ROEDEER_KEY = class_5321.method_29179(class_7923.field_41177.method_46765(), class_2960.method_60655("cubeanimals", "roedeer"));

    /**
     * The roe deer is narrower than it is tall, 0.9 by 1.5.
     */
    public static final class_1299<RoeDeerEntity> ROEDEER = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("cubeanimals", "roedeer"), class_1299.class_1300.method_5903(RoeDeerEntity::new, class_1311.field_6294).method_17687(0.9f, 1.5f).method_5905(ROEDEER_KEY));

    public static final class_5321<class_1299<?>> SNOWLEOPARD_KEY = class_5321.method_29179(class_7923.field_41177.method_46765(), class_2960.method_60655("cubeanimals", "snowleopard"));

    /**
     * The snow leopard and the capuchin further down share the same 0.7 by 0.7 box.
     */
    public static final class_1299<SnowLeopardEntity> SNOWLEOPARD = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("cubeanimals", "snowleopard"), class_1299.class_1300.method_5903(SnowLeopardEntity::new, class_1311.field_6294).method_17687(0.7f, 0.7f).method_5905(SNOWLEOPARD_KEY));

    public static final class_5321<class_1299<?>> BISON_KEY = class_5321.method_29179(class_7923.field_41177.method_46765(), class_2960.method_60655("cubeanimals", "bison"));

    /**
     * The bison shares the tiger's 1.5 width but is taller, at 1.8.
     */
    public static final class_1299<BisonEntity> BISON = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("cubeanimals", "bison"), class_1299.class_1300.method_5903(BisonEntity::new, class_1311.field_6294).method_17687(1.5f, 1.8f).method_5905(BISON_KEY));

    public static final class_5321<class_1299<?>> ANTILOPE_KEY = class_5321.method_29179(class_7923.field_41177.method_46765(), class_2960.method_60655("cubeanimals", "antilope"));

    /**
     * The key path is spelled antilope and must match the string in ANTILOPE_KEY exactly, as with
     * every other entry.
     */
    public static final class_1299<AntilopeEntity> ANTILOPE = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("cubeanimals", "antilope"), class_1299.class_1300.method_5903(AntilopeEntity::new, class_1311.field_6294).method_17687(1f, 1.8f).method_5905(ANTILOPE_KEY));

    public static final class_5321<class_1299<?>> TOUCAN_KEY = class_5321.method_29179(class_7923.field_41177.method_46765(), class_2960.method_60655("cubeanimals", "toucan"));

    public static final class_1299<ToucanEntity> TOUCAN = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("cubeanimals", "toucan"), class_1299.class_1300.method_5903(ToucanEntity::new, class_1311.field_6294).method_17687(0.5f, 0.9f).method_5905(TOUCAN_KEY));

    public static final class_5321<class_1299<?>> RATTLESNAKE_KEY = class_5321.method_29179(class_7923.field_41177.method_46765(), class_2960.method_60655("cubeanimals", "rattlesnake"));

    /**
     * The rattlesnake's box is wider than tall, 0.9 by 0.5, which keeps it low to the ground.
     */
    public static final class_1299<RattleSnakeEntity> RATTLESNAKE = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("cubeanimals", "rattlesnake"), class_1299.class_1300.method_5903(RattleSnakeEntity::new, class_1311.field_6294).method_17687(0.9f, 0.5f).method_5905(RATTLESNAKE_KEY));

    public static final class_5321<class_1299<?>> FENNEC_KEY = class_5321.method_29179(class_7923.field_41177.method_46765(), class_2960.method_60655("cubeanimals", "fennec"));

    public static final class_1299<FennecEntity> FENNEC = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("cubeanimals", "fennec"), class_1299.class_1300.method_5903(FennecEntity::new, class_1311.field_6294).method_17687(0.6f, 0.8f).method_5905(FENNEC_KEY));

    public static final class_5321<class_1299<?>> PIRANHA_KEY = class_5321.method_29179(class_7923.field_41177.method_46765(), class_2960.method_60655("cubeanimals", "piranha"));

    /**
     * The piranha is registered with field_6300 instead of the land group, so it is counted and
     * spawned with water creatures. Its box is 0.3 by 0.5.
     */
    public static final class_1299<PiranhaEntity> PIRANHA = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("cubeanimals", "piranha"), class_1299.class_1300.method_5903(PiranhaEntity::new, class_1311.field_6300).method_17687(0.3f, 0.5f).method_5905(PIRANHA_KEY));

    public static final class_5321<class_1299<?>> KOMODODRAGON_KEY = class_5321.method_29179(class_7923.field_41177.method_46765(), class_2960.method_60655("cubeanimals", "komododragon"));

    /**
     * The komodo dragon and the crocodile below are both long and flat: 1.5 by 0.8 here and 1.75
     * by 0.75 for the crocodile.
     */
    public static final class_1299<KomodoDragonEntity> KOMODODRAGON = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("cubeanimals", "komododragon"), class_1299.class_1300.method_5903(KomodoDragonEntity::new, class_1311.field_6294).method_17687(1.5f, 0.8f).method_5905(KOMODODRAGON_KEY));

    public static final class_5321<class_1299<?>> CROCODILE_KEY = class_5321.method_29179(class_7923.field_41177.method_46765(), class_2960.method_60655("cubeanimals", "crocodile"));

    public static final class_1299<CrocodileEntity> CROCODILE = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("cubeanimals", "crocodile"), class_1299.class_1300.method_5903(CrocodileEntity::new, class_1311.field_6294).method_17687(1.75f, 0.75f).method_5905(CROCODILE_KEY));

    public static final class_5321<class_1299<?>> CAPUCHIN_KEY = class_5321.method_29179(class_7923.field_41177.method_46765(), class_2960.method_60655("cubeanimals", "capuchin"));

    public static final class_1299<CapuchinEntity> CAPUCHIN = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("cubeanimals", "capuchin"), class_1299.class_1300.method_5903(CapuchinEntity::new, class_1311.field_6294).method_17687(0.7f, 0.7f).method_5905(CAPUCHIN_KEY));

    public static final class_5321<class_1299<?>> MOOSE_KEY = class_5321.method_29179(class_7923.field_41177.method_46765(), class_2960.method_60655("cubeanimals", "moose"));

    /**
     * The moose has the tallest box of the land animals, 1.9 high and 1.2 wide.
     */
    public static final class_1299<MooseEntity> MOOSE = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("cubeanimals", "moose"), class_1299.class_1300.method_5903(MooseEntity::new, class_1311.field_6294).method_17687(1.2f, 1.9f).method_5905(MOOSE_KEY));

    public static final class_5321<class_1299<?>> MARMOT_KEY = class_5321.method_29179(class_7923.field_41177.method_46765(), class_2960.method_60655("cubeanimals", "marmot"));

    public static final class_1299<MarmotEntity> MARMOT = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("cubeanimals", "marmot"), class_1299.class_1300.method_5903(MarmotEntity::new, class_1311.field_6294).method_17687(0.5f, 0.9f).method_5905(MARMOT_KEY));

    public static final class_5321<class_1299<?>> SHARK_KEY = class_5321.method_29179(class_7923.field_41177.method_46765(), class_2960.method_60655("cubeanimals", "shark"));

    /**
     * The shark also uses the water group. The integer arguments 3 and 2 widen to float, giving
     * the largest box in this class, 3 across and 2 tall.
     */
    public static final class_1299<SharkEntity> SHARK = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("cubeanimals", "shark"), class_1299.class_1300.method_5903(SharkEntity::new, class_1311.field_6300).method_17687(3, 2).method_5905(SHARK_KEY));

    public static final class_5321<class_1299<?>> BLACKBEAR_KEY = class_5321.method_29179(class_7923.field_41177.method_46765(), class_2960.method_60655("cubeanimals", "blackbear"));

    /**
     * The black bear is close to a cube, 0.85 wide and 0.9 tall.
     */
    public static final class_1299<BlackBearEntity> BLACKBEAR = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("cubeanimals", "blackbear"), class_1299.class_1300.method_5903(BlackBearEntity::new, class_1311.field_6294).method_17687(0.85f, 0.9f).method_5905(BLACKBEAR_KEY));

    public static final class_5321<class_1299<?>> REINDEER_KEY = class_5321.method_29179(class_7923.field_41177.method_46765(), class_2960.method_60655("cubeanimals", "reindeer"));

    public static final class_1299<ReindeerEntity> REINDEER = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("cubeanimals", "reindeer"), class_1299.class_1300.method_5903(ReindeerEntity::new, class_1311.field_6294).method_17687(1.1f, 1.7f).method_5905(REINDEER_KEY));

    public static final class_5321<class_1299<?>> WALRUS_KEY = class_5321.method_29179(class_7923.field_41177.method_46765(), class_2960.method_60655("cubeanimals", "walrus"));

    /**
     * The walrus is registered with the land group, not the water group used by the piranha and
     * the shark.
     */
    public static final class_1299<WalrusEntity> WALRUS = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("cubeanimals", "walrus"), class_1299.class_1300.method_5903(WalrusEntity::new, class_1311.field_6294).method_17687(1.5f, 1.2f).method_5905(WALRUS_KEY));

    public static final class_5321<class_1299<?>> SLEEP_ARROW_KEY = class_5321.method_29179(class_7923.field_41177.method_46765(), class_2960.method_60655("cubeanimals", "sleep_arrow"));

    /**
     * The explicit type argument on method_5903 fixes the builder's type to SleepArrowEntity. The
     * arrow uses the misc group, so it is never picked for natural creature spawning.
     * method_27299(4) sets its tracking range and method_27300(20) makes its state sync every 20
     * ticks.
     */
    public static final class_1299<SleepArrowEntity> SLEEP_ARROW = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("cubeanimals", "sleep_arrow"), class_1299.class_1300.<SleepArrowEntity>method_5903(SleepArrowEntity::new, class_1311.field_17715).method_17687(0.5f, 0.5f).method_27299(4).method_27300(20).method_5905(SLEEP_ARROW_KEY));

    public static final class_5321<class_1299<?>> SLEEP_ARROW_MEDIUM_KEY = class_5321.method_29179(class_7923.field_41177.method_46765(), class_2960.method_60655("cubeanimals", "sleep_arrow_medium"));

    /**
     * The medium variant copies the base arrow's group, 0.5 by 0.5 box, tracking range and update
     * interval. Only the entity class and the key differ.
     */
    public static final class_1299<SleepArrowMediumEntity> SLEEP_ARROW_MEDIUM = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("cubeanimals", "sleep_arrow_medium"), class_1299.class_1300.<SleepArrowMediumEntity>method_5903(SleepArrowMediumEntity::new, class_1311.field_17715).method_17687(0.5f, 0.5f).method_27299(4).method_27300(20).method_5905(SLEEP_ARROW_MEDIUM_KEY));

    public static final class_5321<class_1299<?>> SLEEP_ARROW_LONG_KEY = class_5321.method_29179(class_7923.field_41177.method_46765(), class_2960.method_60655("cubeanimals", "sleep_arrow_long"));

    /**
     * The long variant uses the same settings as the two arrows above, so a change to one arrow's
     * builder usually needs repeating on all three.
     */
    public static final class_1299<SleepArrowLongEntity> SLEEP_ARROW_LONG = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("cubeanimals", "sleep_arrow_long"), class_1299.class_1300.<SleepArrowLongEntity>method_5903(SleepArrowLongEntity::new, class_1311.field_17715).method_17687(0.5f, 0.5f).method_27299(4).method_27300(20).method_5905(SLEEP_ARROW_LONG_KEY));

    /**
     * Does no registering itself. Calling any static method initializes the class first, which
     * runs every field initializer above in order. This method therefore has to be called before
     * anything looks these entity types up in the registry.
     */
    public static void registerModEntities(){
        // The only visible effect of the call is this log line, which confirms that the static
        // registrations above have already run.
        UltraFauna.LOGGER.info("Registering Mod Entities for cubeanimals");
    }

}
