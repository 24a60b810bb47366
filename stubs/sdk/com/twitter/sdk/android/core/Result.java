// Stand-in for Twitter Kit's com.twitter.sdk.android.core.Result (not served here): only the
// members this app calls.
package com.twitter.sdk.android.core;

/** The value handed to {@link Callback#success(Result)}. */
public class Result<T> {
    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
