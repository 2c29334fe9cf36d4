/*
 * A singleton decoder that casts its input to a byte array and decodes the whole array into a
 * Bitmap with the given BitmapFactory options.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class ByteArrayBitmapDecoder extends android.support.v4.media.a_2 {
    public static final ByteArrayBitmapDecoder INSTANCE = new ByteArrayBitmapDecoder();

    @Override
    public final Bitmap m(Object obj, BitmapFactory.Options options) {
        // An input that isn't a byte[] throws ClassCastException here.
        byte[] data = (byte[]) obj;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
