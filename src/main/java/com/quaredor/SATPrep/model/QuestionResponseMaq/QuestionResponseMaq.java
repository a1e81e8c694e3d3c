/*
 * Holds one question record as Gson reads it from JSON: String, Integer and Object fields sit
 * beside nested wrapper objects such as FieldEntraynDateAtSrc and Statistics, and every field is
 * tied to a JSON key by its SerializedName. There is no logic and no checking. Each getter returns
 * the reference that Gson or a setter stored, so a caller that changes a returned list or nested
 * object changes this record. No field depends on another, so setters may be called in any order,
 * and any field stays null when its key is missing from the input.
 */
package com.quaredor.SATPrep.model.QuestionResponseMaq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionResponseMaq {

    @Expose
    @SerializedName("base")
    private String base;
    /**
     * Kept as text with no parsing here; code that treats it as a number must parse it itself and
     * handle null or non-numeric text.
     */
    @Expose
    @SerializedName("duration")
    private String duration;
    /**
     * Read as an Integer, while the resource id below is kept as a String, so comparing or joining
     * the two needs a conversion first.
     */
    @Expose
    @SerializedName("entrayn_glu_id")
    private Integer entraynGluId;
    @Expose
    @SerializedName("entrayn_resource_id")
    private String entraynResourceId;
    /**
     * The members typed as named classes decode into nested objects. FieldEntraynDateAtSrc,
     * FieldEntraynQuestionCategory and FieldEntraynQuestionHint each wrap one "und" list, so
     * reading a value takes getX().getUnd().get(0) with a null check at every step.
     */
    @Expose
    @SerializedName("field_entrayn_answer")
    private FieldEntraynAnswer fieldEntraynAnswer;
    /**
     * Its list holds Und________ items, whose value is typed Object, unlike the String value of
     * the other Und classes shown.
     */
    @Expose
    @SerializedName("field_entrayn_date_at_src")
    private FieldEntraynDateAtSrc fieldEntraynDateAtSrc;
    /**
     * The List<Object> fields take any JSON array. With default Gson settings each element becomes
     * a String, Double, Boolean, List or Map, so callers must check the type before casting. A
     * JSON object under one of these keys makes Gson reject the whole record, because a list
     * expects an array.
     */
    @Expose
    @SerializedName("field_entrayn_extra_passageid")
    private List<Object> fieldEntraynExtraPassageid = null;
    @Expose
    @SerializedName("field_entrayn_mcq_shuffle")
    private List<Object> fieldEntraynMcqShuffle = null;
    @Expose
    @SerializedName("field_entrayn_mcq_skip")
    private List<Object> fieldEntraynMcqSkip = null;
    /**
     * Like the other untyped lists, an absent key leaves null rather than an empty list.
     */
    @Expose
    @SerializedName("field_entrayn_mcq_user")
    private List<Object> fieldEntraynMcqUser = null;
    @Expose
    @SerializedName("field_entrayn_question")
    private FieldEntraynQuestion fieldEntraynQuestion;
    @Expose
    @SerializedName("field_entrayn_question_category")
    private FieldEntraynQuestionCategory fieldEntraynQuestionCategory;
    @Expose
    @SerializedName("field_entrayn_question_difficult")
    private FieldEntraynQuestionDifficult fieldEntraynQuestionDifficult;
    @Expose
    @SerializedName("field_entrayn_question_hint")
    private FieldEntraynQuestionHint fieldEntraynQuestionHint;
    /**
     * Unlike field_entrayn_question_point, which decodes into a FieldEntraynQuestionPoint object,
     * the min-point key is read as an untyped list, so the two cannot hold the same JSON shape.
     */
    @Expose
    @SerializedName("field_entrayn_question_min_point")
    private List<Object> fieldEntraynQuestionMinPoint = null;
    @Expose
    @SerializedName("field_entrayn_question_point")
    private FieldEntraynQuestionPoint fieldEntraynQuestionPoint;
    @Expose
    @SerializedName("field_entrayn_question_time")
    private FieldEntraynQuestionTime fieldEntraynQuestionTime;
    @Expose
    @SerializedName("field_entrayn_solution")
    private FieldEntraynSolution fieldEntraynSolution;
    @Expose
    @SerializedName("field_mcq_soln")
    private FieldMcqSoln fieldMcqSoln;
    @Expose
    @SerializedName("field_mcq_tag")
    private FieldMcqTag fieldMcqTag;
    @Expose
    @SerializedName("href")
    private String href;
    @Expose
    @SerializedName("identifier")
    private String identifier;
    /**
     * Held as a String; if the input carries a JSON object or array under "metadata" instead of
     * text, Gson fails the whole parse.
     */
    @Expose
    @SerializedName("metadata")
    private String metadata;
    /**
     * These learner counts and the total_time_* values are Strings, and Gson reads a bare JSON
     * number into such a field as its text, so 12 becomes "12". Statistics holds separate Integer
     * counts under other keys, and nothing here keeps the two sets in step.
     */
    @Expose
    @SerializedName("num_correct_learners")
    private String numCorrectLearners;
    @Expose
    @SerializedName("num_learners")
    private String numLearners;
    /**
     * Typed Object so that any JSON value is accepted. With default Gson settings a numeric id
     * arrives as a Double, so 42 is read as 42.0 and must be converted before use as a whole
     * number.
     */
    @Expose
    @SerializedName("original_entity_id")
    private Object originalEntityId;
    /**
     * This field is separate from fieldEntraynQuestionCategory, and setting one never changes the
     * other. Its SerializedName string is camelCase, like those for rcPassage, rcType and subTopic, while
     * most others use underscores.
     */
    @Expose
    @SerializedName("questionCategory")
    private String questionCategory;
    /**
     * Untyped for the same reason: after parsing it may be a String, Map, List or null, depending
     * on what the input held.
     */
    @Expose
    @SerializedName("rcPassage")
    private Object rcPassage;
    /**
     * Boxed so that an absent rcType stays null; unboxing it to an int without a check throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("rcType")
    private Integer rcType;
    @Expose
    @SerializedName("rdf_mapping")
    private List<Object> rdfMapping = null;
    @Expose
    @SerializedName("scorm_type")
    private String scormType;
    /**
     * The SerializedName strings "Statistics" and "Topic" begin with a capital letter, while their field
     * names do not.
     */
    @Expose
    @SerializedName("Statistics")
    private Statistics statistics;
    @Expose
    @SerializedName("subTopic")
    private String subTopic;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("Topic")
    private String topic;
    /**
     * Text like the learner counts. To get an average, parse both this and numCorrectLearners, so
     * that "600" over "4" gives 150, and guard against a null or zero count before dividing.
     */
    @Expose
    @SerializedName("total_time_correct_learners_took")
    private String totalTimeCorrectLearnersTook;
    @Expose
    @SerializedName("total_time_learners_took")
    private String totalTimeLearnersTook;
    /**
     * A plain String that the class never checks against any set of allowed values.
     */
    @Expose
    @SerializedName("type")
    private String type;

    public String getBase() {
        return base;
    }

    public String getDuration() {
        return duration;
    }

    public Integer getEntraynGluId() {
        return entraynGluId;
    }

    public String getEntraynResourceId() {
        return entraynResourceId;
    }

    /**
     * Returns the stored nested object itself, so edits made through it are seen by every holder
     * of this record.
     */
    public FieldEntraynAnswer getFieldEntraynAnswer() {
        return fieldEntraynAnswer;
    }

    public FieldEntraynDateAtSrc getFieldEntraynDateAtSrc() {
        return fieldEntraynDateAtSrc;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes this record and anything later
     * produced from it.
     */
    public List<Object> getFieldEntraynExtraPassageid() {
        return fieldEntraynExtraPassageid;
    }

    public List<Object> getFieldEntraynMcqShuffle() {
        return fieldEntraynMcqShuffle;
    }

    public List<Object> getFieldEntraynMcqSkip() {
        return fieldEntraynMcqSkip;
    }

    public List<Object> getFieldEntraynMcqUser() {
        return fieldEntraynMcqUser;
    }

    public FieldEntraynQuestion getFieldEntraynQuestion() {
        return fieldEntraynQuestion;
    }

    public FieldEntraynQuestionCategory getFieldEntraynQuestionCategory() {
        return fieldEntraynQuestionCategory;
    }

    public FieldEntraynQuestionDifficult getFieldEntraynQuestionDifficult() {
        return fieldEntraynQuestionDifficult;
    }

    public FieldEntraynQuestionHint getFieldEntraynQuestionHint() {
        return fieldEntraynQuestionHint;
    }

    public List<Object> getFieldEntraynQuestionMinPoint() {
        return fieldEntraynQuestionMinPoint;
    }

    public FieldEntraynQuestionPoint getFieldEntraynQuestionPoint() {
        return fieldEntraynQuestionPoint;
    }

    public FieldEntraynQuestionTime getFieldEntraynQuestionTime() {
        return fieldEntraynQuestionTime;
    }

    public FieldEntraynSolution getFieldEntraynSolution() {
        return fieldEntraynSolution;
    }

    public FieldMcqSoln getFieldMcqSoln() {
        return fieldMcqSoln;
    }

    public FieldMcqTag getFieldMcqTag() {
        return fieldMcqTag;
    }

    public String getHref() {
        return href;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getMetadata() {
        return metadata;
    }

    public String getNumCorrectLearners() {
        return numCorrectLearners;
    }

    public String getNumLearners() {
        return numLearners;
    }

    public Object getOriginalEntityId() {
        return originalEntityId;
    }

    public String getQuestionCategory() {
        return questionCategory;
    }

    public Object getRcPassage() {
        return rcPassage;
    }

    public Integer getRcType() {
        return rcType;
    }

    public List<Object> getRdfMapping() {
        return rdfMapping;
    }

    public String getScormType() {
        return scormType;
    }

    /**
     * Null when the "Statistics" key is absent, so its Integer counts cannot be reached without a
     * null check here first.
     */
    public Statistics getStatistics() {
        return statistics;
    }

    public String getSubTopic() {
        return subTopic;
    }

    public String getTitle() {
        return title;
    }

    public String getTopic() {
        return topic;
    }

    public String getTotalTimeCorrectLearnersTook() {
        return totalTimeCorrectLearnersTook;
    }

    public String getTotalTimeLearnersTook() {
        return totalTimeLearnersTook;
    }

    public String getType() {
        return type;
    }

    public void setBase(String base) {
        this.base = base;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEntraynGluId(Integer entraynGluId) {
        this.entraynGluId = entraynGluId;
    }

    public void setEntraynResourceId(String entraynResourceId) {
        this.entraynResourceId = entraynResourceId;
    }

    public void setFieldEntraynAnswer(FieldEntraynAnswer fieldEntraynAnswer) {
        this.fieldEntraynAnswer = fieldEntraynAnswer;
    }

    public void setFieldEntraynDateAtSrc(FieldEntraynDateAtSrc fieldEntraynDateAtSrc) {
        this.fieldEntraynDateAtSrc = fieldEntraynDateAtSrc;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * in this record.
     */
    public void setFieldEntraynExtraPassageid(List<Object> fieldEntraynExtraPassageid) {
        this.fieldEntraynExtraPassageid = fieldEntraynExtraPassageid;
    }

    public void setFieldEntraynMcqShuffle(List<Object> fieldEntraynMcqShuffle) {
        this.fieldEntraynMcqShuffle = fieldEntraynMcqShuffle;
    }

    public void setFieldEntraynMcqSkip(List<Object> fieldEntraynMcqSkip) {
        this.fieldEntraynMcqSkip = fieldEntraynMcqSkip;
    }

    public void setFieldEntraynMcqUser(List<Object> fieldEntraynMcqUser) {
        this.fieldEntraynMcqUser = fieldEntraynMcqUser;
    }

    public void setFieldEntraynQuestion(FieldEntraynQuestion fieldEntraynQuestion) {
        this.fieldEntraynQuestion = fieldEntraynQuestion;
    }

    public void setFieldEntraynQuestionCategory(FieldEntraynQuestionCategory fieldEntraynQuestionCategory) {
        this.fieldEntraynQuestionCategory = fieldEntraynQuestionCategory;
    }

    public void setFieldEntraynQuestionDifficult(FieldEntraynQuestionDifficult fieldEntraynQuestionDifficult) {
        this.fieldEntraynQuestionDifficult = fieldEntraynQuestionDifficult;
    }

    public void setFieldEntraynQuestionHint(FieldEntraynQuestionHint fieldEntraynQuestionHint) {
        this.fieldEntraynQuestionHint = fieldEntraynQuestionHint;
    }

    public void setFieldEntraynQuestionMinPoint(List<Object> fieldEntraynQuestionMinPoint) {
        this.fieldEntraynQuestionMinPoint = fieldEntraynQuestionMinPoint;
    }

    public void setFieldEntraynQuestionPoint(FieldEntraynQuestionPoint fieldEntraynQuestionPoint) {
        this.fieldEntraynQuestionPoint = fieldEntraynQuestionPoint;
    }

    public void setFieldEntraynQuestionTime(FieldEntraynQuestionTime fieldEntraynQuestionTime) {
        this.fieldEntraynQuestionTime = fieldEntraynQuestionTime;
    }

    public void setFieldEntraynSolution(FieldEntraynSolution fieldEntraynSolution) {
        this.fieldEntraynSolution = fieldEntraynSolution;
    }

    public void setFieldMcqSoln(FieldMcqSoln fieldMcqSoln) {
        this.fieldMcqSoln = fieldMcqSoln;
    }

    public void setFieldMcqTag(FieldMcqTag fieldMcqTag) {
        this.fieldMcqTag = fieldMcqTag;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    public void setNumCorrectLearners(String numCorrectLearners) {
        this.numCorrectLearners = numCorrectLearners;
    }

    public void setNumLearners(String numLearners) {
        this.numLearners = numLearners;
    }

    public void setOriginalEntityId(Object originalEntityId) {
        this.originalEntityId = originalEntityId;
    }

    public void setQuestionCategory(String questionCategory) {
        this.questionCategory = questionCategory;
    }

    /**
     * Accepts any Object, so the class does not hold to any shape for this value.
     */
    public void setRcPassage(Object rcPassage) {
        this.rcPassage = rcPassage;
    }

    public void setRcType(Integer rcType) {
        this.rcType = rcType;
    }

    public void setRdfMapping(List<Object> rdfMapping) {
        this.rdfMapping = rdfMapping;
    }

    public void setScormType(String scormType) {
        this.scormType = scormType;
    }

    public void setStatistics(Statistics statistics) {
        this.statistics = statistics;
    }

    public void setSubTopic(String subTopic) {
        this.subTopic = subTopic;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setTotalTimeCorrectLearnersTook(String totalTimeCorrectLearnersTook) {
        this.totalTimeCorrectLearnersTook = totalTimeCorrectLearnersTook;
    }

    public void setTotalTimeLearnersTook(String totalTimeLearnersTook) {
        this.totalTimeLearnersTook = totalTimeLearnersTook;
    }

    public void setType(String type) {
        this.type = type;
    }

}
