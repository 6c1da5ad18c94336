/*
 * Holds a request message with a list field (zze), a string and a zzdb value. Its field table
 * names BarcodeItem.class and ValidityVerifier. parseFrom decodes bytes using the shared
 * DEFAULT_INSTANCE, which zzed.zzU registers when the class loads. zzg answers the base class's
 * numbered requests and hands out RequestBuilder(1), which starts from this class's default.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class BarcodeRequest extends zzed<BarcodeRequest, RequestBuilder> implements zzfp {
    private static final BarcodeRequest DEFAULT_INSTANCE = new BarcodeRequest();
    private int zzd;
    private int zzf;
    private byte initializedState;
    private zzel zze;
    private String zzg;
    private zzdb zzh;

    @Override
    public final Object zzg(int method, Object value, Object extra) {
        switch (method - 1) {
            case 0: {
                return this.initializedState;
            }
            case 2: {
                Object[] fields = {"", "", BarcodeItem.class, "", ValidityVerifier.INSTANCE, "", ""};
                return zzed.zzR(DEFAULT_INSTANCE,
                        "",
                        fields);
            }
            case 3: {
                return new BarcodeRequest();
            }
            case 4: {
                // RequestBuilder maps kind 1 to BarcodeRequest.getDefaultInstance(), so a builder
                // made here starts from this message's default.
                return new RequestBuilder(1);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                this.initializedState = value != null ? (byte) 1 : (byte) 0;
                return null;
            }
        }
    }

    static {
        zzed.zzU(BarcodeRequest.class, DEFAULT_INSTANCE);
    }

    public BarcodeRequest() {
        super();
        this.initializedState = 2;
        // The list and the zzdb field take their starting values from zzed.zzO() and zzdb.zzb. The
        // string starts empty.
        this.zze = zzed.zzO();
        this.zzg = "";
        this.zzh = zzdb.zzb;
    }

    public static BarcodeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * zzed.zzK does the decoding with DEFAULT_INSTANCE as the template. Bad input surfaces as the
     * checked zzeo, which callers must handle.
     */
    public static BarcodeRequest parseFrom(byte[] data, zzdo registry) throws zzeo {
        return (BarcodeRequest) zzed.zzK(DEFAULT_INSTANCE, data, registry);
    }

    /**
     * Returns the stored list reference itself, not a copy.
     */
    public final zzel getItemsList() {
        return this.zze;
    }
}
