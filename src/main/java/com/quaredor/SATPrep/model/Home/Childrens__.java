/*
 * Holds seven topic branches of a JSON object, one for each key from Arithmetic to Trigonometry,
 * and Gson binds each to its own typed field. Arithmetic, CoordinateGeometry, DataAnalysis and
 * ElementaryAlgebra share one field layout, so the object is read as separate branches of the same
 * shape. The accessors only get and set, and any topic missing from the JSON returns null.
 */
package com.quaredor.SATPrep.model.Home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Childrens__ {

    @SerializedName("Arithmetic")
    @Expose
    private Arithmetic arithmetic;
    @SerializedName("Coordinate Geometry")
    @Expose
    private CoordinateGeometry coordinateGeometry;
    @SerializedName("Data Analysis")
    @Expose
    private DataAnalysis dataAnalysis;
    @SerializedName("Elementary Algebra")
    @Expose
    private ElementaryAlgebra elementaryAlgebra;
    @SerializedName("Geometry")
    @Expose
    private Geometry geometry;
    @SerializedName("Higher Algebra")
    @Expose
    private HigherAlgebra higherAlgebra;
    @SerializedName("Trigonometry")
    @Expose
    private Trigonometry trigonometry;

    public Arithmetic getArithmetic() {
        return arithmetic;
    }

    public CoordinateGeometry getCoordinateGeometry() {
        return coordinateGeometry;
    }

    public DataAnalysis getDataAnalysis() {
        return dataAnalysis;
    }

    public ElementaryAlgebra getElementaryAlgebra() {
        return elementaryAlgebra;
    }

    public Geometry getGeometry() {
        return geometry;
    }

    public HigherAlgebra getHigherAlgebra() {
        return higherAlgebra;
    }

    public Trigonometry getTrigonometry() {
        return trigonometry;
    }

    public void setArithmetic(Arithmetic arithmetic) {
        this.arithmetic = arithmetic;
    }

    public void setCoordinateGeometry(CoordinateGeometry coordinateGeometry) {
        this.coordinateGeometry = coordinateGeometry;
    }

    public void setDataAnalysis(DataAnalysis dataAnalysis) {
        this.dataAnalysis = dataAnalysis;
    }

    public void setElementaryAlgebra(ElementaryAlgebra elementaryAlgebra) {
        this.elementaryAlgebra = elementaryAlgebra;
    }

    public void setGeometry(Geometry geometry) {
        this.geometry = geometry;
    }

    public void setHigherAlgebra(HigherAlgebra higherAlgebra) {
        this.higherAlgebra = higherAlgebra;
    }

    public void setTrigonometry(Trigonometry trigonometry) {
        this.trigonometry = trigonometry;
    }

}
