package com.dalranix.waybiggerstacks.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dalranix.waybiggerstacks.WayBiggerStacks;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Instance fields form the JSON file layout. Gson skips the static fields, so only maxStackSize is
 * read and written.
 */
public class WayBiggerStacksConfig {
    private static final Gson GSON = new GsonBuilder()
            .setPrettyPrinting()
            .create();

    /*
     * Where the config file will be saved on a client or dedicated server:
     * waybiggerstacks.json inside the Fabric config directory.
     */
    private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("waybiggerstacks.json");
    private static final int DEFAULT_STACK_SIZE = 2000;
    private static final int MIN_STACK_SIZE = 64;
    private static final int MAX_ALLOWED_STACK_SIZE = 100000;
    /**
     * Stays null until getInstance is first called, then holds the single loaded config.
     */
    private static WayBiggerStacksConfig instance;
    /**
     * A file without this key keeps 2000, because Gson builds the object through the no-arg
     * constructor.
     */
    public int maxStackSize = DEFAULT_STACK_SIZE;

    /*
     * Returns the loaded config.
     * If the config has not been loaded yet, this loads it first.
     */
    public static WayBiggerStacksConfig getInstance() {
        if (instance == null) {
            instance = load();
        }

        return instance;
    }

    /*
     * Returns the custom max stack size from the loaded config.
     */
    public static int getMaxStackSize() {
        return getInstance().maxStackSize;
    }

    /*
     * Reads the config file from disk, or uses defaults if it does not exist yet.
     * The validated config is then written back to disk.
     */
    private static WayBiggerStacksConfig load() {
        WayBiggerStacksConfig config;

        if (Files.exists(CONFIG_PATH)) {
            config = readConfig();
        } else {
            config = new WayBiggerStacksConfig();
        }

        config.validate();
        // Always rewrites the file, even after a successful read, so clamped values and missing
        // keys are persisted. A stored 50 becomes 64, and an unparseable file is replaced with
        // defaults.
        config.save();
        return config;
    }

    /*
     * Reads waybiggerstacks.json and converts it into this class.
     * If reading fails, defaults are used so the mod can still start.
     */
    private static WayBiggerStacksConfig readConfig() {
        try (Reader reader = Files.newBufferedReader(CONFIG_PATH)) {
            WayBiggerStacksConfig loadedConfig = GSON.fromJson(reader, WayBiggerStacksConfig.class);

            // Gson returns null for an empty file.
            if (loadedConfig == null) {
                WayBiggerStacks.LOGGER.warn("The Way Bigger Stacks config was empty. Using defaults.");
                return new WayBiggerStacksConfig();
            }

            return loadedConfig;
        } catch (Exception exception) {
            WayBiggerStacks.LOGGER.error("Failed to read Way Bigger Stacks config. Using defaults.", exception);
            return new WayBiggerStacksConfig();
        }
    }

    /*
     * Keeps the configured value inside the allowed range.
     */
    private void validate() {
        // Inclusive range 64..100000: 10 becomes 64 and 150000 becomes 100000.
        if (maxStackSize < MIN_STACK_SIZE) {
            WayBiggerStacks.LOGGER.warn(
                    "Configured stack size {} is too low. Using {} instead.",
                    maxStackSize,
                    MIN_STACK_SIZE
            );
            maxStackSize = MIN_STACK_SIZE;
        }

        if (maxStackSize > MAX_ALLOWED_STACK_SIZE) {
            WayBiggerStacks.LOGGER.warn(
                    "Configured stack size {} is too high. Using {} instead.",
                    maxStackSize,
                    MAX_ALLOWED_STACK_SIZE
            );
            maxStackSize = MAX_ALLOWED_STACK_SIZE;
        }
    }

    /*
     * Writes the current config values back to waybiggerstacks.json.
     */
    public void save() {
        try {
            // Does nothing if the config directory already exists.
            Files.createDirectories(CONFIG_PATH.getParent());

            try (Writer writer = Files.newBufferedWriter(CONFIG_PATH)) {
                GSON.toJson(this, writer);
            }
        } catch (IOException exception) {
            // Failures are only logged. The in-memory values remain in use.
            WayBiggerStacks.LOGGER.error("Failed to save Way Bigger Stacks config.", exception);
        }
    }
}
