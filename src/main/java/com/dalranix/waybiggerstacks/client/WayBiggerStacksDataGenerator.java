package com.dalranix.waybiggerstacks.client;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

/**
 * This runs only during a data generation run, not in game. With no providers it generates
 * nothing.
 */
public class WayBiggerStacksDataGenerator implements DataGeneratorEntrypoint {

    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        /*
         * This is the Fabric datagen entrypoint.
         * No data providers are registered yet.
         */
    }
}
