/*
 * Holds one combo-box entry: an integer id for the code and a display string that toString
 * returns, so the combo shows the text and keeps the id hidden.
 */
package com.brinebex.gui.components;

/**
 * One combo item: an id and the text the combo shows.
 */
public class ComboBoxModel {
    private int id;
    private String value;

    /**
     * Leaves id at 0 and value null until the setters run; toString then returns null.
     */
    public ComboBoxModel() {

    }

    public ComboBoxModel(int id, String value) {
        this.id = id;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // A combo renders its items through toString, so changing value changes what the user
        // sees.
        return value;
    }
}
