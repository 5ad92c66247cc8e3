/*
 * Client-only Fabric entry point whose startup hook performs no setup.
 */
package sytetec;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Restricts this class to the client environment.
 */
@Environment(EnvType.CLIENT)
public class SyteTecModClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
    }
}
