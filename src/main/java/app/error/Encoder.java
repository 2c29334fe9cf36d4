/*
 * A contract for encoding a string into an EncodeResult at a given error level, with extra options
 * passed in an EnumMap.
 */
package app.error;

import encoding.EncodeResult;

import java.util.EnumMap;

public interface Encoder {
    EncodeResult encode(String str, ErrorLevel errorCorrectionLevel, EnumMap enumMap);
}
