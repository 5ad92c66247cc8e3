/*
 * Registers the mod's sound events in registry field_41172 when the class is initialised, each
 * under the cubeanimals namespace. Every constant pairs one identifier with a sound event built
 * from that same identifier by method_47908. method_10230 registers the pair and returns the
 * event, so the constants can be used wherever a class_3414 is expected. Static initialisers run
 * in textual order, so the entries are registered top to bottom, and touching any constant
 * registers all of them.
 */
package net.jalmero.ufauna.sound;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSounds {
    /**
     * Each declaration repeats the identifier string twice, once as the registry key and once
     * inside the event. Both copies must change together, or the key and the event's own id will
     * differ.
     */
    public static final class_3414 RATTLESNAKE_RATTLE = class_2378.method_10230(
            class_7923.field_41172,
            class_2960.method_60655("cubeanimals", "rattlesnake_rattle"),
            class_3414.method_47908(class_2960.method_60655("cubeanimals", "rattlesnake_rattle"))
    );

    /**
     * This entry is cubeanimals:toucan_cry. Every constant name here is its path in upper case, so
     * a sound can be found from its id.
     */
    public static final class_3414 TOUCAN_CRY = class_2378.method_10230(
            class_7923.field_41172,
            class_2960.method_60655("cubeanimals", "toucan_cry"),
            class_3414.method_47908(class_2960.method_60655("cubeanimals", "toucan_cry"))
    );

    /**
     * bison_sound1 and bison_sound2 are two separate registry entries rather than one event, so
     * code that plays both must reference each constant.
     */
    public static final class_3414 BISON_SOUND1 = class_2378.method_10230(
            class_7923.field_41172,
            class_2960.method_60655("cubeanimals", "bison_sound1"),
            class_3414.method_47908(class_2960.method_60655("cubeanimals", "bison_sound1"))
    );
    public static final class_3414 BISON_SOUND2 = class_2378.method_10230(
            class_7923.field_41172,
            class_2960.method_60655("cubeanimals", "bison_sound2"),
            class_3414.method_47908(class_2960.method_60655("cubeanimals", "bison_sound2"))
    );
    /**
     * This entry is registered after the bison pair and before the marmot pair, following
     * declaration order.
     */
    public static final class_3414 WALRUS_SOUND = class_2378.method_10230(
            class_7923.field_41172,
            class_2960.method_60655("cubeanimals", "walrus_sound"),
            class_3414.method_47908(class_2960.method_60655("cubeanimals", "walrus_sound"))
    );
    /**
     * MARMOT_SOUND has no digit while its partner is MARMOT_SOUND2, and the paths follow the same
     * pattern: marmot_sound and marmot_sound2.
     */
    public static final class_3414 MARMOT_SOUND = class_2378.method_10230(
            class_7923.field_41172,
            class_2960.method_60655("cubeanimals", "marmot_sound"),
            class_3414.method_47908(class_2960.method_60655("cubeanimals", "marmot_sound"))
    );
    public static final class_3414 MARMOT_SOUND2 = class_2378.method_10230(
            class_7923.field_41172,
            class_2960.method_60655("cubeanimals", "marmot_sound2"),
            class_3414.method_47908(class_2960.method_60655("cubeanimals", "marmot_sound2"))
    );
    /**
     * The capuchin entries use the same unnumbered-then-2 naming as the marmot pair.
     */
    public static final class_3414 CAPUCHIN_SOUND = class_2378.method_10230(
            class_7923.field_41172,
            class_2960.method_60655("cubeanimals", "capuchin_sound"),
            class_3414.method_47908(class_2960.method_60655("cubeanimals", "capuchin_sound"))
    );
    public static final class_3414 CAPUCHIN_SOUND2 = class_2378.method_10230(
            class_7923.field_41172,
            class_2960.method_60655("cubeanimals", "capuchin_sound2"),
            class_3414.method_47908(class_2960.method_60655("cubeanimals", "capuchin_sound2"))
    );

    /**
     * The moose entries are moose_sound and moose_sound3. Renaming a constant does not change its
     * registered id; only editing both path strings does.
     */
    public static final class_3414 MOOSE_SOUND = class_2378.method_10230(
            class_7923.field_41172,
            class_2960.method_60655("cubeanimals", "moose_sound"),
            class_3414.method_47908(class_2960.method_60655("cubeanimals", "moose_sound"))
    );
    public static final class_3414 MOOSE_SOUND3 = class_2378.method_10230(
            class_7923.field_41172,
            class_2960.method_60655("cubeanimals", "moose_sound3"),
            class_3414.method_47908(class_2960.method_60655("cubeanimals", "moose_sound3"))
    );
    /**
     * Adult and baby crocodile sounds are distinct ids: crocodile_sound versus
     * baby_crocodile_sound and baby_crocodile_sound2.
     */
    public static final class_3414 CROCODILE_SOUND = class_2378.method_10230(
            class_7923.field_41172,
            class_2960.method_60655("cubeanimals", "crocodile_sound"),
            class_3414.method_47908(class_2960.method_60655("cubeanimals", "crocodile_sound"))
    );
    public static final class_3414 BABY_CROCODILE_SOUND = class_2378.method_10230(
            class_7923.field_41172,
            class_2960.method_60655("cubeanimals", "baby_crocodile_sound"),
            class_3414.method_47908(class_2960.method_60655("cubeanimals", "baby_crocodile_sound"))
    );
    public static final class_3414 BABY_CROCODILE_SOUND2 = class_2378.method_10230(
            class_7923.field_41172,
            class_2960.method_60655("cubeanimals", "baby_crocodile_sound2"),
            class_3414.method_47908(class_2960.method_60655("cubeanimals", "baby_crocodile_sound2"))
    );
    /**
     * The animal part of this path is written without an underscore, komododragon, unlike the
     * underscore before hiss.
     */
    public static final class_3414 KOMODODRAGON_HISS = class_2378.method_10230(
            class_7923.field_41172,
            class_2960.method_60655("cubeanimals", "komododragon_hiss"),
            class_3414.method_47908(class_2960.method_60655("cubeanimals", "komododragon_hiss"))
    );
    /**
     * eagle_cry and eagle_cry2 follow the unnumbered-then-2 pattern, while the barn owl calls
     * below are numbered from 1.
     */
    public static final class_3414 EAGLE_CRY = class_2378.method_10230(
            class_7923.field_41172,
            class_2960.method_60655("cubeanimals", "eagle_cry"),
            class_3414.method_47908(class_2960.method_60655("cubeanimals", "eagle_cry"))
    );
    public static final class_3414 EAGLE_CRY2 = class_2378.method_10230(
            class_7923.field_41172,
            class_2960.method_60655("cubeanimals", "eagle_cry2"),
            class_3414.method_47908(class_2960.method_60655("cubeanimals", "eagle_cry2"))
    );
    /**
     * There are three barn owl calls, numbered 1 to 3, each its own registry entry.
     */
    public static final class_3414 BARNOWL_CALL1 = class_2378.method_10230(
            class_7923.field_41172,
            class_2960.method_60655("cubeanimals", "barnowl_call1"),
            class_3414.method_47908(class_2960.method_60655("cubeanimals", "barnowl_call1"))
    );
    public static final class_3414 BARNOWL_CALL2 = class_2378.method_10230(
            class_7923.field_41172,
            class_2960.method_60655("cubeanimals", "barnowl_call2"),
            class_3414.method_47908(class_2960.method_60655("cubeanimals", "barnowl_call2"))
    );
    public static final class_3414 BARNOWL_CALL3 = class_2378.method_10230(
            class_7923.field_41172,
            class_2960.method_60655("cubeanimals", "barnowl_call3"),
            class_3414.method_47908(class_2960.method_60655("cubeanimals", "barnowl_call3"))
    );
    /**
     * antelope_sound is a single entry. Each declaration in this class adds exactly one sound
     * event to field_41172.
     */
    public static final class_3414 ANTELOPE_SOUND = class_2378.method_10230(
            class_7923.field_41172,
            class_2960.method_60655("cubeanimals", "antelope_sound"),
            class_3414.method_47908(class_2960.method_60655("cubeanimals", "antelope_sound"))
    );
    public static final class_3414 BLACKBEAR_SOUND = class_2378.method_10230(
            class_7923.field_41172,
            class_2960.method_60655("cubeanimals", "blackbear_sound"),
            class_3414.method_47908(class_2960.method_60655("cubeanimals", "blackbear_sound"))
    );
    /**
     * The fennec entries start at 1, like the bison pair: fennec_sound1 and fennec_sound2.
     */
    public static final class_3414 FENNEC_SOUND1 = class_2378.method_10230(
            class_7923.field_41172,
            class_2960.method_60655("cubeanimals", "fennec_sound1"),
            class_3414.method_47908(class_2960.method_60655("cubeanimals", "fennec_sound1"))
    );
    public static final class_3414 FENNEC_SOUND2 = class_2378.method_10230(
            class_7923.field_41172,
            class_2960.method_60655("cubeanimals", "fennec_sound2"),
            class_3414.method_47908(class_2960.method_60655("cubeanimals", "fennec_sound2"))
    );
    /**
     * Roe deer has three numbered entries, roedeer_sound1 through roedeer_sound3.
     */
    public static final class_3414 ROEDEER_SOUND1 = class_2378.method_10230(
            class_7923.field_41172,
            class_2960.method_60655("cubeanimals", "roedeer_sound1"),
            class_3414.method_47908(class_2960.method_60655("cubeanimals", "roedeer_sound1"))
    );
    public static final class_3414 ROEDEER_SOUND2 = class_2378.method_10230(
            class_7923.field_41172,
            class_2960.method_60655("cubeanimals", "roedeer_sound2"),
            class_3414.method_47908(class_2960.method_60655("cubeanimals", "roedeer_sound2"))
    );
    public static final class_3414 ROEDEER_SOUND3 = class_2378.method_10230(
            class_7923.field_41172,
            class_2960.method_60655("cubeanimals", "roedeer_sound3"),
            class_3414.method_47908(class_2960.method_60655("cubeanimals", "roedeer_sound3"))
    );
    /**
     * This is the last entry registered during class initialisation. Any constant added after it
     * is registered later in the same pass.
     */
    public static final class_3414 TIGER_SOUND = class_2378.method_10230(
            class_7923.field_41172,
            class_2960.method_60655("cubeanimals", "tiger_sound"),
            class_3414.method_47908(class_2960.method_60655("cubeanimals", "tiger_sound"))
    );


    // Called to force class loading so the sounds above get registered
    public static void register() {}
}
