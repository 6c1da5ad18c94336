package app.deeplink

import app.module.LogSink
import app.platform.StringProvider
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * Matches link paths against patterns and path fragments taken from string resources.
 */
class DeepLinkMatcher @Inject constructor(
    val log: LogSink,
    val stringRepository: StringProvider
) {
    val recipeMatcher = RecipePathMatcher(stringRepository)

    fun containsPath(resId: Int, input: String): Boolean =
        input.contains(stringRepository.getString(resId), ignoreCase = false)

    fun matchesAnyPattern(s: String, vararg resIds: Int): Boolean {
        // Drop the scheme and host, keeping the path with a leading slash
        val afterScheme = s.substringAfter("//", s)
        val normalized = "/" + afterScheme.substringAfter("/", afterScheme)
        return resIds.any {
            // The anchors mean the resource text is a regex that must match the whole normalized
            // path, not just part of it.
            val pattern = "^" + stringRepository.getString(it) + "$"
            val matcher = Pattern.compile(pattern).matcher(normalized)
            val pass = matcher.matches()
            pass
        }
    }
}
