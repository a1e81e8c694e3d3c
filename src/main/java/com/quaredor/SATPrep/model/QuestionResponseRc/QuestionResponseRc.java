/*
 * Holds one decoded record. Gson fills it from a JSON object by reflection, matching each field to
 * the exact key in its @SerializedName. Nested objects such as Statistics and the field_entrayn_*
 * wrappers are built the same way, each by its own class's mapping. The getters and setters only
 * read and write fields: there is no validation, copying, derived value or required call order.
 * Most scalar keys are kept as text even when they hold numbers, so callers convert them
 * themselves.
 */
package com.quaredor.SATPrep.model.QuestionResponseRc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionResponseRc {

    @Expose
    @SerializedName("base")
    private String base;
    /**
     * Integer rather than int, so a missing key reads as null. A quoted "4" is accepted, but 4.5
     * or a value beyond the 32-bit range fails the whole parse with JsonSyntaxException.
     */
    @Expose
    @SerializedName("bundleSize")
    private Integer bundleSize;
    /**
     * Kept as text: Gson's String handling turns a bare JSON number such as 90 into "90", while an
     * object or array under this key fails the parse.
     */
    @Expose
    @SerializedName("duration")
    private String duration;
    @Expose
    @SerializedName("entrayn_glu_id")
    private Integer entraynGluId;
    @Expose
    @SerializedName("entrayn_resource_id")
    private String entraynResourceId;
    /**
     * A nested object decoded by its own class; a JSON null or a missing key leaves this null, so
     * check it before reading into it.
     */
    @Expose
    @SerializedName("field_entrayn_answer")
    private FieldEntraynAnswer fieldEntraynAnswer;
    /**
     * Reaching the stored value takes getFieldEntraynDateAtSrc().getUnd().get(0).getValue(). Any
     * step may be null or empty, and the final value is typed Object.
     */
    @Expose
    @SerializedName("field_entrayn_date_at_src")
    private FieldEntraynDateAtSrc fieldEntraynDateAtSrc;
    /**
     * Read from a different key than rcPassageId below; Gson fills each on its own, and nothing
     * here keeps the two in step.
     */
    @Expose
    @SerializedName("field_entrayn_extra_passageid")
    private FieldEntraynExtraPassageid fieldEntraynExtraPassageid;
    /**
     * Elements are untyped, so Gson builds them by its default rules: strings as String, numbers
     * as Double, objects as maps and arrays as lists.
     */
    @Expose
    @SerializedName("field_entrayn_mcq_shuffle")
    private List<Object> fieldEntraynMcqShuffle = null;
    /**
     * An empty JSON array yields an empty list, while an absent key leaves null, so callers must
     * handle both cases.
     */
    @Expose
    @SerializedName("field_entrayn_mcq_skip")
    private List<Object> fieldEntraynMcqSkip = null;
    @Expose
    @SerializedName("field_entrayn_mcq_user")
    private List<Object> fieldEntraynMcqUser = null;
    @Expose
    @SerializedName("field_entrayn_question")
    private FieldEntraynQuestion fieldEntraynQuestion;
    /**
     * Decoded independently of the flat questionCategory string further down; the two may
     * disagree, and nothing here reconciles them.
     */
    @Expose
    @SerializedName("field_entrayn_question_category")
    private FieldEntraynQuestionCategory fieldEntraynQuestionCategory;
    @Expose
    @SerializedName("field_entrayn_question_difficult")
    private FieldEntraynQuestionDifficult fieldEntraynQuestionDifficult;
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
    @Expose
    @SerializedName("metadata")
    private String metadata;
    /**
     * Learner counts arrive as strings here, while Statistics holds similar counters as Integer. A
     * JSON 12 becomes "12", so arithmetic needs a null check and Integer.parseInt.
     */
    @Expose
    @SerializedName("num_correct_learners")
    private String numCorrectLearners;
    @Expose
    @SerializedName("num_learners")
    private String numLearners;
    /**
     * Typed Object, so the Java class depends on the payload: 42 becomes Double 42.0 under Gson's
     * default number policy, "42" stays a String, and null stays null.
     */
    @Expose
    @SerializedName("original_entity_id")
    private Object originalEntityId;
    @Expose
    @SerializedName("questionCategory")
    private String questionCategory;
    @Expose
    @SerializedName("rcPassage")
    private String rcPassage;
    @Expose
    @SerializedName("rcPassageId")
    private String rcPassageId;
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
     * The JSON key is capitalised, and Gson matches keys case-sensitively, so a payload sending
     * "statistics" would leave this field null.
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
     * Time totals are text as well, so convert them before comparing or summing.
     */
    @Expose
    @SerializedName("total_time_correct_learners_took")
    private String totalTimeCorrectLearnersTook;
    @Expose
    @SerializedName("total_time_learners_took")
    private String totalTimeLearnersTook;
    @Expose
    @SerializedName("type")
    private String type;

    public String getBase() {
        return base;
    }

    /**
     * Returns null when the key was absent, and assigning that to an int unboxes it and throws
     * NullPointerException.
     */
    public Integer getBundleSize() {
        return bundleSize;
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

    public FieldEntraynAnswer getFieldEntraynAnswer() {
        return fieldEntraynAnswer;
    }

    public FieldEntraynDateAtSrc getFieldEntraynDateAtSrc() {
        return fieldEntraynDateAtSrc;
    }

    public FieldEntraynExtraPassageid getFieldEntraynExtraPassageid() {
        return fieldEntraynExtraPassageid;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it alter this object.
     */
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

    /**
     * Returns the raw text; for example "7" must be parsed, and null or non-numeric text makes
     * Integer.parseInt throw.
     */
    public String getNumCorrectLearners() {
        return numCorrectLearners;
    }

    public String getNumLearners() {
        return numLearners;
    }

    /**
     * Test the runtime type before casting, since the result may be Double, String, a map, a list
     * or null depending on the JSON.
     */
    public Object getOriginalEntityId() {
        return originalEntityId;
    }

    public String getQuestionCategory() {
        return questionCategory;
    }

    public String getRcPassage() {
        return rcPassage;
    }

    public String getRcPassageId() {
        return rcPassageId;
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
     * Null when the capitalised key was missing, so chain into its counters only after a check.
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

    /**
     * Setters store the argument as given, without checks. Gson writes the fields directly by
     * reflection and never calls them while parsing.
     */
    public void setBase(String base) {
        this.base = base;
    }

    public void setBundleSize(Integer bundleSize) {
        this.bundleSize = bundleSize;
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

    public void setFieldEntraynExtraPassageid(FieldEntraynExtraPassageid fieldEntraynExtraPassageid) {
        this.fieldEntraynExtraPassageid = fieldEntraynExtraPassageid;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through here; null is
     * accepted.
     */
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

    /**
     * Accepts any object; when this record is serialized, Gson writes the value according to its
     * runtime type.
     */
    public void setOriginalEntityId(Object originalEntityId) {
        this.originalEntityId = originalEntityId;
    }

    public void setQuestionCategory(String questionCategory) {
        this.questionCategory = questionCategory;
    }

    public void setRcPassage(String rcPassage) {
        this.rcPassage = rcPassage;
    }

    public void setRcPassageId(String rcPassageId) {
        this.rcPassageId = rcPassageId;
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

    /**
     * With Gson's default settings null fields are left out of serialized output, so setting null
     * here drops the "Statistics" key entirely.
     */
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
