/*
 * Callback that receives a non-null CouponAction through onAction.
 */
package app.coupon.callback;

import androidx.annotation.NonNull;

import app.coupon.action.CouponAction;

public interface CouponActionListener {
    void onAction(@NonNull CouponAction action);
}
