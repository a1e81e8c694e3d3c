/*
 * Matches RegisterRequest without a password: Gson writes first_name, last_name, email and type,
 * all fixed by the constructor since no setters exist.
 */
package com.quaredor.SATPrep.model;

import com.google.gson.annotations.SerializedName;

public class SocialNetworkRequest {
    @SerializedName("first_name") private String first_name;
    @SerializedName("last_name") private String last_name;
    @SerializedName("email") private String email;
    @SerializedName("type") private String type;

    public SocialNetworkRequest(String first_name, String last_name, String email, String type) {
        this.email = email;
        this.first_name = first_name;
        this.last_name = last_name;
        this.type = type;
    }
}
