package com.torrarel.torrarel.Utility

import android.content.Context
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.HurlStack
import java.io.File

/**
 * The app's one Volley queue. It is made on first use (its dispatcher threads start with it), on
 * the application context so it never holds an activity. It is put together as
 * Volley.newRequestQueue does on API 9+ (disk cache, HurlStack): the Volley class itself also
 * names the Apache HttpClient, which the runtime here lacks.
 */
class VolleyBackend(context: Context) {

    private val appContext: Context = context.applicationContext ?: context

    private val requestQueue: RequestQueue by lazy {
        RequestQueue(DiskBasedCache(File(appContext.cacheDir, "volley")), BasicNetwork(HurlStack())).apply { start() }
    }

    /**
     * Tags the request (with the class name when the tag is empty) and queues it.
     */
    fun <T> addToRequestQueue(request: Request<T>, tag: String) {
        request.setTag(if (tag.isEmpty()) TAG else tag)
        requestQueue.add(request)
    }

    companion object {
        private const val TAG = "VolleyBackend"
    }
}
