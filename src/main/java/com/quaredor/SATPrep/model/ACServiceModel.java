/*
 * Holds one service entry as mutable fields: a list of content strings, a text string and the
 * seviceStatus flag, each read and written through its own getter and setter.
 */
package com.quaredor.SATPrep.model;

import java.util.List;

public class ACServiceModel {
    private List<String> serviceContent;
    private String serviceText;
    private boolean seviceStatus;

    public List<String> getServiceContent()
    {
        return this.serviceContent;
    }
    public String getServiceText()
    {
        return this.serviceText;
    }
    public boolean isSeviceStatus()
    {
        return this.seviceStatus;
    }
    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show
     * through getServiceContent.
     */
    public void setServiceContent(List<String> serviceData)
    {
        this.serviceContent = serviceData;
    }
    public void setServiceText(String serviceText)
    {
        this.serviceText = serviceText;
    }
    public void setSeviceStatus(boolean sStatus)
    {
        this.seviceStatus = sStatus;
    }

}
