/*
 * Apollo custom scalar adapters that turn GraphQL wire strings into Kotlin values and back: ISO
 * 8601 dates, JSON objects, and unchanged strings for URLs and emails. Callers share one instance
 * through the companion object, and the adapters hold no state.
 */
package com.torrarel.torrarel.Utility

import com.apollographql.apollo.CustomTypeAdapter
import com.google.gson.internal.bind.util.ISO8601Utils

import java.text.ParseException
import java.text.ParsePosition
import java.util.Date

import org.json.JSONException
import org.json.JSONObject

class CustomTypeAdapters {
    companion object {
        val instance : CustomTypeAdapters = CustomTypeAdapters()
    }

    val datetimeAdapter = object: CustomTypeAdapter<Date> {
        override fun decode(value: String): Date {
            try {
                // Parsing begins at index 0 of the string. A malformed date is rethrown as an
                // unchecked RuntimeException wrapping the ParseException, so decode never returns
                // null.
                return ISO8601Utils.parse(value, ParsePosition(0))
            } catch (e: ParseException) {
                throw RuntimeException(e)
            }
        }

        override fun encode(value: Date): String {
            return ISO8601Utils.format(value)
        }
    }

    val urlAdapter = object: CustomTypeAdapter<String> {
        override fun decode(value: String): String {
            return value
        }

        override fun encode(value: String): String {
            return value
        }
    }

    val jsonAdapter = object: CustomTypeAdapter<JSONObject> {
        override fun decode(value: String): JSONObject {
            try {
                // Text that is not a JSON object raises JSONException, which is rethrown unchecked
                // in the same way as the date parse failure.
                return JSONObject(value)
            } catch (e: JSONException) {
                throw RuntimeException(e)
            }
        }

        override fun encode(value: JSONObject): String {
            return value.toString()
        }
    }

    val emailAdapter = object: CustomTypeAdapter<String> {
        override fun decode(value: String): String {
            return value
        }

        override fun encode(value: String): String {
            return value
        }
    }
}
