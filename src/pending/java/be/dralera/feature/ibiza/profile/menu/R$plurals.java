/*
 * Holds a single plurals resource id, prefixed 0x7f11, unlike the other classes.
 */
package be.dralera.feature.ibiza.profile.menu;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f110000;
}
