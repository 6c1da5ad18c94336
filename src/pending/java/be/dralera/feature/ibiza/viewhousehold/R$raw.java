/*
 * One int id of a raw resource, usable with Resources.openRawResource.
 */
package be.dralera.feature.ibiza.viewhousehold;

public final class R$raw {
    public static final int firebase_common_keep = 2131886085;
}
