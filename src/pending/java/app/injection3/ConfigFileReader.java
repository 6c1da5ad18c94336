/*
 * Runs one of three tasks as a Callable, chosen by the constructor's integer. With kind 0 it
 * completes a CompletionTarget with null, and with 1 it fetches the "firebase" entry from a
 * ComponentRegistry. With any other value it reads a FileStore's file as UTF-8 JSON into a
 * FileContent. The source object must have the type that matches kind, or call throws
 * ClassCastException.
 */
package app.injection3;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

import completion.CompletionTarget;
import config.ComponentRegistry;
import storage.FileContent;
import storage.FileStore;

public final class ConfigFileReader implements Callable {

    public final int kind;
    public final Object source;

    /**
     * The kind comes as the second argument, and source is stored untyped and cast only inside
     * call.
     */
    public ConfigFileReader(Object source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object call() throws IOException {
        int i = this.kind;
        if (i == 0) {
            ((CompletionTarget) this.source).complete(null);
            return null;
        } else if (i == 1) {
            return ((ComponentRegistry) this.source).get("firebase");
        } else {
            FileStore FileStore = (FileStore) this.source;
            // Reading under the FileStore's monitor keeps this read from interleaving with other
            // code synchronized on the same store.
            synchronized (FileStore) {
                FileInputStream fileInputStream = null;
                try {
                    fileInputStream = FileStore.context.openFileInput(FileStore.fileName);
                    // available() sets the buffer size, and one read call of that length is made
                    // into it before decoding.
                    int available = fileInputStream.available();
                    byte[] bArr = new byte[available];
                    fileInputStream.read(bArr, 0, available);
                    FileContent content = FileContent.fromJson(new JSONObject(new String(bArr, "UTF-8")));
                    fileInputStream.close();
                    return content;
                } catch (FileNotFoundException unused) {
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                    return null;
                } catch (JSONException unused2) {
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                    return null;
                } catch (Throwable th) {
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                    throw th;
                }
            }
        }
    }
}
