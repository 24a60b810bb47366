// Stand-in for Twitter Kit's com.twitter.sdk.android.core.TwitterSession (not served here): only
// the members this app calls.
package com.twitter.sdk.android.core;

/** A signed-in Twitter user; the app reads only its token. */
public class TwitterSession {
    private final TwitterAuthToken authToken;

    public TwitterSession(TwitterAuthToken authToken) {
        this.authToken = authToken;
    }

    public TwitterAuthToken getAuthToken() {
        return authToken;
    }
}
