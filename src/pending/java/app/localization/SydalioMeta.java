/*
 * Collects localization metadata from an XML asset into public fields: menu, preference and
 * navigation entries, an allow-list of string names, module name/version pairs, a package name and
 * per-language maps of reference strings. load walks the document with a pull parser. Start tags
 * create entries or set the current language or key, text events fill whatever the current tag
 * names, and a ReferenceStrings end tag files the pending map under its language. Repeated load
 * calls share the fields, and load calls parseModules for PluginVersion text.
 */
package app.localization;

import android.content.Context;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.adapter.MiscHelpers;
import app.home2.HomeConfigFactory;
import navigation.NavigationEntry;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads the localization metadata from an XML file in the assets.
 */
public final class SydalioMeta {
    /**
     * Keyed by element 1 of the split lang attribute; each value is a Map from reference key to
     * text.
     */
    public final HashMap referencedStrings = new HashMap<>();
    /**
     * Names read from AllowStrings text, split on commas without trimming.
     */
    public final HashSet allowStrings = new HashSet<>();
    public final HashSet modules = new HashSet<>();
    public final ArrayList<MenuItem2> menus = new ArrayList<>();
    public final ArrayList<HomeConfigFactory> plugins = new ArrayList<>();
    public final ArrayList<NavigationEntry> navigations = new ArrayList<>();
    /**
     * Set from PackageName text only when load is called with updatePackageName true.
     */
    public String packageName;
    public boolean loaded = false;

