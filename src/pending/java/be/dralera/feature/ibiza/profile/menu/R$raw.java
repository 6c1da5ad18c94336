/*
 * Holds a single raw resource id, prefixed 0x7f12, unlike the other classes.
 */
package be.dralera.feature.ibiza.profile.menu;

public final class R$raw {
  public static final int firebase_common_keep = 0x7f120005;
}
