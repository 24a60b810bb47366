package com.torrarel.torrarel.Interfaces

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query

/**
 * TorrarelApolloFetching Interface
 *
 * Interface outlining requirements for a class to be able to asynchronously fetch data
 */
interface TorrarelApolloFetching <Q : Query<D, *, *>, D : Operation.Data> {
    /**
     * Holds the data of type D. It is null while none is set.
     */
    var model: D?

    val query: Q

    /**
     * Apollo calls this with the call's response or failure.
     */
    var resultHandler: ApolloCall.Callback<D>

    /**
     * Method Definition For Fetching Data
     */
    fun fetchQuery() {

    }
}
