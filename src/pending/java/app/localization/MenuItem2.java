/*
 * Holds one menu entry whose four string fields are copied from same-named attributes on the
 * parser's current start tag. The placeholders "$id" and "$title" are replaced while attributes
 * are read, so the result depends on attribute order.
 */
package app.localization;

import a9.StaticHelpers;
import org.xmlpull.v1.XmlPullParser;

/**
 * Menu entry read from a Menu tag of the metadata.
 */
public final class MenuItem2 {
    public String id;
    public String title;
    public String titleCondensed;
    public String layoutName;

    /**
     * Reads only the attributes of the current tag and does not advance the parser; fields with no
     * matching attribute stay null.
     */
    public MenuItem2(XmlPullParser parser) {
        for (int i = 0; i < parser.getAttributeCount(); ++i) {
            String attributeName = parser.getAttributeName(i);
            String attributeValue = parser.getAttributeValue(i);
            // Attribute names other than these four are ignored.
            switch (attributeName) {
                case "id":
                    this.id = attributeValue;
                    break;
                case "title":
                    this.title = attributeValue;
                    break;
                case "titleCondensed":
                    this.titleCondensed = attributeValue;
                    break;
                case "layoutName":
                    this.layoutName = attributeValue;
            }

            // Runs after every attribute, so a "$id" title takes the id read so far; if the id
            // attribute comes later, the title becomes null and stays null.
            if (this.title != null && this.title.equals("$id")) {
                this.title = this.id;
            }

            // "$id" and "$title" stand for the item's id and title
            if (this.titleCondensed != null) {
                if (this.titleCondensed.equals("$id")) {
                    this.titleCondensed = this.id;
                } else if (this.titleCondensed.equals("$title")) {
                    this.titleCondensed = this.title;
                }
            }
        }

    }

    @Override
    public final String toString() {
        return StaticHelpers.concat(new StringBuilder("MenuModel: id = ").append(this.id).append("; title = ").append(this.title)
                .append("; titleCondensed = ").append(this.titleCondensed).append("; layoutName = "), this.layoutName, ";");
    }
}
