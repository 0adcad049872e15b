package com.fenritra.drugs.utils;

import Rb.g_2;

import Vb.e_2;
import Vb.f_2;

import Wb.d_2;
import Wb.h_2;
import Wb.n_2;
import Wb.q_2;

import ac.j_2;
import ac.l;

import java.util.concurrent.TimeUnit;

public class RxJavaUtil {

    private RxJavaUtil() {
        throw new AssertionError();
    }

    /**
     * Retry function: pairs each failed attempt with a count from 1 to maxRetryCount and
     * waits initialDelay ^ count time units before the next attempt.
     */
    public static e_2 exponentialBackoff(final int maxRetryCount, final long initialDelay, TimeUnit timeUnit) {
        // Both checks run when the function is created, so invalid arguments fail at the call site
        // rather than on the first error.
        if (initialDelay <= 0) {
            throw new IllegalArgumentException("initialDelay must be greater than 0");
        }

        if (maxRetryCount <= 0) {
            throw new IllegalArgumentException("maxRetryCount must be greater than 0");
        }

        // Example: maxRetryCount 3, initialDelay 2 and seconds give waits of 2, 4 and 8 seconds
        // after failures one to three. An initialDelay of 1 always waits 1 unit, because 1 to any
        // power is 1.
        return new e_2() {
            public g_2<?> call(g_2<? extends Throwable> pAttempts) {
                // counts 1..maxRetryCount
                int count = maxRetryCount;
                if (count < 0) {
                    throw new IllegalArgumentException("Count can not be negative");
                }
                g_2 retryCount;
                if (count == 0) {
                    retryCount = Wb.a_2.d;
                } else {
                    if (1 > Integer.MIN_VALUE - count) {
                        throw new IllegalArgumentException("start + count can not exceed Integer.MAX_VALUE");
                    }
                    if (count == 1) {
                        Integer first = 1;
                        retryCount = new j_2(first);
                    } else {
                        retryCount = g_2.g(new Wb.j_2(maxRetryCount));
                    }
                }

                f_2 attemptCounter = new f_2() {
                    public Integer call(Throwable pT, Integer pInt) {
                        return pInt;
                    }

                    @Override
                    public Object call(Object o, Object second) {
                        return call((Throwable) o, (Integer) second);
                    }
                };
                // pair every attempt with its retry count
                g_2[] sources = {pAttempts, retryCount};
                g_2 countedAttempts = new j_2(sources).a(new n_2(attemptCounter));

                e_2 retryDelay = new e_2() {
                    public g_2<?> call(Integer pRetryTimes) {
                        // Math.pow works in double and the cast truncates; results beyond
                        // Long.MAX_VALUE become Long.MAX_VALUE.
                        long delay = (long) Math.pow(initialDelay, pRetryTimes.intValue());
                        ec.a_2 schedulers = ec.a_2.a();
                        return g_2.g(new q_2(delay, timeUnit, schedulers.a));
                    }

                    @Override
                    public Object call(Object o) {
                        return call((Integer) o);
                    }
                };

                // map every counted attempt to its delay and merge the results
                g_2 delayed;
                if (countedAttempts.getClass() == j_2.class) {
                    j_2 single = (j_2) countedAttempts;
                    delayed = g_2.g(new Wb.f_2(single, retryDelay));
                } else {
                    g_2 mapped = g_2.g(new h_2(countedAttempts, retryDelay, 0));
                    if (mapped.getClass() == j_2.class) {
                        j_2 single = (j_2) mapped;
                        delayed = g_2.g(new Wb.f_2(single, l.INSTANCE));
                    } else {
                        delayed = mapped.a(d_2.d);
                    }
                }
                return delayed;
            }

            @Override
            public Object call(Object o) {
                return call((g_2<? extends Throwable>) o);
            }
        };
    }


}
