// Stand-in: ModMenuApi.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
    /**
     * Abstract here; in Mod Menu it is a default method.
     */
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
