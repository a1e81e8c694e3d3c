/*
 * Carries five strings for one target program: action, content, heading, image and URL, each
 * stored and returned as given with no checks or defaults. A new instance has every field null
 * until its setter is called, so readers must handle null for any field not yet set.
 */
package com.quaredor.SATPrep.model;

public class ACTargetProgramModel {
    private String targetProgramAction;
    private String targetProgramContent;
    private String targetProgramHeading;
    private String targetProgramImage;
    private String targetProgramUrl;

    public String getTargetProgramAction()
    {
        return this.targetProgramAction;
    }

    public String getTargetProgramContent()
    {
        return this.targetProgramContent;
    }

    public String getTargetProgramHeading()
    {
        return this.targetProgramHeading;
    }

    public String getTargetProgramImage()
    {
        return  this.targetProgramImage;
    }

    public String getTargetProgramUrl()
    {
        return this.targetProgramUrl;
    }

    public void setTargetProgramAction(String targetProgramAction)
    {
        this.targetProgramAction = targetProgramAction;
    }

    public void setTargetProgramContent(String targetProgramContent)
    {
        this.targetProgramContent = targetProgramContent;
    }

    public void setTargetProgramHeading(String targetProgramHeading)
    {
        this.targetProgramHeading = targetProgramHeading;
    }

    public void setTargetProgramImage(String targetProgramImage)
    {
        this.targetProgramImage = targetProgramImage;
    }

    /**
     * The URL is stored as a plain string; nothing here checks that it parses or is non-empty.
     */
    public void setTargetProgramUrl(String targetProgramUrl)
    {
        this.targetProgramUrl = targetProgramUrl;
    }
}
