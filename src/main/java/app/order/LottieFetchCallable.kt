package app.order

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieResult

/**
 * Loads the composition at url: from Lottie's disk cache when cacheKey is set and a JSON or ZIP
 * file for url exists, otherwise over the network. A non-null composition is stored under
 * cacheKey; failures leave that entry untouched.
 */
fun fetchSync(context: Context, url: String, cacheKey: String?): LottieResult<LottieComposition> =
    LottieCompositionFactory.fromUrlSync(context, url, cacheKey)
