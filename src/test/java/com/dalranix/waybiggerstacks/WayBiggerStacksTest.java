/*
 * Tests the mod's startup config handling, its client tooltip listener and its id helper against
 * the stub Fabric and Minecraft classes. Before each config case, the test deletes the file and
 * clears the cached config instance by reflection, so each case starts from nothing. The tooltip
 * test registers the client listener once and then fires the stub event directly with chosen stack
 * counts.
 */
package com.dalranix.waybiggerstacks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalranix.waybiggerstacks.client.WayBiggerStacksClient;
import com.dalranix.waybiggerstacks.config.WayBiggerStacksConfig;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class WayBiggerStacksTest {
    /* Surefire runs in target/, so the config lands in target/config/. */
    private static final Path CONFIG_FILE = Path.of("config", "waybiggerstacks.json");

    /**
     * An empty unquoted first column gives null, meaning no file at all. The cases are: no file
     * gives 2000, 10 is raised to 64, 500000 is lowered to 100000, and an empty file or broken
     * JSON falls back to 2000.
     */
    @ParameterizedTest
    @CsvSource({", 2000", "'{\"maxStackSize\": 10}', 64", "'{\"maxStackSize\": 500000}', 100000", "'', 2000", "'{broken', 2000"})
    void startupLoadsKeepsInRangeAndWritesBackTheConfig(String fileContent, int expectedStackSize) throws Exception {
        // Deleting first stops the file written back by one case from being read by the next.
        Files.deleteIfExists(CONFIG_FILE);
        if (fileContent != null) {
            Files.createDirectories(CONFIG_FILE.getParent());
            Files.writeString(CONFIG_FILE, fileContent);
        }
        // Clears the private static instance so this case does not reuse the value loaded by the
        // previous one.
        Field instance = WayBiggerStacksConfig.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);

        new WayBiggerStacks().onInitialize();

        // Checks the exact text, with one space after the colon, so the written-back file must
        // hold the kept-in-range value.
        assertTrue(Files.readString(CONFIG_FILE).contains("\"maxStackSize\": " + expectedStackSize));
        assertEquals(expectedStackSize, WayBiggerStacksConfig.getMaxStackSize());
    }

    @Test
    void tooltipShowsTheExactCountFromOneThousand() {
        new WayBiggerStacksClient().onInitializeClient();
        List<Component> lines = new ArrayList<>();

        // A count of 999 adds nothing, and the same list is reused afterwards.
        ItemTooltipCallback.EVENT.invoker().getTooltip(new ItemStack(999), null, null, lines);
        assertEquals(List.of(), lines);

        // At 1000 the list must hold exactly one grey line, with the count grouped by a comma.
        ItemTooltipCallback.EVENT.invoker().getTooltip(new ItemStack(1000), null, null, lines);
        assertEquals(List.of(Component.literal("Exact Count: 1,000").withStyle(ChatFormatting.GRAY)), lines);
    }

    @Test
    void idIsInTheModNamespace() {
        assertEquals("waybiggerstacks:example_item", WayBiggerStacks.id("example_item").toString());
    }
}
