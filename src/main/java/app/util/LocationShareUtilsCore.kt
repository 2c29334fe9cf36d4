/*
 * Turns stored coordinate strings into map points, decodes keyed Base64 strings and measures the
 * distance in meters between two points. Everything lives on the companion, so callers use it
 * statically. Parsing depends on decodeKeyedBase64 for its separator, which in turn relies on
 * xorKey to undo its key.
 */
package app.util

import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.google.android.gms.maps.model.LatLng
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sqrt

open class LocationShareUtils {

    companion object {

        @JvmField
        var handler: Handler? = Handler(Looper.getMainLooper())

        @JvmStatic
        fun parseLatLng(latLng: String?): LatLng {
            if (latLng == null) {
                // A null string yields this fixed point instead of failing.
                return LatLng(26.026721, 119.255247)
            }
            // Splits on the decoded separator as a regex; the first part is latitude, the second
            // longitude.
            val latLngSplit = latLng.split(decodeKeyedBase64("mA==").toRegex())
            return LatLng(
                latLngSplit[0].toDouble(),
                latLngSplit[1].toDouble()
            )
        }

        @JvmStatic
        fun decodeKeyedBase64(s: String): String {
            try {
                val hkvBytes = Base64.decode(s, Base64.NO_WRAP)

                // The bytes are changed in place before being read as text.
                xorKey(hkvBytes)
                return String(hkvBytes, charset("UTF-8"))
            } catch (e: java.io.UnsupportedEncodingException) {
                val hkvBytes = Base64.decode(s, Base64.NO_WRAP)
                xorKey(hkvBytes)
                return String(hkvBytes)
            }

        }

        // Subtracts the repeating key from each byte in place.
        @JvmStatic
        fun xorKey(hkvBytes: ByteArray) {
            val key = "locationsharetracker"
            var i = 0
            for (position in hkvBytes.indices) {
                // The key has 20 characters, so the index wraps and the key repeats every 20
                // bytes.
                if (i >= 20) {
                    i = 0
                }
                hkvBytes[position] = (hkvBytes[position] - key[i++].code).toByte()
            }
        }

        @JvmStatic
        fun distanceMeters(p1: LatLng, p2: LatLng): Double {

            val dLat = p1.latitude.toRadians() - p2.latitude.toRadians()
            val dLng = p1.longitude.toRadians() - p2.longitude.toRadians()

            var h = Math.pow(Math.sin(dLat / 2), 2.0) +
                    (cos(p1.latitude.toRadians()) * cos(p2.latitude.toRadians())
                            * Math.pow(Math.sin(dLng / 2), 2.0))
            // The haversine central angle times 6378.137 gives the distance in kilometres.
            h = asin(sqrt(h)) * 2.0 * 6378.137

            // Rounds to four decimals of a kilometre, then converts to meters: 1.23456789 km
            // becomes 12346, then 1.2346, then 1234.6.
            return Math.round(h * 10000) / 10000.0 * 1000
        }

        @JvmStatic
        fun Double.toRadians(): Double = this * Math.PI / 180
    }
}
