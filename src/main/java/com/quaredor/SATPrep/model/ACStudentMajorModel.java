/*
 * Pairs a university image string with a university name string; both start null and change only
 * through their setters.
 */
package com.quaredor.SATPrep.model;

public class ACStudentMajorModel {
    private String image_university;
    private String student_university;


    public String getImage_university()
    {
        return this.image_university;
    }
    public String getStudent_university()
    {
        return this.student_university;
    }
    public void setImage_university(String image)
    {
        this.image_university = image;
    }
    public void setStudent_university(String university)
    {
        this.student_university = university;
    }
}
