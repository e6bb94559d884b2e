/*
 * Holds one system-type entry: the combo shows value through toString, and getHizmetTur gives the
 * code that goes with the choice.
 */
package com.brinebex.gui.components;

/**
 * One system type: its position in the combo, the hizmetTur code sent with the request and the
 * text the combo shows.
 */
public class SistemTur {
    private int id;
    private int hizmetTur;
    private String value;

    /**
     * Leaves both numbers at 0 and value null, and there are no setters to fill them later.
     */
    public SistemTur() {

    }

    public SistemTur(int id, int hizmetTur, String value) {
        this.id = id;
        this.hizmetTur = hizmetTur;
        this.value = value;
    }

    public int getHizmetTur() {
        return hizmetTur;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        // The combo renders items through toString, so this text is what appears in the list.
        return value;
    }
}
