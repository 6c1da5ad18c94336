/*
 * Reads string, string-array and plural resources into one flat map by reflecting over the public
 * fields of resource-id classes. Each field name is resolved to an id, which is accepted only when
 * the Resources report the same entry name; a by-name lookup is used instead when the field cannot
 * be read. Strings are stored under the field name, array items under name[index] and plural
 * variants under name[category]. Plural categories are worked out from the LanguageManager's long
 * and short language, and LanguageManager.isAllowedString decides which keys are kept.
 */
package app.localization;

import android.content.res.Resources;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;

public final class ResourceReader {
    public final LanguageManager helper;
    /**
     * All three loaders write into this one map, so a later put with the same key replaces the
     * earlier value.
     */
    public final HashMap<String, String> values = new HashMap<String, String>();

    public ResourceReader(LanguageManager lm) {
        this.helper = lm;
    }

    public void loadStrings(Marker2 ctx, Resources resources, Class resourceClass) {
        if (resourceClass == null) {
            return;
        }

        for (Field field : resourceClass.getFields()) {
            String key = field.getName();

            // An override resource takes precedence over the field's own id
            int stringId;
            try {
                // The prefixed name is looked up in the package the source resolves. A non-zero
                // result is used as is, without the entry-name check applied to the field's own
                // id.
                String overrideId = "ID_SYDALIO_OVERRIDE_" + key;
                stringId = resources.getIdentifier(overrideId, "string", ((ResourceStringSource) ctx).resolvePackageName(null));
                if (stringId == 0) {
                    stringId = field.getInt(resourceClass);
                    // A known id with a different entry name is zeroed. An id these Resources
                    // don't know throws, and the generic catch also turns that into 0, so the
                    // field is skipped.
                    if (!key.equals(resources.getResourceEntryName(stringId))) {
                        stringId = 0;
                    }
                }
            } catch (IllegalAccessException ex) { // Field not readable, look the id up by name instead
                stringId = resources.getIdentifier(key, "string", ((ResourceStringSource) ctx).resolvePackageName(null));
            } catch (Exception ex) {
                stringId = 0;
            }

            if (stringId != 0) {
                // If the lookup throws, this empty default is still stored, so the key exists with
                // value "".
                String value = "";
                try {
                    value = resources.getString(stringId);
                } catch (Resources.NotFoundException ex) {
                    LocalizationLog.debug(ex.toString());
                    LocalizationLog.debug("Exception trying to get String with key(1) : %s and id : %s for locale : %s - %s",
                            key, stringId, LanguageManager.getResourcesLocale(resources).getLanguage(), ex.getMessage());
                }

                // The filter runs after the lookup, so disallowed keys are resolved but then
                // dropped.
                if (LanguageManager.isAllowedString(key)) {
                    values.put(key, value);
                }
            }
        }
    }

    public void loadStringArrays(Marker2 ctx, Resources resources, Class stringArrayClass) {
        if (stringArrayClass == null) {
            return;
        }

        for (Field field : stringArrayClass.getFields()) {
            String key = field.getName();

            // Resolve the resource id for this field
            int arrayId = 0;
            // Unlike loadStrings, the filter runs before resolving, so disallowed arrays are never
            // read.
            if (LanguageManager.isAllowedString(key)) {
                try {
                    arrayId = field.getInt(stringArrayClass);
                    if (!key.equals(resources.getResourceEntryName(arrayId))) {
                        arrayId = 0;
                    }
                } catch (IllegalAccessException ex) { // Field not readable, look the id up by name instead
                    arrayId = resources.getIdentifier(key, "array", ((ResourceStringSource) ctx).resolvePackageName(null));
                } catch (Exception ex) {
                    arrayId = 0;
                }
            }

            if (arrayId != 0) {
                // Stays null when the lookup throws, so nothing is stored for that array.
                String[] value = null;
                try {
                    value = resources.getStringArray(arrayId);
                } catch (Resources.NotFoundException ex) {
                    LocalizationLog.debug(ex.toString());
                    LocalizationLog.debug("Exception trying to get StringArray with key(3) : %s and id : %s for locale : %s - %s", key, arrayId, LanguageManager.getResourcesLocale(resources).getLanguage(), ex.getMessage());
                }

                if (value != null) {
                    for (int n = 0; n < value.length; n++) {
                        // Each element gets its own key: field days holding {"Mon","Tue"} yields
                        // days[0]=Mon and days[1]=Tue. Null elements are skipped, which leaves a
                        // gap in the indices.
                        String resourceKey = key + "[" + n + "]";
                        String resourceValue = value[n];
                        if (resourceValue != null) {
                            values.put(resourceKey, resourceValue);
                        }
                    }
                }
            }
        }
    }

    public void loadPlurals(Marker2 ctx, Resources resources, Class pluralClass) {
        if (pluralClass == null) {
            return;
        }

        for (Field field : pluralClass.getFields()) {
            String key = field.getName();

            // Resolve the resource id for this field
            int pluralId;
            try {
                pluralId = field.getInt(pluralClass);
                // An id these Resources don't know throws NotFoundException, and a known id with
                // another entry name is zeroed; both cases skip the field.
                if (!key.equals(resources.getResourceEntryName(pluralId))) {
                    pluralId = 0;
                }
            } catch (Resources.NotFoundException e) {
                pluralId = 0;
            } catch (IllegalAccessException ex) { // Field not readable, look the id up by name instead
                pluralId = resources.getIdentifier(key, "plurals", ((ResourceStringSource) ctx).resolvePackageName(null));
            } catch (Exception ex) {
                pluralId = 0;
            }

            if (pluralId == 0) {
                continue;
            }

            // Sample counts so that each plural category of the locale is reached once
            final int[] counts = {0, 1, 2, 3, 4, 5, 10, 11, 12, 13, 14, 15,
                    50, 100, 101, 1000, 1001, 9999, -1};
            // Records which categories have been fetched for this field, so only the first count
            // that maps to each category is queried. If 2 and 3 share a category, only 2 is used.
            HashSet<PluralCategory> found = new HashSet<PluralCategory>();

            for (int count : counts) {
                PluralCategory category = PluralRules.categoryFor(count, helper.longLanguage, helper.shortLanguage);
                if (found.contains(category)) {
                    continue;
                }
                found.add(category);
                // The key's bracket part is the name that PluralRules.categoryNames gives for the
                // category.
                String specKey = key + "[" + PluralRules.categoryNames.get(category) + "]";
                String value = "";
                try {
                    value = resources.getQuantityString(pluralId, count);
                } catch (Resources.NotFoundException ex) {
                    LocalizationLog.debug(ex.toString());
                    LocalizationLog.debug("Exception trying to get String with key(2) : %s and id : %s for locale : %s - %s",
                            key, pluralId, LanguageManager.getResourcesLocale(resources).getLanguage(), ex.getMessage());
                }
                // The filter is checked per category after fetching, so the resource is still read
                // for disallowed keys.
                if (LanguageManager.isAllowedString(key)) {
                    values.put(specKey, value);
                }
            }
        }
    }
}
