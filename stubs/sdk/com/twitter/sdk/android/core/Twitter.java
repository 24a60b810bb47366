// Stand-in for Twitter Kit's com.twitter.sdk.android.core.Twitter (not served here): only the
// members this app calls.
package com.twitter.sdk.android.core;

import android.content.Context;

/**
 * The activities call {@link #initialize(Context)} before they sign in. The stand-in needs no
 * configuration, so it does nothing.
 */
public final class Twitter {
    private Twitter() {
    }

    public static void initialize(Context context) {
        // Nothing to set up: the stand-in signs in without keys or a network.
    }
}
