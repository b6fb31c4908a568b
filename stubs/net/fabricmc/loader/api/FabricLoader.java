/* Stand-in for Fabric Loader's FabricLoader, as in a default launch from the game directory. */
package net.fabricmc.loader.api;

import java.nio.file.Path;

public interface FabricLoader {
    static FabricLoader getInstance() {
        return () -> Path.of("config");
    }

    Path getConfigDir();
}
