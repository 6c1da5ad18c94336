/*
 * Builds a Resources object for a given locale by copying the application's Configuration, setting
 * the locale on the copy and creating a configuration context from it.
 */
package app.localization;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public final class LocalizedResourcesProvider {
    public final Marker2 contextWrapper;
    public final Resources resources;

    public LocalizedResourcesProvider(ResourceStringSource source) {
        this.contextWrapper = source;
        this.resources = source.appContext.getResources();
    }

    public Resources getLocalizedResources(Locale locale) {
        // Working on a copy leaves the application's own Configuration unchanged.
        Configuration conf = new Configuration(this.resources.getConfiguration());
        String deviceModel = LanguageManager.deviceModel;
        conf.setLocale(locale);
        // The constructor accepts only a ResourceStringSource, so this cast matches the stored
        // object.
        Context appContext = ((ResourceStringSource) this.contextWrapper).appContext;
        appContext.getResources();
        return appContext.createConfigurationContext(conf).getResources();
    }
}
