// Stand-in for Facebook Login's com.facebook.CallbackManager (not served here): only the members
// this app calls.
package com.facebook;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

/**
 * Routes activity results to the callbacks registered with it (see
 * {@link com.facebook.login.LoginManager#registerCallback(CallbackManager, FacebookCallback)}).
 * The hosting activity forwards its {@code onActivityResult} here.
 */
public interface CallbackManager {
    /**
     * @return true when a callback registered for {@code requestCode} handled the result.
     */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}
