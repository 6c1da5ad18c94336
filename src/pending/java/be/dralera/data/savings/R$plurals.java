/*
 * Holds the int resource ID for one plurals resource, mtrl_badge_content_description.
 */
package be.dralera.data.savings;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f110000;
}
