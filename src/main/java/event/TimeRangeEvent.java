/*
 * Event that reports an elapsed time as a bucketed label. writeTo adds the source name to column
 * 17. getParams returns a two-element list holding the label and the deferred flag as a string.
 */
package event;

import android.util.Pair;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.ads.AdRequest;
import kotlin.comparisons.ComparisonsKt;
import model.EventRecord;
import strings.StringDecoder;

public final class TimeRangeEvent extends BaseEvent {

    public final AdRequest.Source source;
    public final boolean deferred;
    public final long elapsedMillis;

    public TimeRangeEvent(AdRequest event, AdRequest.Source source, boolean deferred, long elapsedMillis) {
        super(event, StringDecoder.decode("0g=="));
        this.source = source;
        this.deferred = deferred;
        this.elapsedMillis = elapsedMillis;
    }

    @Override
    public final void writeTo(EventRecord writer) {
        super.writeTo(writer);
        writer.setColumn17(source.getName());
    }

    @Override
    public final List<String> getParams() {
        if (deferred) {
            // A deferred event skips timing entirely. Arrays.asList accepts the null element, so
            // the label parameter is null.
            return Arrays.asList(null, String.valueOf(true));
        } else {
            DecimalFormat format = new DecimalFormat(StringDecoder.decode("j52G"));
            // US symbols fix the decimal separator, so the label does not change with the device
            // locale.
            format.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.US));
            String elapsed = null;

            List<Pair<Integer, Float>> list = Arrays.asList(new Pair<>(5, 5.0F), new Pair<>(15, 1.0F));
            List<Pair<Integer, Float>> sortedList = new ArrayList<>(list);
            // Ascending order by upper bound is required, because each range's lower bound is the
            // previous range's upper bound.
            Collections.sort(sortedList, (a, b) -> ComparisonsKt.compareValues(a.first, b.first));

            // Each pair is (upper bound in seconds, step in seconds); the elapsed time is put into the first range it fits
            int start = 0;
            for (Pair<Integer, Float> it : sortedList) {
                int end = it.first;
                // Each range excludes its start and includes its end, so 5000 ms falls in the
                // first range and 5001 ms in the second.
                if (TimeUnit.SECONDS.toMillis(start) < elapsedMillis && elapsedMillis <= TimeUnit.SECONDS.toMillis(end)) {
                    float step = it.second;
                    // A zero step would format the raw milliseconds, but neither pair defined
                    // above has a zero step.
                    if (step == 0.0F) {
                        elapsed = format.format(elapsedMillis);
                    } else {
                        float scale = 1000.0F * step;
                        // Integer division floors to the step. With step 5 (scale 5000), 3200 ms
                        // gives bucket 0 and value 0. With step 1, 7400 ms gives bucket 7 and
                        // value 7.
                        long bucket = elapsedMillis / (long) scale;
                        float value = bucket * step;
                        String from = format.format(value);
                        String to = format.format(value + step);
                        // Step 1 keeps only the lower value, such as the formatted 7.0 for 7400
                        // ms. Other steps join the lower and upper values, such as 0 and 5 for
                        // 3200 ms.
                        elapsed = step == 1.0F ? from : from + StringDecoder.decode("mQ==") + to;
                    }
                    break;
                }
                start = end;
            }
            if (elapsed == null) {
                // This runs when no range matched. The loop has then left start at the last upper
                // bound, 15, so times above 15 s, and also 0 or negative times, get 15 plus a
                // decoded suffix.
                elapsed = start + StringDecoder.decode("lw==");
            }
            return Arrays.asList(elapsed, String.valueOf(false));
        }
    }
}
