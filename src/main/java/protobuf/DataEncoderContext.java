/*
 * Writes objects as protobuf wire-format bytes: each field gets a tag made of its field number
 * shifted left three bits and combined with a wire type, followed by a varint, a fixed-width value
 * or a length-prefixed payload. encodeValue picks the encoding from the value's runtime type.
 * Nested objects go through encodeNested, which swaps the shared output stream for a counting one
 * to size them first. Registered encoders call back into add and its siblings on this same
 * context, so output is the one piece of mutable state that every path writes through.
 */
package protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class DataEncoderContext implements encoding.EncoderContext {
    /**
     * Descriptors for fields 1 and 2 of the entry message that each map entry becomes, both built
     * in the static block.
     */
    public static final encoding.FieldDescriptor KEY_DESCRIPTOR;
    public static final MapEntryEncoder MAP_ENTRY_ENCODER;
    public static final Charset UTF_8;
    public static final encoding.FieldDescriptor VALUE_DESCRIPTOR;
    /**
     * Used for any object that no built-in type, registered encoder or enum rule handles.
     */
    public final encoding.ObjectEncoder<Object> fallbackEncoder;
    /**
     * One reusable context handed to every value encoder; encodeValue resets it before each use.
     */
    public final FieldValueContext context = new FieldValueContext(this);
    /**
     * Not final because encodeNested redirects it to a counting stream while measuring.
     */
    public OutputStream output;
    /**
     * Looked up by the value's exact class, so a subclass of a registered type does not match.
     */
    public final Map<Class<?>, encoding.ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, encoding.ValueEncoder<?>> valueEncoders;

    static {
        UTF_8 = Charset.forName("UTF-8");
        HashMap map = new HashMap();
        IntAttribute intAttribute = new IntAttribute(1);
        map.put(ProtobufAnnotation.class, intAttribute);
        KEY_DESCRIPTOR = new encoding.FieldDescriptor("key", Collections.unmodifiableMap(new HashMap(map)));
        HashMap map2 = new HashMap();
        IntAttribute intAttribute2 = new IntAttribute(2);
        map2.put(ProtobufAnnotation.class, intAttribute2);
        VALUE_DESCRIPTOR = new encoding.FieldDescriptor("value", Collections.unmodifiableMap(new HashMap(map2)));
        MAP_ENTRY_ENCODER = new MapEntryEncoder();
    }

    /**
     * Reads the field number from the descriptor's protobuf annotation; a descriptor without one
     * throws EncodingException.
     */
    public static int getFieldNumber(encoding.FieldDescriptor fieldDescriptor) {
        ProtobufAnnotation protobufAnnotation = (ProtobufAnnotation) fieldDescriptor.annotations.get(ProtobufAnnotation.class);
        if (protobufAnnotation != null) {
            return ((IntAttribute) protobufAnnotation).value;
        }
        throw new encoding.EncodingException("Field has no @Protobuf config");
    }

    @Override // encoding.EncoderContext
    public final encoding.EncoderContext add(encoding.FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        encodeValue(fieldDescriptor, obj, true);
        return this;
    }

    @Override // encoding.EncoderContext
    public final encoding.EncoderContext addBoolean(encoding.FieldDescriptor fieldDescriptor, boolean z) throws IOException {
        encodeInt(fieldDescriptor, z ? 1 : 0, true);
        return this;
    }

    @Override // encoding.EncoderContext
    public final encoding.EncoderContext addInt(encoding.FieldDescriptor fieldDescriptor, int i) throws IOException {
        encodeInt(fieldDescriptor, i, true);
        return this;
    }

    @Override // encoding.EncoderContext
    public final encoding.EncoderContext encodeLong(encoding.FieldDescriptor fieldDescriptor, long j) throws IOException {
        // A value of 0, the protobuf default, writes nothing at all; any other value gets a
        // wire-type-0 tag followed by a varint.
        if (j != 0) {
            ProtobufAnnotation protobufAnnotation = (ProtobufAnnotation) fieldDescriptor.annotations.get(ProtobufAnnotation.class);
            if (protobufAnnotation != null) {
                writeVarint32((((IntAttribute) protobufAnnotation).value << 3) | 0);
                writeVarint64(j);
            } else {
                throw new encoding.EncodingException("Field has no @Protobuf config");
            }
        }
        return this;
    }

    /**
     * Emits seven bits per byte, low bits first, with the high bit set on every byte but the last.
     * For 300: bits above 127 remain, so 0xAC (44 | 128) is written and 2 is left, which fits and
     * is written as 0x02. The unsigned shift makes a negative int take five bytes.
     */
    public final void writeVarint32(int i) throws IOException {
        while (true) {
            long j = i & (-128);
            OutputStream outputStream = this.output;
            if (j != 0) {
                outputStream.write(i & 127 | 128);
                i >>>= 7;
            } else {
                outputStream.write(i & 127);
                return;
            }
        }
    }

    /**
     * Same scheme for 64 bits; a negative long takes ten bytes because the unsigned shift carries
     * the sign bit down.
     */
    public final void writeVarint64(long j) throws IOException {
        while (true) {
            long j3 = j & (-128);
            OutputStream outputStream = this.output;
            if (j3 != 0) {
                outputStream.write(((int) j) & 127 | 128);
                j >>>= 7;
            } else {
                outputStream.write((int) j & 127);
                return;
            }
        }
    }

    public DataEncoderContext(ByteArrayOutputStream byteArrayOutputStream, Map map, Map map2, encoding.ObjectEncoder objectEncoder) {
        this.output = byteArrayOutputStream;
        this.objectEncoders = map;
        this.valueEncoders = map2;
        this.fallbackEncoder = objectEncoder;
    }

    /**
     * When z is true, defaults are skipped: an empty string, zero number, false or empty byte
     * array writes nothing. A null value never writes anything. Types are tested in a fixed order,
     * so a CharSequence, collection or map never reaches the registered encoders.
     */
    public final DataEncoderContext encodeValue(encoding.FieldDescriptor fieldDescriptor, Object obj, boolean z) throws IOException {
        if (obj == null) {
            return this;
        }
        boolean z2 = obj instanceof CharSequence;
        OutputStream outputStream = this.output;
        if (z2) {
            CharSequence charSequence = (CharSequence) obj;
            if (z && charSequence.length() == 0) {
                return this;
            }
            // Wire type 2 means tag, then byte length, then the UTF-8 bytes; for field 2 holding
            // "hi" this gives 0x12, 0x02 and the two characters.
            writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF_8);
            writeVarint32(bytes.length);
            outputStream.write(bytes);
            return this;
        }
        if (obj instanceof Collection) {
            // Each element is written as its own occurrence of the same field; false is passed so
            // that zero or empty elements are still written rather than dropped.
            Iterator it = ((Collection) obj).iterator();
            while (it.hasNext()) {
                encodeValue(fieldDescriptor, it.next(), false);
            }
            return this;
        }
        if (obj instanceof Map) {
            // Each entry is written by MAP_ENTRY_ENCODER as a nested, length-prefixed message
            // under this field, and empty entries are kept because false is passed.
            Iterator it2 = ((Map) obj).entrySet().iterator();
            while (it2.hasNext()) {
                encodeNested(MAP_ENTRY_ENCODER, fieldDescriptor, (Map.Entry) it2.next(), false);
            }
            return this;
        }
        if (obj instanceof Double) {
            double doubleValue = ((Double) obj).doubleValue();
            if (z && doubleValue == 0.0d) {
                return this;
            }
            // Doubles use wire type 1 with eight little-endian bytes; the float branch below uses
            // wire type 5 with four bytes.
            writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 1);
            outputStream.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
            return this;
        }
        if (obj instanceof Float) {
            float floatValue = ((Float) obj).floatValue();
            if (z && floatValue == 0.0f) {
                return this;
            }
            writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 5);
            outputStream.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            return this;
        }
        if (obj instanceof Number) {
            // Remaining numbers, such as Integer or Long, are widened to long and written as
            // wire-type-0 varints.
            long longValue = ((Number) obj).longValue();
            if (z && longValue == 0) {
                return this;
            }
            ProtobufAnnotation protobufAnnotation = (ProtobufAnnotation) fieldDescriptor.annotations.get(ProtobufAnnotation.class);
            if (protobufAnnotation == null) {
                throw new encoding.EncodingException("Field has no @Protobuf config");
            }
            writeVarint32((((IntAttribute) protobufAnnotation).value << 3) | 0);
            writeVarint64(longValue);
            return this;
        }
        if (obj instanceof Boolean) {
            encodeInt(fieldDescriptor, ((Boolean) obj).booleanValue() ? 1 : 0, z);
            return this;
        }
        if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            if (z && bytes.length == 0) {
                return this;
            }
            writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
            writeVarint32(bytes.length);
            outputStream.write(bytes);
            return this;
        }
        Map map = this.valueEncoders;
        Map map2 = this.objectEncoders;
        // Lookup order for other types: a registered object encoder for the exact class, then a
        // value encoder, then an enum by its number or ordinal, and finally the fallback encoder.
        Class<?> cls = obj.getClass();
        encoding.ObjectEncoder objectEncoder = (encoding.ObjectEncoder) map2.get(cls);
        if (objectEncoder != null) {
            encodeNested(objectEncoder, fieldDescriptor, obj, z);
            return this;
        }
        encoding.ValueEncoder valueEncoder = (encoding.ValueEncoder) map.get(obj.getClass());
        if (valueEncoder != null) {
            FieldValueContext fieldValueContext = this.context;
            // Reset so the value encoder can add exactly one value; FieldValueContext throws on a
            // second one.
            fieldValueContext.written = false;
            fieldValueContext.field = fieldDescriptor;
            fieldValueContext.skipDefault = z;
            valueEncoder.encode(obj, fieldValueContext);
            return this;
        }
        // Enums always pass true, so a zero number or the first constant is omitted whatever z is.
        if (obj instanceof ProtoEnum) {
            encodeInt(fieldDescriptor, ((ProtoEnum) obj).getNumber(), true);
            return this;
        }
        if (obj instanceof Enum) {
            encodeInt(fieldDescriptor, ((Enum) obj).ordinal(), true);
            return this;
        }
        encodeNested(this.fallbackEncoder, fieldDescriptor, obj, z);
        return this;
    }

    /**
     * Used for ints and booleans: writes a wire-type-0 tag and then the value as a 32-bit varint,
     * so true becomes the single byte 1.
     */
    public final void encodeInt(encoding.FieldDescriptor fieldDescriptor, int i, boolean z) throws IOException {
        if (z && i == 0) {
            return;
        }
        ProtobufAnnotation protobufAnnotation = (ProtobufAnnotation) fieldDescriptor.annotations.get(ProtobufAnnotation.class);
        if (protobufAnnotation != null) {
            writeVarint32((((IntAttribute) protobufAnnotation).value << 3) | 0);
            writeVarint32(i);
        } else {
            throw new encoding.EncodingException("Field has no @Protobuf config");
        }
    }

    /* Encodes the object once into a counting stream to learn its length, then writes it length-delimited. */
    public final void encodeNested(encoding.ObjectEncoder objectEncoder, encoding.FieldDescriptor fieldDescriptor, Object obj, boolean z) throws IOException {
        long j;
        // First pass: the encoder runs against a counting stream, which gives the payload length
        // without buffering the bytes.
        try (CountingOutputStream countingOutputStream = new CountingOutputStream()) {
            OutputStream outputStream = this.output;
            this.output = countingOutputStream;
            try {
                objectEncoder.encode(obj, this);
            } finally {
                // Restored in finally, so a failing encoder does not leave the context writing
                // into the counter.
                this.output = outputStream;
            }
            j = countingOutputStream.byteCount;
        }
        // An object that encodes to no bytes is omitted when defaults are skipped, but inside
        // collections and maps it is written as an empty message.
        if (z && j == 0) {
            return;
        }
        // Second pass writes the tag, the varint length and then the real bytes, so the encoder
        // must produce identical output both times for the length prefix to match.
        writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
        writeVarint64(j);
        objectEncoder.encode(obj, this);
    }
}
