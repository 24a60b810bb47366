// Stand-in for Facebook Login's com.facebook.login.LoginManager (not served here): only the
// members this app calls.
package com.facebook.login;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Signs a user in to Facebook through a sign-in screen started for result.
 *
 * <p>{@link #logInWithReadPermissions(Activity, Collection)} starts an Intent with action
 * {@link #ACTION_LOGIN} (the permissions in the String-list extra {@link #EXTRA_PERMISSIONS}) for
 * result with {@link #REQUEST_CODE} (0xface). Whoever plays the sign-in screen (a test, through
 * Robolectric's {@code shadowOf(activity).receiveResult(...)}) answers {@code RESULT_OK} with the
 * String extra {@link #EXTRA_ACCESS_TOKEN}, {@code RESULT_CANCELED} to cancel, or any other code
 * for an error. The hosting activity forwards the result to the {@link CallbackManager} given to
 * {@link #registerCallback(CallbackManager, FacebookCallback)}, which calls that callback's
 * onSuccess, onCancel or onError.
 */
public class LoginManager {
    /** Action of the Intent the sign-in is started with. */
    public static final String ACTION_LOGIN = "com.facebook.login.LOGIN";
    /** Request extra (ArrayList of String): the read permissions asked for. */
    public static final String EXTRA_PERMISSIONS = "permissions";
    /** Result extra (String): the access token. */
    public static final String EXTRA_ACCESS_TOKEN = "access_token";
    /** Request code the sign-in is started with. */
    public static final int REQUEST_CODE = 0xface;

    private static volatile LoginManager instance;

    /** Set when the last sign-in could not be started; handed to the next registered callback. */
    private FacebookException pendingStartError;

    LoginManager() {
    }

    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * Starts the sign-in for result with {@link #REQUEST_CODE}. When no screen can be started, the
     * callback registered next gets {@code onError}.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        pendingStartError = null;
        if (activity == null) {
            pendingStartError = new FacebookException("Cannot log in without an activity.");
            return;
        }
        Intent intent = new Intent(ACTION_LOGIN);
        ArrayList<String> permissionList = new ArrayList<>();
        if (permissions != null) {
            permissionList.addAll(permissions);
        }
        intent.putStringArrayListExtra(EXTRA_PERMISSIONS, permissionList);
        try {
            activity.startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            pendingStartError = new FacebookException("No sign-in screen to start.", e);
        }
    }

    /**
     * Ties {@code callback} to {@code callbackManager} for {@link #REQUEST_CODE}, replacing any
     * callback registered there before.
     */
    public void registerCallback(CallbackManager callbackManager,
                                 final FacebookCallback<LoginResult> callback) {
        if (!(callbackManager instanceof CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        ((CallbackManagerImpl) callbackManager).registerCallback(REQUEST_CODE,
                new CallbackManagerImpl.Callback() {
                    @Override
                    public boolean onActivityResult(int resultCode, Intent data) {
                        return handleResult(resultCode, data, callback);
                    }
                });

        FacebookException startError = pendingStartError;
        if (startError != null && callback != null) {
            pendingStartError = null;
            callback.onError(startError);
        }
    }

    private static boolean handleResult(int resultCode, Intent data,
                                        FacebookCallback<LoginResult> callback) {
        if (callback == null) {
            return true;
        }
        if (resultCode == Activity.RESULT_OK) {
            String token = data != null ? data.getStringExtra(EXTRA_ACCESS_TOKEN) : null;
            if (token != null && !token.isEmpty()) {
                callback.onSuccess(new LoginResult(new AccessToken(token)));
            } else {
                callback.onError(new FacebookException("Sign-in result carries no access token."));
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
        } else {
            callback.onError(new FacebookException("Log in failed (result code " + resultCode + ")."));
        }
        return true;
    }
}
