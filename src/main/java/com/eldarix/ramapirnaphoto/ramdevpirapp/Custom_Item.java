package com.eldarix.ramapirnaphoto.ramdevpirapp;

/**
 * One wallpaper of the grid: the URL its image is loaded from.
 */
public class Custom_Item {
    private final String image;

    public Custom_Item(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}
