/*
 * Paint subclass that takes a transfer mode, clamps every alpha to the range 0 to 255 and ignores
 * text locales.
 */
package zh0;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import ki0.g_2;

public final class a_2 extends Paint {
    public a_2(PorterDuff.Mode mode) {
        // Flag value 1 is Paint.ANTI_ALIAS_FLAG.
        super(1);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override // android.graphics.Paint
    public final void setAlpha(int i) {
        // Below API 30 the clamped alpha is written into the color's top byte
        if (Build.VERSION.SDK_INT < 30) {
            int color = getColor();
            PointF pointF = g_2.a;
            // Masking with 16777215 keeps the red, green and blue bytes; for example, color
            // 0x80112233 with i = 300 becomes 0xFF112233, and with i = -5 becomes 0x00112233.
            setColor((color & 16777215) | (Math.max(0, Math.min(255, i)) << 24));
            return;
        }
        PointF pointF2 = g_2.a;
        super.setAlpha(Math.max(0, Math.min(255, i)));
    }

    // Text locales are ignored
    @Override // android.graphics.Paint
    public final void setTextLocales(LocaleList locales) {
    }

    public a_2() {
    }

    public a_2(int i) {
        super(i);
    }
}
