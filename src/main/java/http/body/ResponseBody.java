/*
 * Base for HTTP response bodies, with a reader that decodes bytes lazily. BomAwareReader makes its
 * decoder on the first read: it checks the source for a leading byte order mark and picks the
 * matching Unicode charset, or the given default if none matches. It then wraps the source's
 * stream in an InputStreamReader that serves this read and every later one. Closing the reader
 * closes the decoder if one was made, otherwise the raw source, and any read after that throws.
 */
package http.body;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import buffers.ByteSource;
import core.UnitValue;
import httputil.HttpUtil;
import text.CharsetCache;

public abstract class ResponseBody implements Closeable {
    public BomAwareReader reader;

    public abstract ContentType contentType();

    public abstract long contentLength();

    public abstract ByteSource source();

    @Override
    public void close() {
        HttpUtil.closeQuietly(source());
    }

    public static final class BomAwareReader extends Reader {
        public final ByteSource source;
        public final Charset defaultCharset;
        public boolean closed;
        public InputStreamReader decoder;

        public BomAwareReader(ByteSource source, Charset defaultCharset) {
            super();
            this.source = source;
            this.defaultCharset = defaultCharset;
        }

        @Override
        public int read(char[] cbuf, int off, int len) throws IOException {
            // Once closed, every read throws, even if no decoder was ever made.
            if (closed) {
                throw new IOException("Stream closed");
            } else {
                InputStreamReader delegate = decoder;
                if (delegate == null) {
                    ByteSource source = this.source;
                    InputStream inputStream = source.inputStream();
                    Charset defaultCharset = this.defaultCharset;

                    byte[] bytes = HttpUtil.SHARED_BYTES;

                    // A leading byte order mark picks the charset, else the default one is used
                    Charset charset;
                    // The index follows the mark table's order: 0 UTF-8, 1 UTF-16BE, 2 UTF-16LE, 3
                    // UTF-32BE, 4 UTF-32LE, and -1 means no match. A body starting with the
                    // UTF-16LE mark gives 2 and is decoded as UTF-16LE whatever the default is.
                    int result = source.select(HttpUtil.BYTE_ORDER_MARKS);
                    if (result == -1) {
                        charset = defaultCharset;
                    } else {
                        switch (result) {
                            case 0:
                                charset = StandardCharsets.UTF_8;
                                break;
                            case 1:
                                charset = StandardCharsets.UTF_16BE;
                                break;
                            case 2:
                                charset = StandardCharsets.UTF_16LE;
                                break;
                            case 3:
                                // The UTF-32 charsets are looked up by name only once, then cached
                                // in CharsetCache for later readers.
                                charset = CharsetCache.utf32Be;
                                if (charset == null) {
                                    charset = Charset.forName("UTF-32BE");
                                    CharsetCache.utf32Be = charset;
                                }
                                break;
                            case 4:
                                charset = CharsetCache.utf32Le;
                                if (charset == null) {
                                    charset = Charset.forName("UTF-32LE");
                                    CharsetCache.utf32Le = charset;
                                }
                                break;
                            default:
                                // Any other index means the mark table and this switch disagree.
                                throw new AssertionError();
                        }
                    }

                    delegate = new InputStreamReader(inputStream, charset);
                    // Cached so later reads skip the mark check and keep using the same decoder
                    // state.
                    decoder = delegate;
                }

                // Returns the number of chars read, or -1 at end of stream, as Reader.read does.
                return delegate.read(cbuf, off, len);
            }
        }

        @Override
        public void close() throws IOException {
            // Set first so that reads fail even if the closing below throws.
            closed = true;
            InputStreamReader inputStreamReader = decoder;

            // Stays null only when no decoder was ever made; in that case nothing wraps the
            // source, so the source itself is closed.
            UnitValue closedResult = null;
            if (inputStreamReader != null) {
                inputStreamReader.close();
                closedResult = UnitValue.INSTANCE;
            }

            if (closedResult == null) {
                source.close();
            }
        }
    }
}
