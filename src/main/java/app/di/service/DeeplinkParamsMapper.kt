package app.di.service

import app.module.CrashReporter
import app.module.LogSink
import com.google.gson.Gson
import com.google.gson.JsonParseException
import common.CommonUtils
import javax.inject.Inject
import mapping.Mapper

/**
 * Maps notification payload params. A 'data' entry holds a stringified object; its 'deeplink'
 * value is put under the 'deeplink' key. Every other entry is kept as it is.
 */
class DeeplinkParamsMapper @Inject constructor(
    private val gson: Gson,
    private val remoteLogger: CrashReporter,
    private val log: LogSink
) : Mapper<Map<String, String>, Map<String, String>> {

    override fun map(param: Map<String, String>): HashMap<String, String> {
        // Example: {"data": "{\"deeplink\":\"x\"}", "id": "1"} gives {"deeplink": "x", "id": "1"};
        // a later key wins.
        return param.entries.associateTo(HashMap()) { entry ->
            if (entry.key == "data") {
                "deeplink" to try {
                    // A missing deeplink inside data becomes an empty string.
                    gson.fromJson<Map<String, String>>(entry.value, MapTypeToken().type)?.get("deeplink")?: ""
                } catch (ex: IllegalStateException) {
                    // On IllegalStateException or a JSON parse error the entry is logged, then
                    // mapped to an empty deeplink.
                    remoteLogger.logException(ex)
                    log.e(CommonUtils.getSimpleClassName(this))
                    ""
                } catch (ex: JsonParseException) {
                    remoteLogger.logException(ex)
                    log.e(CommonUtils.getSimpleClassName(this))
                    ""
                }
            } else entry.key to entry.value
        }
    }
}
