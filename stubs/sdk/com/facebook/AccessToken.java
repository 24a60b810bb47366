// Stand-in for Facebook Login's com.facebook.AccessToken (not served here): only the members this
// app calls.
package com.facebook;

/** A Facebook user access token; the app reads only the token string. */
public final class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
