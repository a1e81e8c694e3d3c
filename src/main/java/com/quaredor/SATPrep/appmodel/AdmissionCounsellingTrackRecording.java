package com.quaredor.SATPrep.appmodel;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * Track-record section of AdmissonCounsellingPage. Its three nested objects start null, so a chain
 * such as getPrograms().getTitle() throws NullPointerException unless the section was filled.
 */
public class AdmissionCounsellingTrackRecording {

    @c_2("title")
    @a_2
    private String title;
    @c_2("content")
    @a_2
    private String content;
    @c_2("universities")
    @a_2
    private Universities universities;
    @c_2("programs")
    @a_2
    private Programs programs;
    /**
     * The recentAdmits key maps to RecentAdmits, whose list elements are RecentAdmitsList.
     */
    @c_2("recentAdmits")
    @a_2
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
