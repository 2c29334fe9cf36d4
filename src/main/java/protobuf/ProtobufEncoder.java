/*
 * Holds the encoder registries and, for each encode call, builds a fresh DataEncoderContext that
 * writes into the given stream. Encoding starts from the object encoder registered for Message2;
 * if none is registered it throws before any bytes are written.
 */
package protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import message.Message2;

public final class ProtobufEncoder {
    public final Map<Class<?>, encoding.ObjectEncoder<?>> objectEncoders;
    public final encoding.ObjectEncoder<Object> fallbackEncoder;
    public final Map<Class<?>, encoding.ValueEncoder<?>> valueEncoders;

    public static final class Configurator implements config.EncoderConfig<Configurator> {
        public static final FallbackEncoder defaultEncoder = new FallbackEncoder();
    }

    public final void encode(ByteArrayOutputStream byteArrayOutputStream, Message2 message2) throws IOException {
        Map map;
        // A new context per call means its output field, which encodeNested swaps temporarily, is
        // never shared between calls.
        DataEncoderContext dataEncoderContext = new DataEncoderContext(byteArrayOutputStream, map = this.objectEncoders, this.valueEncoders, this.fallbackEncoder);
        encoding.Encoder encoder = (encoding.ObjectEncoder) map.get(Message2.class);
        if (encoder == null) {
            throw new encoding.EncodingException("No encoder for " + String.valueOf(Message2.class));
        }
        encoder.encode(message2, dataEncoderContext);
    }

    public ProtobufEncoder(HashMap map, HashMap map2, FallbackEncoder fallbackEncoder) {
        this.objectEncoders = map;
        this.valueEncoders = map2;
        this.fallbackEncoder = fallbackEncoder;
    }
}
