package com.dalranix.waybiggerstacks;

import com.dalranix.waybiggerstacks.config.WayBiggerStacksConfig;

import net.fabricmc.api.ModInitializer;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fabric main entrypoint. MOD_ID names both the logger and the namespace used by id(), so changing
 * it changes every identifier built here.
 */
public class WayBiggerStacks implements ModInitializer {
    public static final String MOD_ID = "waybiggerstacks";

    /*
     * Use this logger instead of System.out.println().
     * It gives cleaner error messages in the Minecraft log file.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        /*
         * This is also the server side mod entrypoint.
         * Loading the stack size here makes sure the config is read and written on startup.
         */
        int configuredStackSize = WayBiggerStacksConfig.getMaxStackSize();

        // The logged size is the validated value, so a file value outside 64 to 100000 shows here
        // already clamped.
        LOGGER.info("========== Way Bigger Stacks Loaded ==========");
        LOGGER.info("Maximum Stack Size: {}", configuredStackSize);
        LOGGER.info("Created by Jordan");
    }

    /*
     * Small helper so other classes do not have to type the namespace every time.
     * Example:
     * id("example_item")
     * creates:
     * waybiggerstacks:example_item
     */
    public static Identifier id(String name) {
        return Identifier.fromNamespaceAndPath(MOD_ID, name);
    }
}
