/*
 * Holds a single integer resource identifier for a transparent theme style.
 */
package com.google.android.play.core.client;

public final class R$style {

	public static final int Theme_PlayCore_Transparent = 2132018555;
}
