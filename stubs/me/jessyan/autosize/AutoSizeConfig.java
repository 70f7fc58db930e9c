/*
 * Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan.autosize), which no registry serves
 * in a fitting form. It keeps the screen-adaptation settings the app gives; nothing rescales
 * the density here.
 */
package me.jessyan.autosize;

import me.jessyan.autosize.unit.UnitsManager;

public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private final UnitsManager unitsManager = new UnitsManager();
    private boolean excludeFontScale;
    private boolean baseOnWidth = true;
    private boolean useDeviceSize;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public UnitsManager getUnitsManager() {
        return unitsManager;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    public boolean isExcludeFontScale() {
        return excludeFontScale;
    }

    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
        this.baseOnWidth = baseOnWidth;
        return this;
    }

    public boolean isBaseOnWidth() {
        return baseOnWidth;
    }

    public AutoSizeConfig setUseDeviceSize(boolean useDeviceSize) {
        this.useDeviceSize = useDeviceSize;
        return this;
    }

    public boolean isUseDeviceSize() {
        return useDeviceSize;
    }
}
