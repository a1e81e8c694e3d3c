/*
 * Top-level user record that Gson builds from a JSON object, mapping each snake_case key to a
 * field. Every key beginning with field_ or group_, plus rdf_mapping and roles, gets its own typed
 * nested holder. Scalar keys stay Strings except login, which is an Integer, while picture and
 * user_profile are Objects whose runtime type follows the JSON. Each method only reads or writes
 * one field, so the object enforces no invariants. Any key the JSON omits leaves its field null,
 * so callers must check every getter, nested ones included, before use.
 */
package com.quaredor.SATPrep.model.LoginResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("access")
    @Expose
    private String access;
    @SerializedName("created")
    @Expose
    private String created;
    /**
     * Each field_ key maps to its own holder type rather than a String, so reading a first name,
     * for instance, goes through the holder. A missing key leaves the holder itself null.
     */
    @SerializedName("field_dob")
    @Expose
    private FieldDob fieldDob;
    @SerializedName("field_entrayn_user_exam_date")
    @Expose
    private FieldEntraynUserExamDate fieldEntraynUserExamDate;
    @SerializedName("field_entrayn_user_friends")
    @Expose
    private FieldEntraynUserFriends fieldEntraynUserFriends;
    @SerializedName("field_entrayn_user_target_score")
    @Expose
    private FieldEntraynUserTargetScore fieldEntraynUserTargetScore;
    @SerializedName("field_firstname")
    @Expose
    private FieldFirstname fieldFirstname;
    @SerializedName("field_gender_user")
    @Expose
    private FieldGenderUser fieldGenderUser;
    @SerializedName("field_lastname")
    @Expose
    private FieldLastname fieldLastname;
    @SerializedName("field_phone")
    @Expose
    private FieldPhone fieldPhone;
    @SerializedName("field_user_entrayn_crm")
    @Expose
    private FieldUserEntraynCrm fieldUserEntraynCrm;
    @SerializedName("group_audience")
    @Expose
    private GroupAudience groupAudience;
    @SerializedName("init")
    @Expose
    private String init;
    @SerializedName("language")
    @Expose
    private String language;
    /**
     * Integer, not int, so an absent or null login key stays null instead of 0, and unboxing it
     * unchecked throws NullPointerException. Gson still accepts a quoted digit string such as "5",
     * but non-numeric text makes parsing fail.
     */
    @SerializedName("login")
    @Expose
    private Integer login;
    @SerializedName("mail")
    @Expose
    private String mail;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Object lets the JSON send null, a string or an object here. Gson by default yields null, a
     * String or a map, so check the type before casting.
     */
    @SerializedName("picture")
    @Expose
    private Object picture;
    @SerializedName("rdf_mapping")
    @Expose
    private RdfMapping rdfMapping;
    @SerializedName("roles")
    @Expose
    private Roles roles;
    @SerializedName("signature")
    @Expose
    private String signature;
    @SerializedName("signature_format")
    @Expose
    private String signatureFormat;
    /**
     * Status is a String, so comparisons must be textual: a JSON number 1 arrives as "1", not as
     * an integer.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("theme")
    @Expose
    private String theme;
    @SerializedName("timezone")
    @Expose
    private String timezone;
    /**
     * Like the uid in Und________, this is a String, so comparing the two must use string
     * equality, not numbers.
     */
    @SerializedName("uid")
    @Expose
    private String uid;
    /**
     * Same loose typing as picture: the runtime type follows the JSON, and a JSON array here comes
     * back as a list.
     */
    @SerializedName("user_profile")
    @Expose
    private Object userProfile;

    /**
     * Getters return the stored reference itself, so changes made through a returned nested
     * holder's setters show up in this User too.
     */
    public String getAccess() {
        return access;
    }

    public String getCreated() {
        return created;
    }

    public FieldDob getFieldDob() {
        return fieldDob;
    }

    public FieldEntraynUserExamDate getFieldEntraynUserExamDate() {
        return fieldEntraynUserExamDate;
    }

    public FieldEntraynUserFriends getFieldEntraynUserFriends() {
        return fieldEntraynUserFriends;
    }

    public FieldEntraynUserTargetScore getFieldEntraynUserTargetScore() {
        return fieldEntraynUserTargetScore;
    }

    public FieldFirstname getFieldFirstname() {
        return fieldFirstname;
    }

    public FieldGenderUser getFieldGenderUser() {
        return fieldGenderUser;
    }

    public FieldLastname getFieldLastname() {
        return fieldLastname;
    }

    public FieldPhone getFieldPhone() {
        return fieldPhone;
    }

    public FieldUserEntraynCrm getFieldUserEntraynCrm() {
        return fieldUserEntraynCrm;
    }

    public GroupAudience getGroupAudience() {
        return groupAudience;
    }

    public String getInit() {
        return init;
    }

    public String getLanguage() {
        return language;
    }

    public Integer getLogin() {
        return login;
    }

    public String getMail() {
        return mail;
    }

    public String getName() {
        return name;
    }

    public Object getPicture() {
        return picture;
    }

    public RdfMapping getRdfMapping() {
        return rdfMapping;
    }

    public Roles getRoles() {
        return roles;
    }

    public String getSignature() {
        return signature;
    }

    public String getSignatureFormat() {
        return signatureFormat;
    }

    public String getStatus() {
        return status;
    }

    public String getTheme() {
        return theme;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getUid() {
        return uid;
    }

    public Object getUserProfile() {
        return userProfile;
    }

    /**
     * Setters store the argument as given, with no null check or copy. A field set to null is
     * skipped by Gson's default serialization, so its key disappears from the output JSON.
     */
    public void setAccess(String access) {
        this.access = access;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setFieldDob(FieldDob fieldDob) {
        this.fieldDob = fieldDob;
    }

    public void setFieldEntraynUserExamDate(FieldEntraynUserExamDate fieldEntraynUserExamDate) {
        this.fieldEntraynUserExamDate = fieldEntraynUserExamDate;
    }

    public void setFieldEntraynUserFriends(FieldEntraynUserFriends fieldEntraynUserFriends) {
        this.fieldEntraynUserFriends = fieldEntraynUserFriends;
    }

    public void setFieldEntraynUserTargetScore(FieldEntraynUserTargetScore fieldEntraynUserTargetScore) {
        this.fieldEntraynUserTargetScore = fieldEntraynUserTargetScore;
    }

    public void setFieldFirstname(FieldFirstname fieldFirstname) {
        this.fieldFirstname = fieldFirstname;
    }

    public void setFieldGenderUser(FieldGenderUser fieldGenderUser) {
        this.fieldGenderUser = fieldGenderUser;
    }

    public void setFieldLastname(FieldLastname fieldLastname) {
        this.fieldLastname = fieldLastname;
    }

    public void setFieldPhone(FieldPhone fieldPhone) {
        this.fieldPhone = fieldPhone;
    }

    public void setFieldUserEntraynCrm(FieldUserEntraynCrm fieldUserEntraynCrm) {
        this.fieldUserEntraynCrm = fieldUserEntraynCrm;
    }

    public void setGroupAudience(GroupAudience groupAudience) {
        this.groupAudience = groupAudience;
    }

    public void setInit(String init) {
        this.init = init;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Accepts null, which callers of getLogin must then handle before unboxing.
     */
    public void setLogin(Integer login) {
        this.login = login;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicture(Object picture) {
        this.picture = picture;
    }

    public void setRdfMapping(RdfMapping rdfMapping) {
        this.rdfMapping = rdfMapping;
    }

    public void setRoles(Roles roles) {
        this.roles = roles;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSignatureFormat(String signatureFormat) {
        this.signatureFormat = signatureFormat;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserProfile(Object userProfile) {
        this.userProfile = userProfile;
    }

}
