/*
 * Holds the product object from the GRE block of the login response: many string values and a few
 * numbers, each bound by Gson from the key in its SerializedName. Every member is a field with a
 * plain getter and setter, so the class keeps no rules between fields. Whatever the JSON holds is
 * stored as it is, and any absent key stays null.
 */
package com.quaredor.SATPrep.model.LoginResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Product {

    /**
     * ac_welcome, gre_welcome, gre_vs_welcome and toefl_welcome are four separate Strings, and
     * nothing in the class chooses between them, so that choice is left to callers.
     */
    @Expose
    @SerializedName("ac_welcome")
    private String acWelcome;
    @Expose
    @SerializedName("awa")
    private String awa;
    @Expose
    @SerializedName("awa_grading")
    private String awaGrading;
    /**
     * created is an Object, so its Java type follows the JSON: 1500000000 becomes the Double
     * 1.5E9, a string stays a String, and null stays null. Callers must check with instanceof
     * before casting.
     */
    @Expose
    @SerializedName("created")
    private Object created;
    /**
     * edited_timestamp and updated are Integers, unlike created, so a whole number up to
     * 2147483647 binds, while 1.5 or 3000000000 makes Gson fail the whole response.
     */
    @Expose
    @SerializedName("edited_timestamp")
    private Integer editedTimestamp;
    @Expose
    @SerializedName("entrayn_path")
    private String entraynPath;
    /**
     * Unlike the String keys around it, fvf binds to an Integer, so a JSON true or false here
     * fails the read.
     */
    @Expose
    @SerializedName("fvf")
    private Integer fvf;
    @Expose
    @SerializedName("gre_vs_welcome")
    private String greVsWelcome;
    @Expose
    @SerializedName("gre_welcome")
    private String greWelcome;
    @Expose
    @SerializedName("intro")
    private String intro;
    @Expose
    @SerializedName("key")
    private String key;
    @Expose
    @SerializedName("mt")
    private String mt;
    /**
     * pid is a String here, as in the InteractionNavigationNext Params, so values from both can be
     * compared with equals without any conversion.
     */
    @Expose
    @SerializedName("pid")
    private String pid;
    @Expose
    @SerializedName("plan")
    private String plan;
    @Expose
    @SerializedName("product_name")
    private String productName;
    /**
     * quant, quant_doubt and quant_mt_pfr mirror verbal, verbal_doubt and verbal_mt_pfr. Each of
     * the six is an independent String, and no link between them is enforced.
     */
    @Expose
    @SerializedName("quant")
    private String quant;
    @Expose
    @SerializedName("quant_doubt")
    private String quantDoubt;
    @Expose
    @SerializedName("quant_mt_pfr")
    private String quantMtPfr;
    @Expose
    @SerializedName("toefl_welcome")
    private String toeflWelcome;
    @Expose
    @SerializedName("updated")
    private Integer updated;
    /**
     * validity is kept as a String, so no duration or date is parsed from it here.
     */
    @Expose
    @SerializedName("validity")
    private String validity;
    @Expose
    @SerializedName("verbal")
    private String verbal;
    @Expose
    @SerializedName("verbal_doubt")
    private String verbalDoubt;
    @Expose
    @SerializedName("verbal_mt_pfr")
    private String verbalMtPfr;

    public String getAcWelcome() {
        return acWelcome;
    }

    public void setAcWelcome(String acWelcome) {
        this.acWelcome = acWelcome;
    }

    public String getAwa() {
        return awa;
    }

    public void setAwa(String awa) {
        this.awa = awa;
    }

    public String getAwaGrading() {
        return awaGrading;
    }

    public void setAwaGrading(String awaGrading) {
        this.awaGrading = awaGrading;
    }

    public Object getCreated() {
        return created;
    }

    public void setCreated(Object created) {
        this.created = created;
    }

    public Integer getEditedTimestamp() {
        return editedTimestamp;
    }

    public void setEditedTimestamp(Integer editedTimestamp) {
        this.editedTimestamp = editedTimestamp;
    }

    public String getEntraynPath() {
        return entraynPath;
    }

    public void setEntraynPath(String entraynPath) {
        this.entraynPath = entraynPath;
    }

    public Integer getFvf() {
        return fvf;
    }

    public void setFvf(Integer fvf) {
        this.fvf = fvf;
    }

    public String getGreVsWelcome() {
        return greVsWelcome;
    }

    public void setGreVsWelcome(String greVsWelcome) {
        this.greVsWelcome = greVsWelcome;
    }

    public String getGreWelcome() {
        return greWelcome;
    }

    public void setGreWelcome(String greWelcome) {
        this.greWelcome = greWelcome;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getMt() {
        return mt;
    }

    public void setMt(String mt) {
        this.mt = mt;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getQuant() {
        return quant;
    }

    public void setQuant(String quant) {
        this.quant = quant;
    }

    public String getQuantDoubt() {
        return quantDoubt;
    }

    public void setQuantDoubt(String quantDoubt) {
        this.quantDoubt = quantDoubt;
    }

    public String getQuantMtPfr() {
        return quantMtPfr;
    }

    public void setQuantMtPfr(String quantMtPfr) {
        this.quantMtPfr = quantMtPfr;
    }

    public String getToeflWelcome() {
        return toeflWelcome;
    }

    public void setToeflWelcome(String toeflWelcome) {
        this.toeflWelcome = toeflWelcome;
    }

    public Integer getUpdated() {
        return updated;
    }

    public void setUpdated(Integer updated) {
        this.updated = updated;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getVerbal() {
        return verbal;
    }

    public void setVerbal(String verbal) {
        this.verbal = verbal;
    }

    public String getVerbalDoubt() {
        return verbalDoubt;
    }

    public void setVerbalDoubt(String verbalDoubt) {
        this.verbalDoubt = verbalDoubt;
    }

    public String getVerbalMtPfr() {
        return verbalMtPfr;
    }

    public void setVerbalMtPfr(String verbalMtPfr) {
        this.verbalMtPfr = verbalMtPfr;
    }

}
