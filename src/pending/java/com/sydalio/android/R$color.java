/*
 * Integer identifiers that Android resource lookups take to return four colour values, one
 * constant per colour.
 */
package com.sydalio.android;

public final class R$color {
    public static final int sydalio_blue = 2131099694;
    public static final int sydalio_light_blue = 2131099695;
    public static final int sydalio_light_grey = 2131099696;
    public static final int sydalio_white = 2131099697;
}
