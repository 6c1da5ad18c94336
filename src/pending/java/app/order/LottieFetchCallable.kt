package app.order

import android.content.Context
import android.util.Pair
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipInputStream
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieResult

fun fetchSync(context: Context, url: String, cacheKey: String?): LottieResult<LottieComposition> {
    // The second null check inside the lock stops two threads from each creating and assigning a
    // fetcher.
    val fetcher = yh0.d_2.b ?: synchronized(hi0.e_2::class.java) {
        yh0.d_2.b ?: hi0.e_2(yh0.d_2.a(context), hi0.b_2()).also { yh0.d_2.b = it }
    }
    var fromCache: LottieComposition? = null
    // A null cacheKey skips both this disk cache read and the store at the end.
    if (cacheKey != null) {
        val networkCache = fetcher.a
        if (networkCache != null) {
            // The JSON cache file is tried before the ZIP one; if neither exists, nothing is read
            // from disk and the network path runs.
            var cacheFile: File? = File(networkCache.b(), hi0.d_2.a(url, hi0.c_2.JSON, false))
            if (!cacheFile!!.exists()) {
                cacheFile = File(networkCache.b(), hi0.d_2.a(url, hi0.c_2.ZIP, false))
                if (!cacheFile.exists()) {
                    cacheFile = null
                }
            }
            var cached: Pair<hi0.c_2, InputStream>? = null
            if (cacheFile != null) {
                try {
                    val stream = FileInputStream(cacheFile)
                    // The format is taken from the file name suffix, not the file contents.
                    val extension = if (cacheFile.absolutePath.endsWith(".zip")) hi0.c_2.ZIP else hi0.c_2.JSON
                    ki0.c_2.a()
                    cached = Pair(extension, stream)
                } catch (e: FileNotFoundException) {
                    // Nothing cached for this url.
                }
            }
            if (cached != null) {
                val extension = cached.first
                val source = cached.second
                val cacheResult = if (extension == hi0.c_2.ZIP) {
                    yh0.k_2.f(context, ZipInputStream(source), cacheKey)
                } else {
                    yh0.k_2.c(source, cacheKey)
                }
                // If cacheResult.a is null, fromCache stays null and the network path still runs.
                fromCache = cacheResult.a as LottieComposition?
            }
        }
    }
    val result: LottieResult<LottieComposition> = if (fromCache == null) {
        ki0.c_2.a()
        ki0.c_2.a()
        var fetchResult: hi0.a_2? = null
        try {
            val response = hi0.b_2.a(url)
            fetchResult = response
            val connection = response.d
            val successful = try {
                // Integer division accepts 200 through 299, e.g. 204 / 100 == 2. A read failure
                // counts as unsuccessful.
                dl0.a_2.f(connection) / 100 == 2
            } catch (e: IOException) {
                false
            }
            if (successful) {
                val networkResult = fetcher.a(context, url, dl0.a_2.a(connection), connection.contentType, cacheKey)
                ki0.c_2.a()
                networkResult
            } else {
                LottieResult(IllegalArgumentException(response.a()))
            }
        } catch (e: Exception) {
            LottieResult(e)
        } finally {
            // fetchResult stays null when the request itself threw, so close runs only for an
            // opened response. A failing close is only logged and never replaces the result.
            if (fetchResult != null) {
                try {
                    fetchResult.close()
                } catch (e: IOException) {
                    ki0.c_2.c("LottieFetchResult close failed ", e)
                }
            }
        }
    } else {
        LottieResult(fromCache)
    }
    // Only a non-null composition is stored under cacheKey; failures leave that entry untouched.
    if (cacheKey != null) {
        val composition = result.a
        if (composition != null) {
            di0.g_2.b.a.put(cacheKey, composition)
        }
    }
    return result
}
