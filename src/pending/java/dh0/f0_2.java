/*
 * Holds shared assurance constants, a set of sensitive key names and a connect-host URL pattern,
 * along with a null-or-empty map check.
 */
package dh0;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.regex.Pattern;

public final class f0_2 {
    public static final HashSet<String> sensitiveKeys = new HashSet<>(Arrays.asList("clientId", "orgId", "sessionId", "token"));
    public static final Pattern connectUrlPattern = Pattern.compile("(connect)(-)?(.*)(\\.griffon\\.adobe\\.com)");

    public static boolean isNullOrEmpty(final Map<String, Object> map) {
        return map == null || map.isEmpty();
    }
}
