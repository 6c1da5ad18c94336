/*
 * Serves six bindings from one class, picking by the selector fixed at construction and casting
 * target to a different owner type per branch: 0 returns the activity from an ActivityHolder after
 * StringUtils.checkNotNull, 1 a new ExpiryDateParser, 2 and 3 a validation-rule map from
 * buildRules, 4 a new BooleanSourceImpl, and any other value a DownloadSession built from a
 * default builder.
 */
package app.di14;

import androidx.appcompat.app.AppCompatActivity;
import app.perf.log.SharedUtils;
import app.kotlin.pair.Pair2;
import config.livedata.ConfigLiveData;
import app.ui.textfield.TextFieldHelper;
import payment.card.ExpiryDateParser;
import flags.BooleanSourceImpl;
import app.inject.download.DownloadComponent;
import app.modules.ExpiryDateModule;
import network.DownloadSession;
import maps.MapCapacityHelper;
import util.StringUtils;
import be.dralera.data.digital.stamps.R;
import java.util.Map;
import providers.Factory;

public final class MultiProvider implements Factory {
    public final int selector;
    /**
     * Owner object whose runtime type must match what the selector's branch casts it to; a
     * mismatch throws ClassCastException in get or buildRules.
     */
    public final Object target;

    public MultiProvider(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    // The selector decides which binding this shared provider serves.
    @Override
    public final Object get() {
        int selector = this.selector;
        Object target = this.target;
        switch (selector) {
            case 0:
                AppCompatActivity appCompatActivity = ((ActivityHolder) target).activity;
                StringUtils.checkNotNull(appCompatActivity);
                return appCompatActivity;
            case 1:
                ((ExpiryDateModule) target).getClass();
                return new ExpiryDateParser();
            case 2:
                // Selectors 2 and 3 both delegate here; buildRules switches again on the same
                // selector to tell them apart.
                return buildRules();
            case 3:
                return buildRules();
            case 4:
                ((TextFieldHelper) target).getClass();
                return new BooleanSourceImpl();
            default:
                ((DownloadComponent) target).getClass();
                DownloadSession.Builder builder = new DownloadSession.Builder();
                return new DownloadSession(builder);
        }
    }

    public final Map buildRules() {
        int selector = this.selector;
        Object target = this.target;
        // Selector 2 yields a one-entry map keyed "loyaltyCardNumber" with a card-number label
        // resource; any other value, which from get means 3, casts target to TextFieldHelper and
        // yields a one-entry map keyed "uid".
        switch (selector) {
            case 2:
                ((SharedUtils) target).getClass();
                int labelRes = R.string.velsario_share_body_label_cardnumber;
                return MapCapacityHelper.of(new Pair2<>("loyaltyCardNumber", new ConfigLiveData<>(null, "validation.rule.exactLength.generic.loyaltyCardNumber", Integer.valueOf(labelRes), 2)));
            default:
                ((TextFieldHelper) target).getClass();
                int placeholderRes = be.dralera.feature.ibiza.forgotpassword.R.string.ibiza_reset_password_email_placeholder;
                return MapCapacityHelper.of(new Pair2<>("uid", new ConfigLiveData<>("validation.rule.optional.GroceryCustomer.email", "validation.rule.maxLength.generic.email", Integer.valueOf(placeholderRes))));
        }
    }
}
