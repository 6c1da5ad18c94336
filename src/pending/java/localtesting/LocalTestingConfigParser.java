/*
 * Reads local testing configuration from an XmlPullParser into a builder that starts with an empty
 * mutable map of module error codes. parseElement walks one nesting level and passes each expected
 * child start tag to a TagHandler, which reads that child.
 */
package localtesting;

import assurance.CheckoutProvider;

import lu0.TranslationIndex;

import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parses local testing configuration XML.
 */
public final class LocalTestingConfigParser {

    public static final TranslationIndex LOG = new TranslationIndex("LocalTestingConfigParser");

    public final XmlPullParser parser;

    public final CheckoutProvider builder;

    /**
     * Initialize local testing config parser with a given {@code parser}.
     */
    public LocalTestingConfigParser(XmlPullParser parser) {
        this.parser = parser;
        LocalTestingConfig defaultConfig = TestingConfig.DEFAULT_CONFIG;
        CheckoutProvider newBuilder = new CheckoutProvider(10);
        // Gives the builder an empty map of module error codes before any tags are read.
        newBuilder.errorCodeByModule = new HashMap<>();
        builder = newBuilder;
    }

    /** Executes handlers for tags within a nested tag. */
    public final void parseElement(String name, TagHandler h) throws IOException, XmlPullParserException {
        // Each handler must read its own element through to that element's end tag; otherwise the
        // next END_TAG seen here ends this loop early.
        while (true) {
            int type = parser.next();
            if (type == XmlPullParser.END_TAG || type == XmlPullParser.END_DOCUMENT) {
                return;
            }
            // Skip events other than start tags.
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            if (parser.getName().equals(name)) {
                h.parse();
            } else {
                // Any child start tag with a different name stops parsing, and the exception
                // carries the parser's position.
                throw new XmlPullParserException(
                    String.format("Expected '%s' tag but found '%s'.", name, parser.getName()),
                    parser,
                    null);
            }
        }
    }
}
