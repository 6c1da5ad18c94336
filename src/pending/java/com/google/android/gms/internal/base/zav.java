/*
 * Declares one AccountDetailsInteractor built from a name string and a number, plus a one-element
 * array holding that same instance.
 */
package com.google.android.gms.internal.base;

import common.AccountDetailsInteractor;

public final class zav {

	public static final AccountDetailsInteractor zaa = new AccountDetailsInteractor("moduleinstall", 7L);
	public static final AccountDetailsInteractor[] zab = {zaa};
}
