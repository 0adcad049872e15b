/*
 * Builds a retry-when function with exponential backoff for RxJava 1. The stream of failed
 * attempts is zipped with counts from 1 to maxRetryCount + 1. Each pair becomes either its count
 * or, once the count passes maxRetryCount, the error itself. Counts map to one-shot timers of
 * initialDelay raised to the count, and errors map to error observables; these are merged so that
 * each timer emission triggers the next attempt. The error ends the retries.
 */
package com.fenritra.drugs.utils;

import rx.Observable;

import rx.functions.Func1;
import rx.functions.Func2;

import rx.Scheduler;
import rx.internal.operators.OnSubscribeMap;
import rx.internal.operators.OnSubscribeRange;
import rx.internal.operators.OnSubscribeTimerOnce;
import rx.internal.operators.OperatorMerge;
import rx.internal.operators.OperatorZip;

import rx.internal.util.ScalarSynchronousObservable;
import rx.internal.util.UtilityFunctions;
import rx.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RxJavaUtil {

    private RxJavaUtil() {
        throw new AssertionError();
    }

    /**
     * Retry function: pairs each failed attempt with a count from 1 to maxRetryCount and
     * waits initialDelay ^ count time units before the next attempt.
     */
    public static Func1 exponentialBackoff(final int maxRetryCount, final long initialDelay, TimeUnit timeUnit) {
        // Both arguments must be positive, so count below is at least 2.
        if (initialDelay <= 0) {
            throw new IllegalArgumentException("initialDelay must be greater than 0");
        }

        if (maxRetryCount <= 0) {
            throw new IllegalArgumentException("maxRetryCount must be greater than 0");
        }

        return new Func1() {
            public Observable<?> call(Observable<? extends Throwable> pAttempts) {
                // counts 1..maxRetryCount, plus one more count that passes the last error on
                int count = maxRetryCount < Integer.MAX_VALUE ? maxRetryCount + 1 : maxRetryCount;
                if (count < 0) {
                    throw new IllegalArgumentException("Count can not be negative");
                }
                Observable retryCount;
                if (count == 0) {
                    retryCount = Observable.empty();
                } else {
                    // Integer.MIN_VALUE - count wraps to Integer.MAX_VALUE - count + 1, so this
                    // checks that a range starting at 1 fits in an int. For count =
                    // Integer.MAX_VALUE the right side is 1, and 1 > 1 is false.
                    if (1 > Integer.MIN_VALUE - count) {
                        throw new IllegalArgumentException("start + count can not exceed Integer.MAX_VALUE");
                    }
                    if (count == 1) {
                        Integer first = 1;
                        retryCount = ScalarSynchronousObservable.create(first);
                    } else {
                        // Emits 1, 2, …, count in order. Because count is at least 2, this is the
                        // branch taken.
                        retryCount = Observable.unsafeCreate(new OnSubscribeRange(1, count));
                    }
                }

                // Zip function. It passes the count through while the count is at most
                // maxRetryCount, and otherwise returns the throwable. With maxRetryCount 3,
                // failures one to three give 1, 2, 3, and the fourth failure gives the error
                // itself.
                Func2 attemptCounter = new Func2() {
                    public Integer call(Throwable pT, Integer pInt) {
                        return pInt;
                    }

                    @Override
                    public Object call(Object o, Object second) {
                        if (((Integer) second).intValue() > maxRetryCount) {
                            return o;
                        }
                        return call((Throwable) o, (Integer) second);
                    }
                };
                // pair every attempt with its retry count
                Observable[] sources = {pAttempts, retryCount};
                // Zipping stops after the last count is paired, so at most maxRetryCount + 1
                // failures are handled.
                Observable countedAttempts = ScalarSynchronousObservable.create(sources).lift(new OperatorZip(attemptCounter));

                // An Integer becomes a single timer; a Throwable becomes Observable.error, which
                // ends the retrying with that error.
                Func1 retryDelay = new Func1() {
                    public Observable<?> call(Integer pRetryTimes) {
                        // The delay is initialDelay to the power of the count. With initialDelay 2
                        // in seconds, the waits are 2, 4 and 8 seconds; with initialDelay 1, every
                        // wait is 1 unit. A result too large for a long is cast to Long.MAX_VALUE.
                        long delay = (long) Math.pow(initialDelay, pRetryTimes.intValue());
                        Scheduler scheduler = Schedulers.computation();
                        return Observable.unsafeCreate(new OnSubscribeTimerOnce(delay, timeUnit, scheduler));
                    }

                    @Override
                    public Object call(Object o) {
                        if (o instanceof Throwable) {
                            return Observable.error((Throwable) o);
                        }
                        return call((Integer) o);
                    }
                };

                // map every counted attempt to its delay and merge the results
                Observable delayed;
                // This works like flatMap: a scalar source is mapped directly. Otherwise each
                // counted attempt is mapped to its inner observable, and those are merged with
                // delayErrors false, so an error is passed on at once.
                if (countedAttempts.getClass() == ScalarSynchronousObservable.class) {
                    ScalarSynchronousObservable single = (ScalarSynchronousObservable) countedAttempts;
                    delayed = single.scalarFlatMap(retryDelay);
                } else {
                    Observable mapped = Observable.unsafeCreate(new OnSubscribeMap(countedAttempts, retryDelay));
                    if (mapped.getClass() == ScalarSynchronousObservable.class) {
                        ScalarSynchronousObservable single = (ScalarSynchronousObservable) mapped;
                        delayed = single.scalarFlatMap(UtilityFunctions.identity());
                    } else {
                        delayed = mapped.lift(OperatorMerge.instance(false));
                    }
                }
                return delayed;
            }

            // Bridges the raw Func1 entry point to the typed overload above.
            @Override
            public Object call(Object o) {
                return call((Observable<? extends Throwable>) o);
            }
        };
    }


}
