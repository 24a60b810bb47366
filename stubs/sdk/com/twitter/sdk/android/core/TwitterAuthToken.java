// Stand-in for Twitter Kit's com.twitter.sdk.android.core.TwitterAuthToken (not served here):
// only the members this app calls.
package com.twitter.sdk.android.core;

/** The OAuth 1.0a token and secret of a signed-in Twitter user. */
public class TwitterAuthToken {
    public final String token;
    public final String secret;

    public TwitterAuthToken(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }
}
