package com.selbeto.EXC.Entities;

/**
 * A lookup row shown in a spinner: its numeric id and its name.
 */
public class TwoValues {
    /**
     * Both fields are final, so a row never changes after construction.
     */
    private final int ID;
    private final String Name;

    public TwoValues(int ID, String name) {
        this.ID = ID;
        Name = name;
    }

    public int getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    /**
     * The text shown when the row has no numeric id; rows read from the lookup tables carry only
     * their name.
     */
    public String getExtraName() {
        return Name;
    }
}
