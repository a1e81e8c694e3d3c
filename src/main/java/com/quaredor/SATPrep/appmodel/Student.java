package com.quaredor.SATPrep.appmodel;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * The student of a StudentList entry.
 */
public class Student {

    @c_2("name")
    @a_2
    private String name;
    @c_2("image")
    @a_2
    private String image;
    @c_2("organization")
    @a_2
    private String organization;
    @c_2("location")
    @a_2
    private String location;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getOrganization() {
        return organization;
    }

    public String getLocation() {
        return location;
    }

}
