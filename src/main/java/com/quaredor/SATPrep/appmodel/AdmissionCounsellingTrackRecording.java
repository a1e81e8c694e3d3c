/*
 * Gson model for the track-record section of AdmissonCounsellingPage. It holds a title and content
 * text, plus three nested objects that Gson fills from nested JSON objects under the keys
 * universities, programs and recentAdmits. A missing key leaves that field null, so callers should
 * check for null before reading a nested section.
 */
package com.quaredor.SATPrep.appmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdmissionCounsellingTrackRecording {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("universities")
    @Expose
    private Universities universities;
    /**
     * Programs holds a title, a list of shown strings and a list of ProgramLightBox entries.
     */
    @SerializedName("programs")
    @Expose
    private Programs programs;
    /**
     * RecentAdmits holds a title and a list of RecentAdmitsList entries.
     */
    @SerializedName("recentAdmits")
    @Expose
    private RecentAdmits recentAdmits;

    public String getContent() {
        return content;
    }

    public Programs getPrograms() {
        return programs;
    }

    public RecentAdmits getRecentAdmits() {
        return recentAdmits;
    }

    public String getTitle() {
        return title;
    }

    public Universities getUniversities() {
        return universities;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPrograms(Programs programs) {
        this.programs = programs;
    }

    public void setRecentAdmits(RecentAdmits recentAdmits) {
        this.recentAdmits = recentAdmits;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUniversities(Universities universities) {
        this.universities = universities;
    }
}
