/*
 * Integer identifier that resource lookups take to return the spinner selector drawable.
 */
package com.sydalio.android;

public final class R$drawable {
    public static final int sydalio_spinner_selector = 2131230891;
}
