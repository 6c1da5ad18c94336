package localtesting;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

/** Defines what should be done when a tag is encountered. */
public interface TagHandler {
    /** Reads and processes a tag. */
    void parse() throws IOException, XmlPullParserException;
}
