/*
 * Holds eleven string fields, each null until its setter runs and returned unchanged by its
 * getter. The fields form a List group (content, image, location, name, organization), a Student
 * group (admitted-to, content, image, name, organization) and a single action string. No method
 * reads more than one field, so callers may fill and read them in any order.
 */
package com.quaredor.SATPrep.model;

public class ACStudentsRecentAdmitsModel {
    /**
     * Name, image and organization strings appear in both groups; callers pick the group by
     * getter, since no method here links a List value to its Student counterpart.
     */
    private String ActionContent;
    private String ListContent;
    private String ListImage;
    private String ListLocation;
    private String ListName;
    private String ListOrganization;
    private String StudentAdmittedTo;
    private String StudentContent;
    private String StudentImage;
    private String StudentName;
    private String StudentOrganization;

    public String getActionContent()
    {
        return this.ActionContent;
    }

    public  String getListContent()
    {
        return this.ListContent;
    }
    public String getListImage()
    {
        return this.ListImage;
    }
    public String getListLocation()
    {
        return this.ListLocation;
    }
    public String getListName()
    {
        return this.ListName;
    }
    public String getListOrganization()
    {
        return this.ListOrganization;
    }
    public String getStudentAdmittedTo()
    {
        return this.StudentAdmittedTo;
    }
    public String getStudentContent()
    {
        return this.StudentContent;
    }
    public String getStudentImage()
    {
        return this.StudentImage;
    }
    public String getStudentName()
    {
        return this.StudentName;
    }
    public String getStudentOrganization()
    {
        return this.StudentOrganization;
    }

    /**
     * Each setter's parameter has the same name as its field, so the this. prefix is what assigns
     * the field; without it the parameter would be assigned to itself and the field would stay
     * null.
     */
    public void setActionContent(String ActionContent)
    {
        this.ActionContent = ActionContent;
    }
    public void setListContent(String ListContent)
    {
        this.ListContent = ListContent;
    }
    public void setListImage(String ListImage)
    {
        this.ListImage = ListImage;
    }
    public void setListLocation(String ListLocation)
    {
        this.ListLocation = ListLocation;
    }
    public void setListName(String ListName)
    {
        this.ListName = ListName;
    }
    public void setListOrganization(String ListOrganization)
    {
        this.ListOrganization = ListOrganization;
    }
    public void setStudentAdmittedTo(String StudentAdmittedTo)
    {
        this.StudentAdmittedTo = StudentAdmittedTo;
    }
    public void setStudentContent(String StudentContent)
    {
        this.StudentContent = StudentContent;
    }
    public void setStudentImage(String StudentImage)
    {
        this.StudentImage = StudentImage;
    }
    public void setStudentName(String StudentName)
    {
        this.StudentName = StudentName;
    }
    public void setStudentOrganization(String StudentOrganization)
    {
        this.StudentOrganization = StudentOrganization;
    }
}
