/*
 * Produces one value per thread, chosen by kind when a thread first reads it. Per-thread copies
 * keep objects such as SimpleDateFormat, which is not thread-safe, from being shared.
 */
package app.net;

import L4.F;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

import w0.P_2;

public final class ThreadLocalFactory extends ThreadLocal {
    public final int kind;
    public ThreadLocalFactory(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch (kind) {
            case 1:
                return new U5.b_2();
            case 2:
                return new Random();
            case 3:
                // The boxed Long 0 is the starting value each thread sees.
                return 0L;
            case 4:
                Object initialValue = P_2.x;
                Choreographer choreographer = Choreographer.getInstance();
                Looper looper = Looper.myLooper();
                // Kind 4 works only on a thread that has a Looper; on any other thread the first
                // read throws.
                if (looper == null) {
                    throw new IllegalStateException("no Looper on this thread");
                }
                P_2 dispatcher = new P_2(choreographer, Handler.createAsync(looper));
                return F.t(dispatcher, dispatcher.w);
            case 0:
                Locale locale = Locale.US;
                SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", locale);
                // Strict parsing rejects out-of-range fields instead of rolling them over.
                sdf.setLenient(false);
                sdf.setTimeZone(D5.b_2.d);
                return sdf;
        }
        // Any kind other than 0 to 4 gets this hour-precision pattern, with no time zone set.
        Locale locale = Locale.US;
        return new SimpleDateFormat("yyyy-MM-dd-HH", locale);
    }
}
