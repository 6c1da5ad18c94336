/*
 * Holds the single plurals resource id here as a compile-time int constant.
 */
package be.dralera.feature.ibiza.comm.pref;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f110000;
}
