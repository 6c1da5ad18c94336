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
            // The Location header is read only when response.a.c() is true; otherwise the result
            // is HttpException.
            response.a.c()
            ->
                response.a.i?.a("Location")?.let {
                    val locationHeader: String = it
                    // The result starts one past the index o_2.F returns for "/" and 6; an index
                    // of -1 keeps the whole header.
                    val slashIndex: Int = f01.o_2.F(
                            it,
                            "/",
                            6,
                        ) + 1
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
