/*
 * Asks the server for autocomplete suggestions for a typed term.
 */
package be.dralera.core.data.network.retrofit

import androidx.annotation.Keep

import io.reactivex.Single

import be.dralera.core.model.retrofit.response.AutoSuggestResponse

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * API exposing search related endpoints
 */
@Keep
interface SearchApi {

    /**
     * The Kotlin parameter query is sent as the term query value together with channel, and both
     * are URL-encoded.
     */
    @GET("adws/v2/dralera.be/search/autocomplete")
    fun getSearchSuggestion(
        @Query("term") query: String,
        @Query("channel") channel: String
    ): Single<AutoSuggestResponse>
}
