package com.google.firebase.iid;

import java.util.UUID;

/**
 * Stand-in for Firebase Instance ID's FirebaseInstanceId (no network): the token is the Java system
 * property "standin.firebase.token", else one made up once per process.
 */
public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private final String token = System.getProperty("standin.firebase.token", "standin-" + UUID.randomUUID());

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }
}
