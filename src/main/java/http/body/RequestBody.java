/*
 * Base for HTTP request bodies: subclasses give the content type and write their bytes to a sink,
 * and the length defaults to -1, meaning unknown.
 */
package http.body;

import buffers.ByteSink;
import httputil.HttpUtil;

public abstract class RequestBody {
    public static final class BodyCompanion {
    }

    static {
        new BodyCompanion();
    }

    public abstract ContentType contentType();

    public long contentLength() {
        return -1L;
    }

    public abstract void writeTo(ByteSink bufferedSink);

    public static final ByteArrayBody create(byte[] content) {
        int length = content.length;
        // Checks offset 0 and count length against the array size, which always holds for the
        // whole array.
        HttpUtil.checkOffsetAndCount(content.length, 0, length);
        // The body is built with no content type.
        return new ByteArrayBody(null, content, length, 0);
    }
}
