/*
 * Holds the user object of a registration reply as Gson maps it from JSON, one field per key named
 * in each SerializedName. Scalar keys go into String, Integer or Object fields. Nested keys go
 * into sibling model classes such as Data, Roles, RdfMapping and FieldEntraynUserExamDate, so the
 * whole reply becomes one object tree rooted at RegisterResponse. Each getter returns the stored
 * reference and each setter replaces it without checks, and any key missing from the JSON leaves
 * its field null.
 */
package com.quaredor.SATPrep.model.RegisterResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User{

/**
 * Gson's String adapter also accepts a JSON number or boolean here and stores its text, so uid may
 * arrive quoted or not.
 */
@SerializedName("uid")
@Expose
private String uid;
@SerializedName("name")
@Expose
private String name;
@SerializedName("mail")
@Expose
private String mail;
@SerializedName("theme")
@Expose
private String theme;
@SerializedName("signature")
@Expose
private String signature;
/**
 * Typed Object, so Gson fills it with whatever shape the JSON holds: null, a String, a Double, a
 * Boolean, a List or a map. Check the type before casting.
 */
@SerializedName("signature_format")
@Expose
private Object signatureFormat;
@SerializedName("created")
@Expose
private String created;
@SerializedName("access")
@Expose
private String access;
/**
 * Integer rather than int, so a missing or null login stays null; unboxing it unchecked throws
 * NullPointerException.
 */
@SerializedName("login")
@Expose
private Integer login;
@SerializedName("status")
@Expose
private String status;
/**
 * Like signatureFormat, an Object whose runtime type follows the JSON value.
 */
@SerializedName("timezone")
@Expose
private Object timezone;
@SerializedName("language")
@Expose
private String language;
@SerializedName("picture")
@Expose
private Object picture;
@SerializedName("init")
@Expose
private String init;
/**
 * Data carries only the two geoip objects, whose classes come from the LoginResponse package.
 */
@SerializedName("data")
@Expose
private Data data;
/**
 * Roles holds only the key 7; Gson drops any other role keys without error.
 */
@SerializedName("roles")
@Expose
private Roles roles;
@SerializedName("rdf_mapping")
@Expose
private RdfMapping rdfMapping;
@SerializedName("field_gender_user")
@Expose
private FieldGenderUser fieldGenderUser;
@SerializedName("field_phone")
@Expose
private FieldPhone fieldPhone;
/**
 * FieldUserEntraynCrm, FieldDob and FieldEntraynUserFriends declare no fields, so Gson keeps no
 * content from these keys, only an empty instance when an object arrives.
 */
@SerializedName("field_user_entrayn_crm")
@Expose
private FieldUserEntraynCrm fieldUserEntraynCrm;
@SerializedName("field_firstname")
@Expose
private FieldFirstname fieldFirstname;
@SerializedName("field_lastname")
@Expose
private FieldLastname fieldLastname;
@SerializedName("user_profile")
@Expose
private Object userProfile;
@SerializedName("field_entrayn_user_target_score")
@Expose
private FieldEntraynUserTargetScore fieldEntraynUserTargetScore;
@SerializedName("field_dob")
@Expose
private FieldDob fieldDob;
@SerializedName("group_audience")
@Expose
private GroupAudience groupAudience;
/**
 * The exam dates sit two levels down: getFieldEntraynUserExamDate().getUnd() gives the list, and
 * each entry holds examDate and topicName.
 */
@SerializedName("field_entrayn_user_exam_date")
@Expose
private FieldEntraynUserExamDate fieldEntraynUserExamDate;
@SerializedName("field_entrayn_user_friends")
@Expose
private FieldEntraynUserFriends fieldEntraynUserFriends;

public String getUid() {
return uid;
}

public String getName() {
return name;
}

public String getMail() {
return mail;
}

public String getTheme() {
return theme;
}

public String getSignature() {
return signature;
}

public Object getSignatureFormat() {
return signatureFormat;
}

public String getCreated() {
return created;
}

public String getAccess() {
return access;
}

/**
 * Returns null, not zero, when the reply had no login value.
 */
public Integer getLogin() {
return login;
}

public String getStatus() {
return status;
}

public Object getTimezone() {
return timezone;
}

public String getLanguage() {
return language;
}

public Object getPicture() {
return picture;
}

public String getInit() {
return init;
}

public Data getData() {
return data;
}

public Roles getRoles() {
return roles;
}

public RdfMapping getRdfMapping() {
return rdfMapping;
}

public FieldGenderUser getFieldGenderUser() {
return fieldGenderUser;
}

public FieldPhone getFieldPhone() {
return fieldPhone;
}

public FieldUserEntraynCrm getFieldUserEntraynCrm() {
return fieldUserEntraynCrm;
}

public FieldFirstname getFieldFirstname() {
return fieldFirstname;
}

public FieldLastname getFieldLastname() {
return fieldLastname;
}

public Object getUserProfile() {
return userProfile;
}

public FieldEntraynUserTargetScore getFieldEntraynUserTargetScore() {
return fieldEntraynUserTargetScore;
}

public FieldDob getFieldDob() {
return fieldDob;
}

public GroupAudience getGroupAudience() {
return groupAudience;
}

public FieldEntraynUserExamDate getFieldEntraynUserExamDate() {
return fieldEntraynUserExamDate;
}

public FieldEntraynUserFriends getFieldEntraynUserFriends() {
return fieldEntraynUserFriends;
}

/**
 * Setters store the given reference without copying or checks, so a caller that later changes a
 * passed object also changes this User.
 */
public void setUid(String uid) {
this.uid = uid;
}

public void setName(String name) {
this.name = name;
}

public void setMail(String mail) {
this.mail = mail;
}

public void setTheme(String theme) {
this.theme = theme;
}

public void setSignature(String signature) {
this.signature = signature;
}

public void setSignatureFormat(Object signatureFormat) {
this.signatureFormat = signatureFormat;
}

public void setCreated(String created) {
this.created = created;
}

public void setAccess(String access) {
this.access = access;
}

public void setLogin(Integer login) {
this.login = login;
}

public void setStatus(String status) {
this.status = status;
}

public void setTimezone(Object timezone) {
this.timezone = timezone;
}

public void setLanguage(String language) {
this.language = language;
}

public void setPicture(Object picture) {
this.picture = picture;
}

public void setInit(String init) {
this.init = init;
}

public void setData(Data data) {
this.data = data;
}

public void setRoles(Roles roles) {
this.roles = roles;
}

public void setRdfMapping(RdfMapping rdfMapping) {
this.rdfMapping = rdfMapping;
}

public void setFieldGenderUser(FieldGenderUser fieldGenderUser) {
this.fieldGenderUser = fieldGenderUser;
}

public void setFieldPhone(FieldPhone fieldPhone) {
this.fieldPhone = fieldPhone;
}

public void setFieldUserEntraynCrm(FieldUserEntraynCrm fieldUserEntraynCrm) {
this.fieldUserEntraynCrm = fieldUserEntraynCrm;
}

public void setFieldFirstname(FieldFirstname fieldFirstname) {
this.fieldFirstname = fieldFirstname;
}

public void setFieldLastname(FieldLastname fieldLastname) {
this.fieldLastname = fieldLastname;
}

public void setUserProfile(Object userProfile) {
this.userProfile = userProfile;
}

public void setFieldEntraynUserTargetScore(FieldEntraynUserTargetScore fieldEntraynUserTargetScore) {
this.fieldEntraynUserTargetScore = fieldEntraynUserTargetScore;
}

public void setFieldDob(FieldDob fieldDob) {
this.fieldDob = fieldDob;
}

public void setGroupAudience(GroupAudience groupAudience) {
this.groupAudience = groupAudience;
}

public void setFieldEntraynUserExamDate(FieldEntraynUserExamDate fieldEntraynUserExamDate) {
this.fieldEntraynUserExamDate = fieldEntraynUserExamDate;
}

/**
 * Passing null clears the field, which Gson serialization then omits unless the Gson instance was
 * built with serializeNulls.
 */
public void setFieldEntraynUserFriends(FieldEntraynUserFriends fieldEntraynUserFriends) {
this.fieldEntraynUserFriends = fieldEntraynUserFriends;
}

}
