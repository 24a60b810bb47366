// Stand-in for Facebook Login's com.facebook.FacebookException (not served here): only the
// members this app calls.
package com.facebook;

/** Why a Facebook sign-in failed; handed to {@link FacebookCallback#onError(FacebookException)}. */
public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }

    public FacebookException(String message, Throwable cause) {
        super(message, cause);
    }
}
