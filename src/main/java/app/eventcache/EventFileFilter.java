/*
 * Accepts any file whose name starts with "event", the prefix recordEvent uses; the directory
 * argument is ignored.
 */
package app.eventcache;

import java.io.File;
import java.io.FilenameFilter;

public final class EventFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String filename) {
        return filename.startsWith("event");
    }
}
