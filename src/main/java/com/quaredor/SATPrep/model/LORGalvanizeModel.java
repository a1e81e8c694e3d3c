/*
 * Holds eight strings: a title, content, sub-content and icon image, plus a student's image,
 * location, name and organization. Each field is null until its setter runs, and every getter
 * returns the stored value with no copying or formatting. No method ties the first four strings to
 * the student strings, so callers fill both groups themselves.
 */
package com.quaredor.SATPrep.model;

public class LORGalvanizeModel {
    private String lorContent;
    private String lorIconImage;
    private String lorSubContent;
    private String lorTitle;
    private String studentImage;
    private String studentLocation;
    private String studentName;
    private String studentOrganization;

    public String getLorContent()
    {
        return this.lorContent;
    }

    public String getLorIconImage()
    {
        return this.lorIconImage;
    }

    public String getLorSubContent()
    {
        return this.lorSubContent;
    }

    public String getLorTitle()
    {
        return this.lorTitle;
    }

    public String getStudentImage()
    {
        return this.studentImage;
    }

    public String getStudentLocation()
    {
        return this.studentLocation;
    }

    public String getStudentName()
    {
        return this.studentName;
    }

    public String getStudentOrganization()
    {
        return this.studentOrganization;
    }

    /**
     * Stores the argument as given, including null or empty strings; no trimming or validation
     * happens.
     */
    public void setLorContent(String lorCOntent)
    {
        this.lorContent =lorCOntent;
    }
    public void setLorIconImage(String lorIconImage)
    {
        this.lorIconImage = lorIconImage;
    }
    public void setLorSubContent(String lorSubContent)
    {
        this.lorSubContent = lorSubContent;
    }

    public void setLorTitle(String lorTitle)
    {
        this.lorTitle = lorTitle;
    }
    public void setStudentImage(String studentImage)
    {
        this.studentImage = studentImage;
    }
    public void setStudentLocation(String studentLocation)
    {
        this.studentLocation = studentLocation;
    }

    public void setStudentName(String studentName)
    {
        this.studentName = studentName;
    }

    public void setStudentOrganization(String studentOrganization)
    {
        this.studentOrganization = studentOrganization;
    }
}
