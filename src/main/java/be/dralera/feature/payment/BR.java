package be.dralera.feature.payment;

/**
 * Variable ids of the payment layouts. The order-confirmed bindings take their view model under
 * 217.
 */
public class BR {
    public static final int _all = 0;

    public static final int viewModel = 217;
}
