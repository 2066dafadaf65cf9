/*
 * Immutable pair of a title and a description; BranchesActivity fills them from each server
 * object's Name and Address.
 */
package com.selbeto.EXC.Entities;

public class Branch {
    private final String title;
    private final String description;

    public Branch(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
