// Stand-in for Facebook Login's com.facebook.FacebookCallback (not served here): only the members
// this app calls.
package com.facebook;

/** Receives the outcome of a Facebook sign-in: one of the three methods runs per result. */
public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
