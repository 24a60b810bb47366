// Stand-in for Firebase Instance ID's com.google.firebase.iid.FirebaseInstanceIdService (not
// served here): only the members this app calls.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of the app's token listener. Nothing refreshes the stand-in's token, so
 * {@link #onTokenRefresh()} runs only when the app calls it.
 */
public class FirebaseInstanceIdService extends Service {

    public FirebaseInstanceIdService() {
    }

    /** Called when the instance ID token changes; does nothing here. */
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
