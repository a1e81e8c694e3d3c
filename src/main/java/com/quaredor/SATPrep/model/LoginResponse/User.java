package com.quaredor.SATPrep.model.LoginResponse;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * Every field starts null, and setters store their argument unchecked, so any getter can return
 * null. Nested objects are held by reference, so changes made through a getter's result show up in
 * this instance. There is no locking, so sharing one instance across threads needs outside
 * coordination.
 */
public class User {

    @c_2("access")
    @a_2
    private String access;
    /**
     * created and access are text; any time held in them must be parsed by the caller.
     */
    @c_2("created")
    @a_2
    private String created;
    @c_2("field_dob")
    @a_2
    private FieldDob fieldDob;
    @c_2("field_entrayn_user_exam_date")
    @a_2
    private FieldEntraynUserExamDate fieldEntraynUserExamDate;
    @c_2("field_entrayn_user_friends")
    @a_2
    private FieldEntraynUserFriends fieldEntraynUserFriends;
    @c_2("field_entrayn_user_target_score")
    @a_2
    private FieldEntraynUserTargetScore fieldEntraynUserTargetScore;
    @c_2("field_firstname")
    @a_2
    private FieldFirstname fieldFirstname;
    @c_2("field_gender_user")
    @a_2
    private FieldGenderUser fieldGenderUser;
    @c_2("field_lastname")
    @a_2
    private FieldLastname fieldLastname;
    @c_2("field_phone")
    @a_2
    private FieldPhone fieldPhone;
    @c_2("field_user_entrayn_crm")
    @a_2
    private FieldUserEntraynCrm fieldUserEntraynCrm;
    @c_2("group_audience")
    @a_2
    private GroupAudience groupAudience;
    @c_2("init")
    @a_2
    private String init;
    @c_2("language")
    @a_2
    private String language;
    /**
     * login is a boxed Integer and may be null. Unboxing it to int then throws
     * NullPointerException.
     */
    @c_2("login")
    @a_2
    private Integer login;
    /**
     * mail and init are separate fields; setting one never updates the other.
     */
    @c_2("mail")
    @a_2
    private String mail;
    @c_2("name")
    @a_2
    private String name;
    /**
     * picture and userProfile are typed Object, so test the runtime type before casting.
     */
    @c_2("picture")
    @a_2
    private Object picture;
    @c_2("rdf_mapping")
    @a_2
    private RdfMapping rdfMapping;
    /**
     * Roles is a single object, not a collection, and may be null like every other field.
     */
    @c_2("roles")
    @a_2
    private Roles roles;
    @c_2("signature")
    @a_2
    private String signature;
    @c_2("signature_format")
    @a_2
    private String signatureFormat;
    @c_2("status")
    @a_2
    private String status;
    @c_2("theme")
    @a_2
    private String theme;
    @c_2("timezone")
    @a_2
    private String timezone;
    /**
     * uid is text, unlike the Integer login, so compare it with equals rather than ==.
     */
    @c_2("uid")
    @a_2
    private String uid;
    @c_2("user_profile")
    @a_2
    private Object userProfile;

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
