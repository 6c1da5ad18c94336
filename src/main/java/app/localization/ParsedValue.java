/*
 * Holds a key, a value and a source as one immutable record, either from three strings or from
 * jsoup parser defaults.
 */
package app.localization;

import java.io.Serializable;

public final class ParsedValue {

    public final Object key;
    public final Serializable value;
    public final Object source;

    public ParsedValue(String key, String value, String source, boolean isHTML) {
        this.key = key;
        this.value = value;
        this.source = source;
    }

    /**
     * The key holds the tree builder, the source holds jsoup's default HTML parse settings and the
     * value holds a non-tracking error list.
     */
    public ParsedValue(org.jsoup.parser.HtmlTreeBuilder base) {
        this.key = base;
        source = org.jsoup.parser.ParseSettings.htmlDefault;
        value = org.jsoup.parser.ParseErrorList.noTracking();
    }
}
