/*
 * Gson-bound model of one question response record: each field's @SerializedName gives the exact,
 * case-sensitive JSON key it is read from and written to, and every accessor only reads or
 * replaces that field. Nested field_* keys bind to their own wrapper classes, some of which hold
 * an "und" list of value elements, while loosely shaped keys are kept as Object or List<Object>.
 * Nothing is validated or defaulted beyond Java's null, so callers must null-check anything the
 * JSON may omit. @Expose only matters when the Gson instance excludes unannotated fields, and
 * every field here carries it.
 */
package com.quaredor.SATPrep.model.QuestionResponseMcq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionResponseMcq {

    @Expose
    @SerializedName("base")
    private String base;

    @Expose
    @SerializedName("duration")
    private String duration;

    /**
     * Boxed Integer, so a missing or null key stays null; Gson also parses a numeric string such
     * as "12", but a value like "abc" or 1.5 makes parsing fail.
     */
    @Expose
    @SerializedName("entrayn_glu_id")
    private Integer entraynGluId;

    /**
     * Kept as a String; Gson stores a JSON number here as its text, so 7 becomes "7".
     */
    @Expose
    @SerializedName("entrayn_resource_id")
    private String entraynResourceId;

    /**
     * Nested JSON objects bind to their own wrapper types; a JSON null or a missing key leaves the
     * reference null.
     */
    @Expose
    @SerializedName("field_entrayn_answer")
    private FieldEntraynAnswer fieldEntraynAnswer;

    @Expose
    @SerializedName("field_entrayn_date_at_src")
    private FieldEntraynDateAtSrc fieldEntraynDateAtSrc;

    /**
     * Declared List<Object>, so Gson fills elements with maps, lists, Strings, Doubles or Booleans
     * depending on the JSON, and leaves the field null when the key is missing.
     */
    @Expose
    @SerializedName("field_entrayn_extra_passageid")
    private List<Object> fieldEntraynExtraPassageid = null;

    /**
     * Untyped list like the one above; null rather than empty when the key is absent.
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
     * Same untyped list handling as the extra passage list.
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
     * Held as raw text; any structure inside it is not parsed here.
     */
    @Expose
    @SerializedName("metadata")
    private String metadata;

    /**
     * Counts are kept as Strings; Gson accepts a JSON number here and keeps its text, so
     * arithmetic needs parsing, and Integer.parseInt throws NumberFormatException on an empty or
     * non-numeric string.
     */
    @Expose
    @SerializedName("num_correct_learners")
    private String numCorrectLearners;

    /**
     * Same string handling as num_correct_learners.
     */
    @Expose
    @SerializedName("num_learners")
    private String numLearners;

    /**
     * Object because the JSON type is not fixed; a numeric id comes back as a Double, so 42 reads
     * as 42.0.
     */
    @Expose
    @SerializedName("original_entity_id")
    private Object originalEntityId;

    /**
     * Distinct from field_entrayn_question_category above: this camelCase key binds a flat string.
     */
    @Expose
    @SerializedName("questionCategory")
    private String questionCategory;

    /**
     * Object-typed: a JSON object arrives as a map, a string as a String, and null stays null.
     */
    @Expose
    @SerializedName("rcPassage")
    private Object rcPassage;

    /**
     * Boxed Integer, null when the key is absent; unboxing a null throws NullPointerException.
     */
    @Expose
    @SerializedName("rcType")
    private Integer rcType;

    /**
     * Untyped list, null when absent.
     */
    @Expose
    @SerializedName("rdf_mapping")
    private List<Object> rdfMapping = null;

    @Expose
    @SerializedName("scorm_type")
    private String scormType;

    /**
     * The JSON key is capitalised, and because Gson matches names exactly, a lowercase
     * "statistics" key would leave this field null.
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

    /**
     * Capitalised key like "Statistics"; a lowercase "topic" would not bind.
     */
    @Expose
    @SerializedName("Topic")
    private String topic;

    /**
     * Unlike the Integer totals in Statistics, these are Strings, so any arithmetic on them needs
     * parsing first.
     */
    @Expose
    @SerializedName("total_time_correct_learners_took")
    private String totalTimeCorrectLearnersTook;

    @Expose
    @SerializedName("total_time_learners_took")
    private String totalTimeLearnersTook;

    /**
     * Plain String; no set of allowed values is enforced.
     */
    @Expose
    @SerializedName("type")
    private String type;

    public String getBase() {
        return base;
    }

    public void setBase(String base) {
        this.base = base;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * Returns null rather than 0 when the id was not supplied.
     */
    public Integer getEntraynGluId() {
        return entraynGluId;
    }

    public void setEntraynGluId(Integer entraynGluId) {
        this.entraynGluId = entraynGluId;
    }

    public String getEntraynResourceId() {
        return entraynResourceId;
    }

    public void setEntraynResourceId(String entraynResourceId) {
        this.entraynResourceId = entraynResourceId;
    }

    public FieldEntraynAnswer getFieldEntraynAnswer() {
        return fieldEntraynAnswer;
    }

    public void setFieldEntraynAnswer(FieldEntraynAnswer fieldEntraynAnswer) {
        this.fieldEntraynAnswer = fieldEntraynAnswer;
    }

    public FieldEntraynDateAtSrc getFieldEntraynDateAtSrc() {
        return fieldEntraynDateAtSrc;
    }

    public void setFieldEntraynDateAtSrc(FieldEntraynDateAtSrc fieldEntraynDateAtSrc) {
        this.fieldEntraynDateAtSrc = fieldEntraynDateAtSrc;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this object.
     */
    public List<Object> getFieldEntraynExtraPassageid() {
        return fieldEntraynExtraPassageid;
    }

    /**
     * Stores the caller's list reference without copying it.
     */
    public void setFieldEntraynExtraPassageid(List<Object> fieldEntraynExtraPassageid) {
        this.fieldEntraynExtraPassageid = fieldEntraynExtraPassageid;
    }

    public List<Object> getFieldEntraynMcqUser() {
        return fieldEntraynMcqUser;
    }

    public void setFieldEntraynMcqUser(List<Object> fieldEntraynMcqUser) {
        this.fieldEntraynMcqUser = fieldEntraynMcqUser;
    }

    public FieldEntraynQuestion getFieldEntraynQuestion() {
        return fieldEntraynQuestion;
    }

    public void setFieldEntraynQuestion(FieldEntraynQuestion fieldEntraynQuestion) {
        this.fieldEntraynQuestion = fieldEntraynQuestion;
    }

    public FieldEntraynQuestionCategory getFieldEntraynQuestionCategory() {
        return fieldEntraynQuestionCategory;
    }

    public void setFieldEntraynQuestionCategory(FieldEntraynQuestionCategory fieldEntraynQuestionCategory) {
        this.fieldEntraynQuestionCategory = fieldEntraynQuestionCategory;
    }

    public FieldEntraynQuestionDifficult getFieldEntraynQuestionDifficult() {
        return fieldEntraynQuestionDifficult;
    }

    public void setFieldEntraynQuestionDifficult(FieldEntraynQuestionDifficult fieldEntraynQuestionDifficult) {
        this.fieldEntraynQuestionDifficult = fieldEntraynQuestionDifficult;
    }

    public FieldEntraynQuestionHint getFieldEntraynQuestionHint() {
        return fieldEntraynQuestionHint;
    }

    public void setFieldEntraynQuestionHint(FieldEntraynQuestionHint fieldEntraynQuestionHint) {
        this.fieldEntraynQuestionHint = fieldEntraynQuestionHint;
    }

    public List<Object> getFieldEntraynQuestionMinPoint() {
        return fieldEntraynQuestionMinPoint;
    }

    public void setFieldEntraynQuestionMinPoint(List<Object> fieldEntraynQuestionMinPoint) {
        this.fieldEntraynQuestionMinPoint = fieldEntraynQuestionMinPoint;
    }

    public FieldEntraynQuestionPoint getFieldEntraynQuestionPoint() {
        return fieldEntraynQuestionPoint;
    }

    public void setFieldEntraynQuestionPoint(FieldEntraynQuestionPoint fieldEntraynQuestionPoint) {
        this.fieldEntraynQuestionPoint = fieldEntraynQuestionPoint;
    }

    public FieldEntraynQuestionTime getFieldEntraynQuestionTime() {
        return fieldEntraynQuestionTime;
    }

    public void setFieldEntraynQuestionTime(FieldEntraynQuestionTime fieldEntraynQuestionTime) {
        this.fieldEntraynQuestionTime = fieldEntraynQuestionTime;
    }

    public FieldEntraynSolution getFieldEntraynSolution() {
        return fieldEntraynSolution;
    }

    public void setFieldEntraynSolution(FieldEntraynSolution fieldEntraynSolution) {
        this.fieldEntraynSolution = fieldEntraynSolution;
    }

    public FieldMcqSoln getFieldMcqSoln() {
        return fieldMcqSoln;
    }

    public void setFieldMcqSoln(FieldMcqSoln fieldMcqSoln) {
        this.fieldMcqSoln = fieldMcqSoln;
    }

    public FieldMcqTag getFieldMcqTag() {
        return fieldMcqTag;
    }

    public void setFieldMcqTag(FieldMcqTag fieldMcqTag) {
        this.fieldMcqTag = fieldMcqTag;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getMetadata() {
        return metadata;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    public String getNumCorrectLearners() {
        return numCorrectLearners;
    }

    public void setNumCorrectLearners(String numCorrectLearners) {
        this.numCorrectLearners = numCorrectLearners;
    }

    public String getNumLearners() {
        return numLearners;
    }

    public void setNumLearners(String numLearners) {
        this.numLearners = numLearners;
    }

    public Object getOriginalEntityId() {
        return originalEntityId;
    }

    public void setOriginalEntityId(Object originalEntityId) {
        this.originalEntityId = originalEntityId;
    }

    public String getQuestionCategory() {
        return questionCategory;
    }

    public void setQuestionCategory(String questionCategory) {
        this.questionCategory = questionCategory;
    }

    public Object getRcPassage() {
        return rcPassage;
    }

    public void setRcPassage(Object rcPassage) {
        this.rcPassage = rcPassage;
    }

    public Integer getRcType() {
        return rcType;
    }

    public void setRcType(Integer rcType) {
        this.rcType = rcType;
    }

    /**
     * Returns the live list, or null if the key was absent.
     */
    public List<Object> getRdfMapping() {
        return rdfMapping;
    }

    public void setRdfMapping(List<Object> rdfMapping) {
        this.rdfMapping = rdfMapping;
    }

    public String getScormType() {
        return scormType;
    }

    public void setScormType(String scormType) {
        this.scormType = scormType;
    }

    /**
     * May return null when the response had no "Statistics" key, so check before reading its
     * counts.
     */
    public Statistics getStatistics() {
        return statistics;
    }

    public void setStatistics(Statistics statistics) {
        this.statistics = statistics;
    }

    public String getSubTopic() {
        return subTopic;
    }

    public void setSubTopic(String subTopic) {
        this.subTopic = subTopic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getTotalTimeCorrectLearnersTook() {
        return totalTimeCorrectLearnersTook;
    }

    public void setTotalTimeCorrectLearnersTook(String totalTimeCorrectLearnersTook) {
        this.totalTimeCorrectLearnersTook = totalTimeCorrectLearnersTook;
    }

    public String getTotalTimeLearnersTook() {
        return totalTimeLearnersTook;
    }

    public void setTotalTimeLearnersTook(String totalTimeLearnersTook) {
        this.totalTimeLearnersTook = totalTimeLearnersTook;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
