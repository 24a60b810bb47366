package com.torrarel.torrarel.Utility

import android.util.Log

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.torrarel.torrarel.CreateInteractionsMutation
import com.torrarel.torrarel.type.CreateInteractionsInput
import com.torrarel.torrarel.type.InteractionInput
import com.torrarel.torrarel.type.InteractionType

import java.util.Date

/**
 * Logs app sessions. AppLifecycleTracker calls logSessionStart when the first activity starts and
 * logSessionEnd when the last one stops; the end sends one SESSION interaction spanning both.
 */
class InteractionManager {

    private var sessionStart: Date? = null

    @Synchronized
    fun logSessionStart(date: Date) {
        sessionStart = date
    }

    /**
     * Sends a CreateInteractions mutation with one SESSION interaction from the kept start to
     * [date], then forgets the start. Without a start it sends nothing.
     */
    @Synchronized
    fun logSessionEnd(date: Date) {
        val start = sessionStart ?: return
        sessionStart = null

        val interaction = InteractionInput.builder()
                .type(InteractionType.SESSION)
                .startsAt(start)
                .endsAt(date)
                .build()
        val input = CreateInteractionsInput.builder()
                .interactions(listOf(interaction))
                .build()
        val mutation = CreateInteractionsMutation.builder()
                .input(input)
                .build()

        val client = TorrarelApplication.getInstance()?.clientManager?.client
        if (client == null) {
            Log.d(TAG, "No GraphQL client, session not sent")
            return
        }

        client.mutate(mutation).enqueue(object : ApolloCall.Callback<CreateInteractionsMutation.Data>() {
            override fun onResponse(response: Response<CreateInteractionsMutation.Data>) {
                if (response.hasErrors()) {
                    Log.d(TAG, "Session not recorded: " + response.errors())
                } else {
                    Log.d(TAG, "Session recorded")
                }
            }

            override fun onFailure(e: ApolloException) {
                Log.d(TAG, "Session not sent: " + e.message)
            }
        })
    }

    companion object {
        private const val TAG = "InteractionManager"
    }
}
