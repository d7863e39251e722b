// Stand-in for Fabric Loader's Environment annotation; not Fabric Loader.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
