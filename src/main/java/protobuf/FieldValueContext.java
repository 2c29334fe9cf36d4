/*
 * Single-use adapter passed to a value encoder. DataEncoderContext sets field and skipDefault and
 * clears written before each call. The first add or addBoolean is then forwarded to the encoder
 * under that field, and any further value in the same call throws EncodingException.
 */
package protobuf;

import java.io.IOException;

public final class FieldValueContext implements encoding.ValueEncoderContext {
    public encoding.FieldDescriptor field;
    public final DataEncoderContext encoder;
    public boolean skipDefault = false;
    public boolean written = false;

    public FieldValueContext(DataEncoderContext dataEncoderContext) {
        this.encoder = dataEncoderContext;
    }

    @Override // encoding.ValueEncoderContext
    public final encoding.ValueEncoderContext add(String str) throws IOException {
        if (this.written) {
            throw new encoding.EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.written = true;
        this.encoder.encodeValue(this.field, str, this.skipDefault);
        return this;
    }

    @Override // encoding.ValueEncoderContext
    public final encoding.ValueEncoderContext addBoolean(boolean z) throws IOException {
        if (this.written) {
            throw new encoding.EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.written = true;
        this.encoder.encodeInt(this.field, z ? 1 : 0, this.skipDefault);
        return this;
    }
}
