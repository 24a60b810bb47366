package com.torrarel.torrarel.Utility

import android.util.Log
import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.VolleyLog
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONException
import org.json.JSONObject

class VolleyService {

    val tag = this.javaClass.simpleName

    /**
     * The path is appended by plain concatenation, so the caller supplies any separating slash.
     */
    var basePath : String = ""
    private var additionalHeaders: MutableMap<String, String> = mutableMapOf()

    /** POST API CALL **/
    // Sends the params as JSON with any additional headers, and uses completion handler to return a JSONObject
    fun post(path : String, params: JSONObject, completionHandler : (JSONObject?) -> Unit) {

        val jsonObjReq = object : JsonObjectRequest(Request.Method.POST,
            basePath + path, params,
            Response.Listener<JSONObject> { response ->
                Log.d(tag, "/post request OK! Response: " + response)
                completionHandler(response)

            },
            Response.ErrorListener { error ->
                VolleyLog.e(tag, "/post request fail! Error: ${error.message}")

                // If the server sent an error response, its body goes to the handler as a
                // JSONObject. With no response at all, or a body that is not JSON (an HTML error
                // page, nothing), the handler gets null.
                error.networkResponse?.let {

                    val jsonString = String(it.data)
                    val jsonError = try { JSONObject(jsonString) } catch (e: JSONException) { null }

                    completionHandler(jsonError)

                } ?: run {

                    completionHandler(null)
                }
            }) {

            @Throws(AuthFailureError::class)
            //pass some additonal headers if needed
            override fun getHeaders(): Map<String, String> {

                val headers = HashMap<String, String>()

                // Content-Type is set first, so an additional header with the same key replaces
                // it.
                headers["Content-Type"] = "application/json"

                if (!additionalHeaders.isEmpty()) {

                    for (key in additionalHeaders.keys) {
                        headers[key] = additionalHeaders[key].toString()
                    }

                }

                return headers
            }
        }

        // If the application instance or its backend is null, nothing is queued and the handler is
        // never called.
        TorrarelApplication.instance?.volleyBackend?.addToRequestQueue(jsonObjReq, tag)

    }


    /** Update headers **/
    // pass any changes in headers
    fun updateHeaders(newAdditionalHeaders: Map<String, String>) {

        // This replaces the whole set rather than merging. Headers are read when a request is
        // sent, so queued requests use the current set.
        additionalHeaders.clear()
        additionalHeaders.putAll(newAdditionalHeaders)

    }

}
