// Stand-in for Twitter Kit's com.twitter.sdk.android.core.identity.TwitterAuthClient (not served
// here): only the members this app calls.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

/**
 * Signs a user in to Twitter through a sign-in screen started for result.
 *
 * <p>{@link #authorize(Activity, Callback)} keeps the callback and starts an Intent with action
 * {@link #ACTION_AUTHORIZE} for result with {@link #getRequestCode()}. Whoever plays the sign-in
 * screen (a test, through Robolectric's {@code shadowOf(activity).receiveResult(...)}) answers
 * {@code RESULT_OK} with the extras {@link #EXTRA_TOKEN} and {@link #EXTRA_TOKEN_SECRET}, or any
 * other result code to refuse. The hosting activity's {@code onActivityResult} must forward the
 * result to {@link #onActivityResult(int, int, Intent)}, which then calls the kept callback once.
 */
public class TwitterAuthClient {
    /** Action of the Intent the sign-in is started with. */
    public static final String ACTION_AUTHORIZE = "com.twitter.sdk.android.core.identity.AUTHORIZE";
    /** Result extra (String): the OAuth token. */
    public static final String EXTRA_TOKEN = "tk";
    /** Result extra (String): the OAuth token secret. */
    public static final String EXTRA_TOKEN_SECRET = "ts";
    /** Request code the sign-in is started with. */
    public static final int DEFAULT_REQUEST_CODE = 140;

    private Callback<TwitterSession> pendingCallback;

    public TwitterAuthClient() {
    }

    public int getRequestCode() {
        return DEFAULT_REQUEST_CODE;
    }

    /**
     * Keeps the callback (replacing any pending one) and starts the sign-in for result. When no
     * screen can be started the callback gets {@code failure} at once.
     */
    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        if (callback == null) {
            throw new IllegalArgumentException("Callback must not be null.");
        }
        if (activity == null || activity.isFinishing()) {
            callback.failure(new TwitterException("Cannot authorize, activity is null or finishing."));
            return;
        }
        pendingCallback = callback;
        Intent intent = new Intent(ACTION_AUTHORIZE);
        try {
            activity.startActivityForResult(intent, getRequestCode());
        } catch (ActivityNotFoundException e) {
            pendingCallback = null;
            callback.failure(new TwitterException("No sign-in screen to start.", e));
        }
    }

    /** Drops a pending callback: a later result for it is ignored. */
    public void cancelAuthorize() {
        pendingCallback = null;
    }

    /**
     * Finishes a pending {@link #authorize(Activity, Callback)}: {@code success} with a
     * TwitterSession carrying the extras' token and secret on {@code RESULT_OK}, {@code failure}
     * otherwise (also on RESULT_OK without both extras). Other request codes, or no pending
     * callback, are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != getRequestCode()) {
            return;
        }
        Callback<TwitterSession> callback = pendingCallback;
        if (callback == null) {
            return;
        }
        pendingCallback = null;

        if (resultCode == Activity.RESULT_OK) {
            String token = data != null ? data.getStringExtra(EXTRA_TOKEN) : null;
            String secret = data != null ? data.getStringExtra(EXTRA_TOKEN_SECRET) : null;
            if (token != null && secret != null) {
                callback.success(new Result<TwitterSession>(
                        new TwitterSession(new TwitterAuthToken(token, secret))));
            } else {
                callback.failure(new TwitterException("Sign-in result carries no token and secret."));
            }
        } else {
            callback.failure(new TwitterException("Authorize failed (result code " + resultCode + ")."));
        }
    }
}
