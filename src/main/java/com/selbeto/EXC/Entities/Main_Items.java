package com.selbeto.EXC.Entities;

/**
 * A card of the home screen: its title and drawable id.
 */
public class Main_Items {
    private final String name;
    /**
     * image is a drawable resource id. MainActivity gives contact icons an empty name.
     */
    private final int image;

    public Main_Items(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
