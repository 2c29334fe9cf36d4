/*
 * A singleton decoder that casts its input to a file path and decodes that file into a Bitmap with
 * the given options.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class StringBitmapDecoder extends android.support.v4.media.a_2 {
    public static final StringBitmapDecoder INSTANCE = new StringBitmapDecoder();

    @Override
    public final Bitmap m(Object obj, BitmapFactory.Options options) {
        String path = (String) obj;
        // BitmapFactory.decodeFile returns null when the file can't be decoded.
        return BitmapFactory.decodeFile(path, options);
    }
}
