/*
 * Holds one raw resource id, firebase_common_keep, as a compile-time int constant.
 */
package be.dralera.feature.ibiza.comm.pref;

public final class R$raw {
  public static final int firebase_common_keep = 0x7f120005;
}
