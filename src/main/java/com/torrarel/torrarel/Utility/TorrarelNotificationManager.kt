/*
 * Registers and unregisters this device for push notifications through GraphQL mutations on the
 * application's Apollo client. It keeps the subscription id the server returns in private
 * SharedPreferences under "deviceId". subscribeDevice stores that id on a response, and
 * unsubscribeDevice reads it back, sends it and clears it once a response arrives. Requests are
 * enqueued asynchronously, and safe calls skip them when the application instance, client manager
 * or client is null. Failures are only logged.
 */
package com.torrarel.torrarel.Utility

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.torrarel.torrarel.R
import com.torrarel.torrarel.SubscribeDeviceMutation
import com.torrarel.torrarel.UnsubscribeDeviceMutation
import com.torrarel.torrarel.type.DeviceType
import com.torrarel.torrarel.type.SubscribeDeviceInput
import com.torrarel.torrarel.type.UnsubscribeDeviceInput

// Singleton class
class TorrarelNotificationManager {

    companion object {
        /**
         * A shared instance, created once with the companion object.
         */
        val instance = TorrarelNotificationManager()
    }

    fun subscribeDevice(token: String, context: Context) {
        val subDeviceInput = SubscribeDeviceInput.builder().token(token).deviceType(DeviceType.ANDROID).build()
        val subDeviceMutation = SubscribeDeviceMutation.builder().input(subDeviceInput).build()
        TorrarelApplication.instance?.clientManager?.client?.mutate(subDeviceMutation)?.enqueue(object: ApolloCall.Callback<SubscribeDeviceMutation.Data>(){
            override fun onResponse(response: Response<SubscribeDeviceMutation.Data>) {
                // If any link in the chain is null, nothing is stored; for example, a response
                // that carries no data.
                val deviceId = response.data()?.subscribeDevice()?.subscription()?.id()
                if (deviceId != null) {
                    storeDeviceId(deviceId, context)
                }
            }
            override fun onFailure(e: ApolloException) {
                Log.d("FAILURE - SubDevice", e.localizedMessage)
            }
        })
    }

    fun unsubscribeDevice(context: Context) {
        // With no stored id, no request is sent.
        val deviceId = getDeviceId(context)
        if (deviceId != null) {
            val userDevice = UnsubscribeDeviceInput.builder().userDeviceId(deviceId).build()
            val unsubDeviceMutation = UnsubscribeDeviceMutation.builder().input(userDevice).build()
            TorrarelApplication.instance?.clientManager?.client?.mutate(unsubDeviceMutation)?.enqueue(object: ApolloCall.Callback<UnsubscribeDeviceMutation.Data>(){
                override fun onResponse(response: Response<UnsubscribeDeviceMutation.Data>) {
                    // Clears on any response, because the response is not checked for errors.
                    clearDeviceId(context)
                }
                override fun onFailure(e: ApolloException) {
                    Log.d("FAILURE - UnsubDevice", e.localizedMessage)
                }
            })
        }
    }

    private fun storeDeviceId(id: String, context: Context) {
        // All three methods open the same preferences file and key, so they must stay in sync.
        val sharedPrefs = context.getSharedPreferences(context.getString(R.string.USER_DATA_FILE_KEY), Context.MODE_PRIVATE)
        val editor = sharedPrefs.edit()
        editor.putString("deviceId", id)
        // apply() writes to disk asynchronously, so a later getDeviceId in this process still sees
        // the new value.
        editor.apply()
    }

    private fun clearDeviceId(context: Context) {
        val sharedPrefs = context.getSharedPreferences(context.getString(R.string.USER_DATA_FILE_KEY), Context.MODE_PRIVATE)
        val editor = sharedPrefs.edit()
        editor.remove("deviceId")
        editor.apply()
    }

    fun getDeviceId(context: Context): String? {
        val sharedPrefs = context.getSharedPreferences(context.getString(R.string.USER_DATA_FILE_KEY), Context.MODE_PRIVATE)
        // The contains check returns null both when the key is missing and when getString gives
        // null.
        return if (sharedPrefs.contains("deviceId")) {
            sharedPrefs.getString("deviceId", null)
        } else {
            null
        }
    }

}
