// Stand-in for Twitter Kit's com.twitter.sdk.android.core.Callback (not served here): only the
// members this app calls.
package com.twitter.sdk.android.core;

/**
 * Receives the outcome of a Twitter sign-in: exactly one of the two methods runs per attempt.
 */
public abstract class Callback<T> {
    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
