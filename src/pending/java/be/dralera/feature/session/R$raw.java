/*
 * One compile-time int ID for a raw resource, inlined by callers.
 */
package be.dralera.feature.session;

public final class R$raw {
  public static final int firebase_common_keep = 0x7f120005;
}
