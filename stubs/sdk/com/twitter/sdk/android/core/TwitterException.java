// Stand-in for Twitter Kit's com.twitter.sdk.android.core.TwitterException (not served here):
// only the members this app calls.
package com.twitter.sdk.android.core;

/** Why a Twitter sign-in failed; handed to {@link Callback#failure(TwitterException)}. */
public class TwitterException extends RuntimeException {
    public TwitterException(String message) {
        super(message);
    }

    public TwitterException(String message, Throwable cause) {
        super(message, cause);
    }
}
