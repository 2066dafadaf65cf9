/*
 * Read-only lookup row with no constructor or setters, so its fields are filled by reflection;
 * unset ids read as 0 and unset names as null.
 */
package com.selbeto.EXC.Entities;

/**
 * One lookup row of GetDataList.
 */
public class ExchangerData {
    private long ID;
    private String Name;
    private long ExtraID;
    private String ExtraName;

    public long getId() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public long getExtraId() {
        return ExtraID;
    }

    public String getExtraName() {
        return ExtraName;
    }
}
