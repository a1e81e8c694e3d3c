package com.quaredor.SATPrep.appmodel;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

public class ImageList {

    @c_2("image")
    @a_2
    private String image;

    public String getImage() {
        return image;
    }

}
