/*
 * Pairs a track-record content string with an image string, each null until set and returned
 * exactly as stored by its getter.
 */
package com.quaredor.SATPrep.model;

public class ACTrackRecordModel {
    private String trackRecordContent;
    private String trackRecordImage;

    public String getTrackRecordContent()
    {
        return this.trackRecordContent;
    }
    public String getTrackRecordImage()
    {
        return this.trackRecordImage;
    }
    public void setTrackRecordContent(String trackRecordContent)
    {
        this.trackRecordContent = trackRecordContent;
    }
    public void setTrackRecordImage(String trackRecordImage)
    {
        this.trackRecordImage = trackRecordImage;
    }
}
