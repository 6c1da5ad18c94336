package assurance;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.adobe.marketing.mobile.services.Log;
import com.adobe.marketing.mobile.services.internal.context.App;

import org.json.JSONObject;

public final class ManifestReader {

    public final JSONObject manifest;

    public ManifestReader() {
        this.manifest = readManifest();
    }

    /**
     * Never returns null. A missing context or any failure while opening or parsing gives an empty
     * JSONObject.
     */
    private JSONObject readManifest() {

        final String manifestFilePath = "AndroidManifest.xml";
        XmlResourceParser manifest = null;


        try {

            Context appContext = App.INSTANCE.getApplicationContext();
            if (appContext != null) {
                manifest =
                        appContext
                                .createPackageContext(appContext.getPackageName(), 0)
                                .getAssets()
                                .openXmlResourceParser(manifestFilePath);
                // Moves the parser past its starting position before it is handed over for
                // parsing.
                manifest.next();
                return ConsentViewModel.parse(manifest);
            } else {
                return new JSONObject();
            }

        } catch (Exception e) {
            {
                Log.debug("Assurance", "Failed to create parse %s file. Error: %s"
                        , manifestFilePath, e.getMessage());
                return new JSONObject();
            }
        } finally {
            // The parser is closed on every path, including when parsing throws.
            if (manifest != null) {
                manifest.close();
            }
        }
    }
}
