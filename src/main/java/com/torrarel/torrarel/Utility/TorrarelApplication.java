package com.torrarel.torrarel.Utility;

import android.app.Application;

/**
 * The app's Application (named by android:name in the manifest). It owns the shared services the
 * screens reach through {@link #instance} / {@link #getInstance()}: the GraphQL client, the Volley
 * queue, the session interaction log and the instance ID listener.
 */
public class TorrarelApplication extends Application {

    /** The running application, set at the start of {@link #onCreate()}; null before that. */
    public static TorrarelApplication instance;

    private ClientManager clientManager;
    private VolleyBackend volleyBackend;
    private InteractionManager interactionManager;
    private TorrarelInstanceIDListenerService torrarelInstanceIDListenerService;

    public static TorrarelApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        clientManager = new ClientManager(this);
        volleyBackend = new VolleyBackend(this);
        interactionManager = new InteractionManager();

        // Created here rather than by the system, so callers can ask it for a token refresh; its
        // context lets the refresh subscribe the device and create the notification channels.
        torrarelInstanceIDListenerService = new TorrarelInstanceIDListenerService();
        torrarelInstanceIDListenerService.setContext(this);

        // One tracker for the whole app: it logs a session from the first started activity to
        // the last stopped one.
        registerActivityLifecycleCallbacks(new AppLifecycleTracker());
    }

    public ClientManager getClientManager() {
        return clientManager;
    }

    public VolleyBackend getVolleyBackend() {
        return volleyBackend;
    }

    public InteractionManager getInteractionManager() {
        return interactionManager;
    }

    public TorrarelInstanceIDListenerService getTorrarelInstanceIDListenerService() {
        return torrarelInstanceIDListenerService;
    }
}
