/*
 * Reads the app's AndroidManifest.xml through the package's asset manager once, at construction,
 * and keeps the parsed result as a JSONObject. Any failure, or a missing application context,
 * yields an empty JSONObject instead of an exception.
 */
package assurance;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.json.JSONObject;

public final class ManifestReader {

    public final JSONObject manifest;

    public ManifestReader() {
        this.manifest = readManifest();
    }

    private JSONObject readManifest() {

        final String manifestFilePath = "AndroidManifest.xml";
        XmlResourceParser manifest = null;


        try {

            Context appContext = qh0.a_2.j.a();
            if (appContext != null) {
                manifest =
                        appContext
                                .createPackageContext(appContext.getPackageName(), 0)
                                .getAssets()
                                .openXmlResourceParser(manifestFilePath);
                // Moves the parser off the document start onto its first event before parsing
                // begins.
                manifest.next();
                return ConsentViewModel.parse(manifest);
            } else {
                return new JSONObject();
            }

        } catch (Exception e) {
            {
                oh0.o_2.a("Assurance", "Failed to create parse %s file. Error: %s"
                        , manifestFilePath, e.getMessage());
                return new JSONObject();
            }
        } finally {
            // The parser is closed on every path, including the returns inside try.
            if (manifest != null) {
                manifest.close();
            }
        }
    }
}
