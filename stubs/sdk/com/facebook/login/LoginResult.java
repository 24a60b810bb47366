// Stand-in for Facebook Login's com.facebook.login.LoginResult (not served here): only the
// members this app calls.
package com.facebook.login;

import com.facebook.AccessToken;

/** The value handed to {@code FacebookCallback.onSuccess}. */
public class LoginResult {
    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
