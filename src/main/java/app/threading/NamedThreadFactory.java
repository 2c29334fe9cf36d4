/*
 * Creates unstarted threads named with a fixed prefix, a dash and a counter kept per factory.
 */
package app.threading;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.util.j_2;

public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCounter = new AtomicInteger();

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable r) {
        j_2.f(r, "r");
        // incrementAndGet starts at 1, so the first thread's name ends in -1 and the second's in
        // -2; Locale.ENGLISH keeps the digits ASCII.
        String format = String.format(Locale.ENGLISH, "%s-%d", Arrays.copyOf(new Object[]{"IronSourceThread", Integer.valueOf(this.threadCounter.incrementAndGet())}, 2));
        j_2.e(format, "format(locale, format, *args)");
        Thread thread = new Thread(r, format);
        return thread;
    }
}
