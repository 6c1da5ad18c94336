/*
 * Makes builders whose starting message depends on an int: 1 picks ResultInfo, 2 ResultDetails,
 * and any other value, such as the 0 that LabelPair passes, picks LabelPair.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class ResultBuilder extends zzdx implements zzfp {
    public ResultBuilder(int kind) {
        super(defaultInstanceFor(kind));
    }

    // Picks the default message this builder starts from.
    private static zzed defaultInstanceFor(int kind) {
        if (kind == 1) {
            return ResultInfo.getDefaultInstance();
        }
        if (kind == 2) {
            return ResultDetails.getDefaultInstance();
        }
        return LabelPair.getDefaultInstance();
    }
}
