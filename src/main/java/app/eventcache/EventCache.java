/*
 * Stores serialized event records as UTF-8 files and keeps each level directory to a configured
 * size. recordEvent serializes a record, writes it under a counter-based name, and then deletes
 * files from the level directory until no more than the configured limit remain. listEventFiles
 * gathers files from the primary, secondary and archive directories of the shared LogStorage. The
 * static helpers read, write and delete files for callers.
 */
package app.eventcache;

import app.json.file.Serializer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import records.EventRecord;

import serialization.EventWriter;

import settings.CacheSettings;
import settings.SettingsProvider;

import sorting.SortOrderComparator;

public final class EventCache {
    public static final int MAX_FILES = 15;
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final Serializer SERIALIZER = new Serializer();
    public static final ReverseNameComparator NAME_REVERSE_COMPARATOR = new ReverseNameComparator();
    public static final EventFileFilter EVENT_FILTER = new EventFileFilter();

    /**
     * The counter starts at 0 for each EventCache instance, and getAndIncrement gives each
     * recordEvent call its own value even across threads.
     */
    public final AtomicInteger sequence = new AtomicInteger(0);
    public final LogStorage storage;
    public final SettingsProvider settings;

    public EventCache(LogStorage storage, CacheSettings settings) {
        this.storage = storage;
        this.settings = settings;
    }

    /**
     * Primary and secondary files are merged and sorted by name in descending order. Archive files
     * are sorted the same way and then appended, so they always come after both. For example,
     * primary event0000000002 and secondary event0000000005 give event0000000005, event0000000002,
     * and then the archive files.
     */
    public final ArrayList<File> listEventFiles() {
        ArrayList<File> files = new ArrayList<>();
        LogStorage logStorage = storage;
        files.addAll(LogStorage.toFileList(logStorage.primaryDir.listFiles()));
        files.addAll(LogStorage.toFileList(logStorage.secondaryDir.listFiles()));
        Collections.sort(files, NAME_REVERSE_COMPARATOR);
        List<File> batches = LogStorage.toFileList(logStorage.archiveDir.listFiles());
        Collections.sort(batches, NAME_REVERSE_COMPARATOR);
        files.addAll(batches);
        return files;
    }

    /**
     * The boolean from File.delete is ignored, so a file that can't be deleted stays without any
     * error being raised.
     */
    public static void deleteFiles(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }

    /**
     * Reads in 8 KB chunks until read returns -1 at end of stream, then decodes all the bytes at
     * once as UTF-8. The stream is closed in finally, even when a read fails.
     */
    public static String readFile(File file) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        FileInputStream fis = new FileInputStream(file);
        try {
            while (true) {
                int count = fis.read(buffer);
                if (count <= 0) break;
                bos.write(buffer, 0, count);
            }
            return new String(bos.toByteArray(), UTF_8);
        } finally {
            fis.close();
        }
    }

    /**
     * FileOutputStream creates the file or truncates an existing one. The writer is closed in
     * finally, which also flushes the encoded text.
     */
    public static void writeFile(File file, String data) throws IOException {
        OutputStreamWriter out = new OutputStreamWriter(new FileOutputStream(file), UTF_8);
        try {
            out.write(data);
        } finally {
            out.close();
        }
    }

    public final void recordEvent(EventRecord record, String level, boolean priority) {
        LogStorage logStorage = storage;
        int maxFiles = ((CacheSettings) settings).getConfig().limits.maxFiles;
        // getClass here only forces a NullPointerException if the reference is null; its result is
        // discarded.
        SERIALIZER.getClass();
        EventWriter writer = Serializer.WRITER;
        writer.getClass();

        StringWriter buffer = new StringWriter();
        try {
            // An IOException is swallowed, so whatever reached the buffer before the failure is
            // still written out.
            writer.write(record, buffer);
        } catch (IOException e) {
        }
        String data = buffer.toString();

        // %010d with Locale.US zero-pads the counter to ten ASCII digits. For example, counter 7
        // with priority true gives event0000000007_.
        String filename = "event" + String.format(Locale.US, "%010d", Integer.valueOf(this.sequence.getAndIncrement())) + (priority ? "_" : "");

        try {
            // A write failure is ignored, and trimming of the level directory still runs.
            writeFile(logStorage.fileFor(level, filename), data);
        } catch (IOException e) {
        }

        LevelFileFilter filter = new LevelFileFilter();
        File levelDir = new File(logStorage.rootDir, level);
        // The level directory under rootDir is created if it is missing before it is listed.
        levelDir.mkdirs();
        List<File> files = LogStorage.toFileList(levelDir.listFiles(filter));
        Collections.sort(files, new SortOrderComparator(1));

        // Trim the level directory down to maxFiles entries.
        int total = files.size();
        // Files are deleted from the front of the sorted list until the count reaches maxFiles.
        // For example, 18 files with a maxFiles of 15 lose the first 3 in SortOrderComparator
        // order.
        for (File file : files) {
            if (total <= maxFiles) break;
            LogStorage.deleteFile(file);
            total--;
        }
    }
}
