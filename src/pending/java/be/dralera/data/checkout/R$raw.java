/*
 * Holds one int constant for a raw resource, above every menu and plurals value.
 */
package be.dralera.data.checkout;

public final class R$raw {
  public static final int firebase_common_keep = 2131886085;
}
