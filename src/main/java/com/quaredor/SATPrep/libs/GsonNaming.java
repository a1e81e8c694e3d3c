package com.quaredor.SATPrep.libs;

import c.a.c.y.c_2;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;

/**
 * The one field naming of every Gson the app builds: a model field is named by its c_2 key when it
 * has one, else by its own name (Gson's @SerializedName still wins where a model uses it).
 */
public class GsonNaming implements FieldNamingStrategy {

    private static final GsonNaming STRATEGY = new GsonNaming();

    @Override
    public String translateName(Field field) {
        c_2 key = field.getAnnotation(c_2.class);
        return key != null ? key.value() : FieldNamingPolicy.IDENTITY.translateName(field);
    }

    public static GsonBuilder builder() {
        return new GsonBuilder().setFieldNamingStrategy(STRATEGY);
    }

    public static Gson gson() {
        return builder().create();
    }
}
