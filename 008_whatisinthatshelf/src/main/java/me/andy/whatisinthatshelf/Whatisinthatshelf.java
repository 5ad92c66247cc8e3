package me.andy.whatisinthatshelf;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Whatisinthatshelf implements ModInitializer {

    public static final Logger LOGGER = LoggerFactory.getLogger("whatisinthatshelf");

    @Override
    public void onInitialize() {
        // The settings are read once at start; the client and the settings screen use the static fields.
        WhatisinthatshelfConfig.load();
    }
}
