// Stand-in: @ConfigEntry.
package me.shedaniel.autoconfig.annotation;

public @interface ConfigEntry {
    @interface Gui {
        @interface Tooltip {}
        @interface Excluded {}
    }
}
