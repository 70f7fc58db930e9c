/*
 * Stand-in for AndroidAutoSize's UnitsManager (me.jessyan.autosize.unit): which units the
 * adaptation covers.
 */
package me.jessyan.autosize.unit;

public class UnitsManager {

    private boolean supportDP = true;
    private boolean supportSP = true;

    public UnitsManager setSupportDP(boolean supportDP) {
        this.supportDP = supportDP;
        return this;
    }

    public boolean isSupportDP() {
        return supportDP;
    }

    public UnitsManager setSupportSP(boolean supportSP) {
        this.supportSP = supportSP;
        return this;
    }

    public boolean isSupportSP() {
        return supportSP;
    }
}
