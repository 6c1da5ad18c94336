package be.dralera.my;

/**
 * Variable ids of the app's layouts. Each value is the number that the bindings' setVariable
 * compares with. holder and contract share 60, the id under which the dashboard and sub-free-gift
 * bindings take their view holder; item is 204, the DraneLio binding's product variable.
 */
public class BR {
    public static final int _all = 0;

    public static final int contract = 60;

    public static final int holder = 60;

    public static final int locationHolder = 68;

    public static final int model = 114;

    public static final int item = 204;
}
