package com.torrarel.torrarel.Utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.apollographql.apollo.ApolloClient;
import com.torrarel.torrarel.R;
import com.torrarel.torrarel.type.CustomType;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Holds the one Apollo client of the app, pointed at string torrarel_graphql_url.
 *
 * <p>Every request carries {@code Authorization: Bearer <jwt>} with the JWT read, at the time of
 * the request, from key "jwt" of the USER_DATA_FILE_KEY preferences (where
 * TorrarelAuthenticationManager stores it); without a stored JWT, or with the blank one logout
 * leaves, the header is left out.
 */
public class ClientManager {

    /** Key of the JWT in the USER_DATA_FILE_KEY preferences. */
    static final String JWT_KEY = "jwt";

    private final Context context;
    private final String userDataFileKey;
    private final ApolloClient client;

    public ClientManager(Context context) {
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext != null ? applicationContext : context;
        this.userDataFileKey = this.context.getString(R.string.USER_DATA_FILE_KEY);

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        String jwt = currentJwt();
                        if (jwt == null) {
                            return chain.proceed(request);
                        }
                        return chain.proceed(request.newBuilder()
                                .header("Authorization", "Bearer " + jwt)
                                .build());
                    }
                })
                .build();

        CustomTypeAdapters adapters = CustomTypeAdapters.Companion.getInstance();

        // ID (javaType String) is read and written by Apollo's built-in String adapter.
        this.client = ApolloClient.builder()
                .serverUrl(this.context.getString(R.string.torrarel_graphql_url))
                .okHttpClient(okHttpClient)
                .addCustomTypeAdapter(CustomType.DATETIME, adapters.getDatetimeAdapter())
                .addCustomTypeAdapter(CustomType.URL, adapters.getUrlAdapter())
                .addCustomTypeAdapter(CustomType.JSON, adapters.getJsonAdapter())
                .addCustomTypeAdapter(CustomType.EMAIL, adapters.getEmailAdapter())
                .build();
    }

    public ApolloClient getClient() {
        return client;
    }

    /** The stored JWT, or null when there is none or it is blank. */
    private String currentJwt() {
        SharedPreferences prefs = context.getSharedPreferences(userDataFileKey, Context.MODE_PRIVATE);
        String jwt = prefs.getString(JWT_KEY, null);
        if (jwt == null || jwt.trim().isEmpty()) {
            return null;
        }
        return jwt.trim();
    }
}
