/*
 * Integer identifiers for raw resource files, referenced by these constant names.
 */
package be.dralera.feature.lists;

public final class R$raw {
    public static final int firebase_common_keep = 2131886085;
    public static final int places_keep = 2131886097;
}
