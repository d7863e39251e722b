// Stand-in for Fabric Loader's client entrypoint type; not Fabric Loader.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
