/*
 * Reads one JSON object into a FileEntry, taking filename as a string and contents as Base64 text
 * decoded to bytes, and skipping any other key. Both keys are required; after the object closes,
 * the names of any that are missing are joined into one error.
 */
package app.json.file;

import android.util.Base64;
import android.util.JsonReader;

import java.io.IOException;

import app.json.payload.FileEntry;

public final class FileEntryReader implements Serializer.ValueReader {

    @Override
    public final Object read(JsonReader reader) throws IOException {
        String filename = null;
        byte[] contents = null;
        reader.beginObject();
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            // Throws NullPointerException if the name is null, before the switch uses it.
            nextName.getClass();
            switch (nextName) {
                case "filename":
                    filename = reader.nextString();
                    if (filename == null) {
                        throw new NullPointerException("Null filename");
                    }
                    break;
                case "contents":
                    // Flag 2 is Base64.NO_WRAP; malformed text makes decode throw
                    // IllegalArgumentException.
                    contents = Base64.decode(reader.nextString(), 2);
                    if (contents == null) {
                        throw new NullPointerException("Null contents");
                    }
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // For example, with neither key present str becomes " filename contents", giving "Missing
        // required properties: filename contents".
        String str = filename == null ? " filename" : "";
        if (contents == null) {
            str = str.concat(" contents");
        }
        if (str.isEmpty()) {
            return new FileEntry(filename, contents);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

}
