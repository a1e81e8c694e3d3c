/*
 * Pairs a map image string with a map click URL string, both stored and returned as given and null
 * until set.
 */
package com.quaredor.SATPrep.model;

public class LoveGalvanizeModel {
    private String mapClickUrl;
    private String mapImage;

    public String getMapClickUrl()
    {
        return this.mapClickUrl;
    }
    public String getMapImage()
    {
        return this.mapImage;
    }
    public void setMapClickUrl(String mapClickUrl)
    {
        this.mapClickUrl = mapClickUrl;
    }
    public void setMapImage(String mapImage)
    {
        this.mapImage = mapImage;
    }

}
