/* Example launch: Fabric Loader's part, then the game's part for the tooltip. */
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class ExampleLaunch {
    /**
     * Only the entrypoints map of fabric.mod.json is read, and Gson skips every other key in the
     * file.
     */
    private record ModJson(Map<String, List<String>> entrypoints) {
    }

    public static void main(String[] arguments) throws Exception {
        // Reads the fabric.mod.json found on the classpath.
        Map<String, List<String>> entrypoints = new Gson().fromJson(
                new InputStreamReader(ExampleLaunch.class.getResourceAsStream("/fabric.mod.json")), ModJson.class).entrypoints();

        // Common entrypoints run before client ones. A missing key gives an empty list, so that
        // stage is skipped.
        for (String className : entrypoints.getOrDefault("main", List.of())) {
            ((ModInitializer) create(className)).onInitialize();
        }

        for (String className : entrypoints.getOrDefault("client", List.of())) {
            ((ClientModInitializer) create(className)).onInitializeClient();
        }

        /* Only a datagen run calls the datagen entrypoints. */
        if (Boolean.getBoolean("fabric-api.datagen")) {
            // Boolean.getBoolean is true only when the system property equals "true", ignoring
            // case, for example -Dfabric-api.datagen=true.
            for (String className : entrypoints.getOrDefault("fabric-datagen", List.of())) {
                ((DataGeneratorEntrypoint) create(className)).onInitializeDataGenerator(new FabricDataGenerator());
            }
        }

        // Each argument is parsed as a stack count, so "1000" builds a stack of 1000. Text that is
        // not a number throws NumberFormatException.
        for (String argument : arguments) {
            List<Component> lines = new ArrayList<>();
            // The invoker hands the same lines list to each listener in registration order, so
            // their lines are appended in that order.
            ItemTooltipCallback.EVENT.invoker().getTooltip(new ItemStack(Integer.parseInt(argument)), null, null, lines);
            System.out.println(argument + ": " + lines);
        }
    }

    private static Object create(String className) throws Exception {
        // Calls the no-argument constructor. A class without one fails with NoSuchMethodException,
        // and a private one with IllegalAccessException.
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }
}