    /**
     * Parses the asset named sydalioMeta into these fields. Results are added to what is already
     * there, so a second load appends menus, plugins and navigations again, while sets and maps
     * merge. The stream is closed even when parsing throws, and IOException and
     * XmlPullParserException reach the caller.
     */
    public final void load(Context context, String sydalioMeta, boolean updatePackageName) throws IOException, XmlPullParserException {
        // Name of the latest start tag seen since the last end tag; text events are routed by it.
        String currentTag = "";
        String currentKey = "";
        InputStream inputStream = null;
        // Map for the open ReferenceStrings block; it is null outside such a block, so
        // ReferenceString text is then dropped.
        Map referenceStrings = null;
        // Language key for referenceStrings, reset to empty at each ReferenceStrings end tag.
        String currentLang = "";

        try {
            inputStream = context.getAssets().open(sydalioMeta);
            XmlPullParser parser = Xml.newPullParser();
            // A null encoding lets the parser detect the encoding from the document.
            parser.setInput(inputStream, null);

            // Event codes are XmlPullParser constants: 1 (END_DOCUMENT) ends the loop, 2
            // (START_TAG), 3 (END_TAG) and 4 (TEXT) are handled, and other events are skipped.
            for (int eventType = parser.getEventType(); eventType != 1; eventType = parser.next()) {
                NavigationEntry navEntry;

                switch (eventType) {
                    case 2:
                        currentTag = parser.getName();
                        switch (currentTag) {
                            case "Menu":
                                MenuItem2 menuModel = new MenuItem2(parser);
                                this.menus.add(menuModel);
                                break;
                            case "Preference":
                                HomeConfigFactory model = new HomeConfigFactory(context, parser);
                                this.plugins.add(model);
                                break;
                            case "Navigation":
                                navEntry = new NavigationEntry(parser);
                                this.navigations.add(navEntry);
                                // no break: a Navigation tag also runs the ReferenceStrings handling
                            case "ReferenceStrings":
                                // currentLang is null only after an earlier lang attribute with no
                                // value that no end tag has reset; the tag is then skipped and
                                // referenceStrings is left as it was.
                                if (currentLang == null) {
                                    LocalizationLog.log("SydalioMeta: parse reference strings no language found?");
                                } else {
                                    for (int i = 0; i < parser.getAttributeCount(); ++i) {
                                        if ("lang".equals(parser.getAttributeName(i))) {
                                            String langTag = parser.getAttributeValue(i);
                                            if (langTag == null) {
                                                currentLang = null;
                                            } else {
                                                String[] splitTag = LanguageManager.splitLocaleTag(langTag);
                                                currentLang = splitTag[1];
                                            }
                                        }
                                    }
                                    // An existing map for the language is reused so repeated
                                    // blocks merge; a new map is stored only when the
                                    // ReferenceStrings end tag arrives.
                                    referenceStrings = this.referencedStrings.get(currentLang) != null ? (Map) this.referencedStrings.get(currentLang) : new HashMap();
                                }
                                break;
                            case "ReferenceString":
                                // The last key attribute wins, and the text event that follows
                                // stores its value under that key.
                                for (int i = 0; i < parser.getAttributeCount(); ++i) {
                                    if ("key".equals(parser.getAttributeName(i))) {
                                        currentKey = parser.getAttributeValue(i);
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    case 3:
                        // Only this end tag files the map, so a map opened by a Navigation tag
                        // waits for the next ReferenceStrings end tag or is replaced by the next
                        // such start tag.
                        if ("ReferenceStrings".equals(parser.getName())) {
                            this.referencedStrings.put(currentLang, referenceStrings);
                            currentLang = "";
                            referenceStrings = null;
                        }

                        parser.getText();
                        // Clearing the tag keeps whitespace between elements from matching any
                        // text case.
                        currentTag = "";
                        break;
                    case 4:
                        switch (currentTag) {
                            case "AllowStrings":
                                // For example, "a,,b," adds "a" and "b" and skips both empty
                                // entries, while "a, b" adds "a" and " b" with its space.
                                char[] chars = parser.getText().toCharArray();
                                int token0Start = 0;
                                int token0Length = 0;
                                int charsLength = chars.length;

                                // comma separated list, empty entries are skipped
                                for (int i = 0; i < charsLength; ++i) {
                                    if (chars[i] == ',') {
                                        if (token0Length > 0) {
                                            this.allowStrings.add(new String(chars, token0Start, token0Length));
                                        }

                                        token0Start = i + 1;
                                        token0Length = 0;
                                    } else {
                                        ++token0Length;
                                    }
                                }

                                // Adds the last entry, which has no trailing comma.
                                if (token0Length > 0) {
                                    this.allowStrings.add(new String(chars, token0Start, token0Length));
                                }
                                break;
                            case "PackageName":
                                if (updatePackageName) {
                                    this.packageName = parser.getText();
                                }
                                break;
                            case "PluginVersion":
                                String contentx = parser.getText();
                                this.parseModules(contentx);
                                break;
                            case "ReferenceString":
                                String value = parser.getText();
                                // Clearing currentKey makes any further text before the next key
                                // attribute be ignored.
                                if (currentKey != null && value != null && referenceStrings != null) {
                                    referenceStrings.put(currentKey, value);
                                    currentKey = null;
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                }
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }

        }

    }

    /**
     * Splits on commas, then splits each entry at its first colon, so "core:1.2:3" gives name
     * "core" and version "1.2:3". An entry without a colon, including the single entry of an empty
     * string, makes substring throw StringIndexOutOfBoundsException after earlier entries were
     * already added.
     */
    public final void parseModules(String modulesString) {
        // entries have the form "name:version"
        for (String module : modulesString.split(",")) {
            ProjectModule projectModule = new ProjectModule();
            projectModule.name = module.substring(0, module.indexOf(":"));
            projectModule.version = module.substring(module.indexOf(":") + 1, module.length());
            this.modules.add(projectModule);
        }

    }

    @Override
    public final String toString() {
        // Reports sizes rather than contents: counts of allow-strings, modules and languages, then
        // the total number of keys over all languages.
        StringBuilder builder = new StringBuilder("SydalioMeta : allowStrings: ").append(this.allowStrings.size())
                .append("; modules : ").append(this.modules.size()).append(" package name : ").append(this.packageName)
                .append("; referenced strings: (languages: ");
        StringBuilder sbRefStrings = builder.append(this.referencedStrings.keySet().size()).append("; references: ");
        int references = 0;
        // Sums key counts per language, so languages with 3 and 5 keys give 8.
        for (Map.Entry entry : (Set<Map.Entry>) this.referencedStrings.entrySet()) {
            references += ((Map) entry.getValue()).size();
        }

        return MiscHelpers.concat(sbRefStrings, references, ")");
    }
}
