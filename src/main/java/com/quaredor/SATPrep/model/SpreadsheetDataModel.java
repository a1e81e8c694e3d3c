/*
 * Collects seventeen strings, from app name and version to contact details and click data, which
 * Gson writes as one flat JSON object. Callers create it with the empty constructor and fill only
 * the fields they have through setters, while getters return the stored values. Under Gson's
 * default settings fields still null are left out of the output, so a partly filled object yields
 * a JSON object with fewer keys.
 */
package com.quaredor.SATPrep.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpreadsheetDataModel {
    /**
     * package is a Java keyword, so the field is named _package while SerializedName keeps the
     * JSON key as package; setPackage and getPackage hide the underscore from callers.
     */
    @Expose
    @SerializedName("package")
    private String _package;
    /**
     * Every field carries Expose, so a Gson instance set to exclude unexposed fields still writes
     * all of them.
     */
    @Expose
    @SerializedName("appName")
    private String appName;
    @Expose
    @SerializedName("appVersion")
    private String appVersion;
    @Expose
    @SerializedName("card")
    private String card;
    @Expose
    @SerializedName("page")
    private String page;
    /**
     * requestDate is a plain string; nothing here fixes its format, so whatever text the caller
     * sets is what reaches the JSON.
     */
    @Expose
    @SerializedName("requestDate")
    private String requestDate;
    @Expose
    @SerializedName("vocation")
    private String vocation;
    @Expose
    @SerializedName("country")
    private String country;
    @Expose
    @SerializedName("clickType")
    private String clickType;
    @Expose
    @SerializedName("phoneNo")
    private String phoneNo;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("deviceToken")
    private String deviceToken;
    @Expose
    @SerializedName("buttonText")
    private String buttonText;
    @Expose
    @SerializedName("drupalId")
    private String drupalId;
    @Expose
    @SerializedName("email")
    private String email;
    /**
     * The JSON key is Type with a capital T, while every other key here starts lower case; Gson
     * matches keys case-sensitively, so JSON carrying a lower-case type leaves this field null.
     */
    @Expose
    @SerializedName("Type")
    private String type;
    @Expose
    @SerializedName("spreadsheetType")
    private String spreadsheetType;

    /**
     * Gson can call this no-argument constructor when reading JSON, leaving every field null until
     * a matching key fills it.
     */
    public SpreadsheetDataModel()
    {

    }

    public String getPackage()
    {
        return this._package;
    }
    public String getAppName()
    {
        return this.appName;
    }
    public String getAppVersion()
    {
        return this.appVersion;
    }
    public String getCard()
    {
        return this.card;
    }
    public String getPage()
    {
        return this.page;
    }

    public String getRequestDate()
    {
        return this.requestDate;
    }
    public String getVocation()
    {
        return this.vocation;
    }

    public String getCountry()
    {
        return this.country;
    }

    public String getClickType()
    {
        return this.clickType;
    }

    public String getPhoneNo()
    {
        return this.phoneNo;
    }

    public String getName()
    {
        return this.name;
    }

    public String getDeviceToken()
    {
        return this.deviceToken;
    }

    public String getButtonText()
    {
        return this.buttonText;
    }

    public String getDrupalId()
    {
        return this.drupalId;
    }

    public String getEmail()
    {
        return this.email;
    }

    /**
     * Returns the value serialized under the capitalized key Type.
     */
    public String getType()
    {
        return this.type;
    }

    public String getSpreadsheetType()
    {
        return this.spreadsheetType;
    }

    public void setPackage(String _package)
    {
        this._package = _package;
    }

    public void setAppName(String appName)
    {
        this.appName = appName;
    }

    public void setAppVersion(String appVersion)
    {
        this.appVersion = appVersion;
    }

    public void setCard(String card)
    {
        this.card = card;
    }
    public void setPage(String page)
    {
        this.page = page;
    }

    public void setRequestDate(String requestDate)
    {
        this.requestDate = requestDate;
    }

    public void setVocation(String vocation)
    {
        this.vocation = vocation;
    }

    public void setCountry(String country)
    {
        this.country = country;
    }

    public void setClickType(String clickType)
    {
        this.clickType = clickType;
    }

    public void setPhoneNo(String phoneNo)
    {
        this.phoneNo = phoneNo;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setDeviceToken(String deviceToken)
    {
        this.deviceToken = deviceToken;
    }

    public void setButtonText(String buttontext)
    {
        this.buttonText = buttontext;
    }

    public void setDrupalId(String drupalId)
    {
        this.drupalId = drupalId;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public void setSpreadsheetType(String spreadsheetType)
    {
        this.spreadsheetType = spreadsheetType;
    }


}
