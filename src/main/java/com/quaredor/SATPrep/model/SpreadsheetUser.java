/*
 * Holds four strings, userphoneNo, userName, userRmail and usercountry, set through setters after
 * the empty constructor; with no Gson annotations, serializing it would use those field names as
 * keys.
 */
package com.quaredor.SATPrep.model;

public class SpreadsheetUser {
    private String userphoneNo;
    private String userName;
    private String userRmail;
    private String usercountry;


    /**
     * Leaves all four fields null; callers fill them one setter at a time.
     */
    public SpreadsheetUser()
    {

    }

    public String getUserphoneNo()
    {
        return this.userphoneNo;
    }
    public String getUserName()
    {
        return this.userName;
    }
    public String getUserRmail()
    {
        return this.userRmail;
    }
    public String getUsercountry()
    {
        return this.usercountry;
    }

    public void setUserphoneNo(String userphoneNo)
    {
        this.userphoneNo = userphoneNo;
    }
    public void setUserName(String userName)
    {
        this.userName = userName;
    }
    public void setUserRmail(String userRmail)
    {
        this.userRmail = userRmail;
    }
    public void setUsercountry(String usercountry)
    {
        this.usercountry = usercountry;
    }

}
