/*
 * Holds the shared identifiers: MOD_ID is the namespace for the attachment and slot ids, and LOG
 * writes under MOD_NAME.
 */
package com.milelor.elytraslot;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ElytraSlotConstants {
    public static final String MOD_ID = "elytraslot";
    public static final String MOD_NAME = "Elytra Slot";
    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);

    private ElytraSlotConstants() {}
}
