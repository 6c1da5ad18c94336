package app.offers.repository

import io.reactivex.Single
import retrofit2.HttpException
import retrofit2.Response

/**
 * Emits the last path segment of the Location header of a successful response,
 * otherwise an [HttpException].
 */
public class ExtractLocationHeaderFunction(
    private val repository: OffersRepository,
) : Function1<Response<*>, Single<String>> {
    public override fun invoke(response: Response<*>): Single<String> {
        return when {
            // The Location header is read only when the response is successful; otherwise the
            // result is HttpException.
            response.isSuccessful
            ->
                response.headers()["Location"]?.let {
                    val locationHeader: String = it
                    // The result starts one past the last "/"; a header without "/" is kept whole.
                    val slashIndex: Int = it.lastIndexOf("/") + 1
                    locationHeader.substring(slashIndex)
                }?.let {
                    val value: String = it
                    Single.just(value)
                } ?: Single.error(HttpException(response))
            else ->
                Single.error(
                    HttpException(
                        response,
                    ),
                )
        }
    }
}
