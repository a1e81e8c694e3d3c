/*
 * Holds a list of PipeDriveDataModel; with no SerializedName on the field, Gson uses the field
 * name pipeDriveDataModel as its JSON key.
 */
package com.quaredor.SATPrep.model;

import java.util.ArrayList;

public class PipeDriveDataModelList {
    private ArrayList<PipeDriveDataModel> pipeDriveDataModel;
    public ArrayList<PipeDriveDataModel> getPipeDriveDataModel() {
        return pipeDriveDataModel;
    }

    public void setPipeDriveDataModel(ArrayList<PipeDriveDataModel> pipeDriveDataModel) {
        this.pipeDriveDataModel = pipeDriveDataModel;
    }

}
