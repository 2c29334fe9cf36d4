/*
 * Holds one int score per EventType and compares two vectors into a bitmask of the indexes where
 * this vector is not lower.
 */
package model;

import java.util.Arrays;

import com.google.gson.annotations.SerializedName;
import app.util.LocationShareUtils;

public final class ScoreVector {
    @SerializedName("values")
    private int[] values;

    public ScoreVector() {
        // Starts with all zeros, one slot for each EventType constant.
        values = new int[EventType.values().length];
    }

    public final int[] getValues() {
        return values;
    }

    /**
     * Replaces the array as given, so its length can differ from the EventType count.
     */
    public final void setValues(int[] data) {
        values = data;
    }

    // Sets bit i for every index where this value is at least the other's.
    public final int scoreAgainst(ScoreVector other) {
        // A null other yields -1 instead of a mask.
        if (other == null) {
            return -1;
        }

        int[] selfScores = values;
        int[] otherScores = other.values;
        int result = 0;

        for (int i = 0; i < selfScores.length; i++) {
            // Indexes beyond the end of the other array are skipped, so their bits stay 0.
            if (otherScores.length <= i) {
                continue;
            }

            if (selfScores[i] >= otherScores[i]) {
                // For example, self {3,1,5} against {2,4,5} sets bits 0 and 2, which gives 1 + 4 =
                // 5.
                result = (int) (Math.pow(2d, i) + result);
            }
        }

        return result;
    }

    @Override
    public final String toString() {
        return LocationShareUtils.decodeKeyedBase64("") + Arrays.toString(values) + "}";
    }
}
