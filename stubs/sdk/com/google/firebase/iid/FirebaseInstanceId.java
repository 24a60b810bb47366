// Stand-in for Firebase Instance ID's com.google.firebase.iid.FirebaseInstanceId (not served
// here): only the members this app calls.
package com.google.firebase.iid;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Method;
import java.util.UUID;

/**
 * Hands out the install's instance ID token: a random UUID made on first use and kept in the
 * SharedPreferences file {@link #PREFS_NAME} (key {@link #KEY_TOKEN}) of the application, so it
 * lasts until the app's data is cleared.
 *
 * <p>The app reaches this without a Context ({@code FirebaseInstanceId.getInstance().token}), so
 * the application is looked up on every call through {@code ActivityThread.currentApplication()},
 * which Robolectric answers with the current test's application; nothing keeps a Context across
 * calls. Without an application the token lives in memory for the process.
 */
public class FirebaseInstanceId {
    /** SharedPreferences file that holds the token. */
    public static final String PREFS_NAME = "com.google.firebase.iid.stand-in";
    /** Key of the token in {@link #PREFS_NAME}. */
    public static final String KEY_TOKEN = "token";

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private String processToken;

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** The install's token, made once; never null. */
    public synchronized String getToken() {
        Context context = currentApplication();
        if (context == null) {
            if (processToken == null) {
                processToken = UUID.randomUUID().toString();
            }
            return processToken;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_TOKEN, token).commit();
        }
        return token;
    }

    private static Context currentApplication() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method method = activityThread.getMethod("currentApplication");
            return (Application) method.invoke(null);
        } catch (Exception e) {
            return null;
        } catch (LinkageError e) {
            return null;
        }
    }
}
