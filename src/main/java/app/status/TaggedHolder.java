/*
 * Holds one payload object whose type depends on an integer kind, and implements many callback
 * interfaces by casting that payload to whatever each method needs. Constructors fix the kind and
 * either build or receive the payload. Most methods then forward to, read or change that payload,
 * so calling a method whose cast does not match the payload fails with ClassCastException. The
 * class also offers a lazily created shared instance over a preferences object, an integer
 * max-heap stored in a List, and bulk resumption or cancellation of pending continuations.
 */
package app.status;

import A9.p2_2;
import A9.w0_2;

import Ba.J_2;

import D6.m;

import J6.n_2;

import N4.A0_2;
import N4.H_2;
import N4.M;
import N4.c0_2;
import N4.r1_2;
import N4.t0_2;
import N4.v0_2;
import N4.w1_2;

import Q.S0_2;
import Q.S_2;
import Q.e0_2;
import Q.q_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

import i6.n0_2;

import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.NoSuchPaddingException;

import kotlin.Unit;
import kotlin.ranges.IntRange;

import q.u1_2;

import s1.F0_2;
import s1.w_2;

public final class TaggedHolder implements A3.j_2, p2_2, m, w1_2, M, N9.c_2, Q5.f_2, S4.a_2, J9.i_2, w_2, X2.g_2, Vb.e_2 {

    /**
     * Only toString reads this, and only kind 1 changes its output.
     */
    public final int kind;
    /**
     * Not final because next() clears it after handing the stream out.
     */
    public Object payload;

    /**
     * Written only inside getInstance while holding the class lock.
     */
    public static TaggedHolder instance;

    public TaggedHolder(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Creates the shared kind-0 holder on first call and returns that same object on every later
     * call.
     */
    public static synchronized TaggedHolder getInstance(Context context) {
        TaggedHolder storage;
        // Keeping the application context stops the long-lived instance from holding on to the
        // caller's context.
        context = context.getApplicationContext();
        synchronized (TaggedHolder.class) {
            storage = instance;
            if (storage == null) {
                storage = new TaggedHolder(context);
                instance = storage;
            }
        }
        return storage;
    }

    /**
     * Builds the preferences payload and calls b() and then c() on it before the holder is
     * published.
     */
    public TaggedHolder(Context context) {
        this.kind = 0;
        b_2 preferences = b_2.a(context);
        this.payload = preferences;
        preferences.b();
        preferences.c();
    }

    /**
     * Clears every stored entry while holding lock a. The lock is released on both the normal path
     * and the exception path, which matches a try/finally.
     */
    public synchronized void clearPreferences() {
        b_2 p = (b_2) this.payload;
        p.a.lock();
        try {
            p.b.edit().clear().apply();
        } catch (Throwable th) {
            p.a.unlock();
            throw th;
        }
        p.a.unlock();
    }

    /**
     * Kind 11 gets a counter starting at zero, and kind 22 gets an empty list that insert and
     * removeMin can cast to List. Every other kind gets the S.g_2 collection used by
     * cancelRequests and pauseAll.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {

            case 11:

                this.payload = new AtomicInteger(0);

                return;

            case 22:

                this.payload = new ArrayList();

                return;

            default:

                // The B.m array starts with 16 slots.
                this.payload = new S.g_2(new B.m[16]);

                return;
        }
    }

    /**
     * Leaves payload null.
     */
    public TaggedHolder(int kind, boolean ignored) {
        this.kind = kind;
    }

    /**
     * Only a string of exactly one character is mapped through t0_2.e. A null or empty string, or
     * a longer one such as "ab", becomes UNINITIALIZED. The result is stored as kind 16.
     */
    public static TaggedHolder fromText(String text) {

        v0_2 mode = (!TextUtils.isEmpty(text) && text.length() <= 1) ?

            t0_2.e(text.charAt(0)) :

            v0_2.UNINITIALIZED;

        return new TaggedHolder(16, mode);
    }

    /**
     * Returns an already-complete N0.j_2 built with true when the M1.j_2 object reports state 1.
     * Otherwise it returns an observable value that starts at FALSE.
     */
    public S0_2 createFuture() {

        M1.j_2 connectivityMonitor = M1.j_2.a();

        S0_2 future;

        if (connectivityMonitor.b() == 1) {

            return new N0.j_2(true);
        }

        // The value is created before the N0.f_2 callback is registered so the callback can hold
        // it.
        e0_2 resultSubject = q_2.I(Boolean.FALSE, S_2.s);

        connectivityMonitor.h(new N0.f_2(resultSubject, this));

        future = resultSubject;

        return future;
    }

    /**
     * Calls j(true) and reads the entry for keyHolder.a under the cache's lock. It returns null
     * when no entry exists, and otherwise wraps the entry in A9.j_2 with tag 1.
     */
    public A9.j_2 lookup() {

        J5.h_2 p = (J5.h_2) this.payload;
        R2.g_2 cache = (R2.g_2) p.s;
        synchronized (cache) {
            p.j(true);
            R2.c_2 keyHolder = (R2.c_2) p.e;
            R2.d_2 value = cache.e(keyHolder.a);
            A9.j_2 result = value != null ? new A9.j_2(value, 1) : null;
            return result;
        }
    }

    /**
     * Fails fast if no module was set. Otherwise it fills the component's fields in order.
     */
    public u1_2 buildComponent() {
        G6.f_2 module = (G6.f_2) this.payload;
        if (module == null) {
            throw new IllegalStateException(G6.f_2.class.getCanonicalName() + " must be set");
        }
        u1_2 component = new u1_2();
        component.a = C6.a_2.a(new G6.g_2(module, 0));
        za.a_2 secondProvider = C6.a_2.a(new G6.g_2(module, 2));
        component.b = secondProvider;
        G6.g_2 thirdProvider = new G6.g_2(module, 1);
        component.c = thirdProvider;
        // Fields a, b and c must already be set, because fields d to g are built from them. Fields
        // d to g differ only in the final variant number: 2, 3, 0 and 1.
        component.d = C6.a_2.a(new E6.b_2((za.a_2) component.a, secondProvider, thirdProvider, 2));
        component.e = C6.a_2.a(new E6.b_2((za.a_2) component.a, (za.a_2) component.b, (G6.g_2) component.c, 3));
        component.f = C6.a_2.a(new E6.b_2((za.a_2) component.a, (za.a_2) component.b, (G6.g_2) component.c, 0));
        component.g = C6.a_2.a(new E6.b_2((za.a_2) component.a, (za.a_2) component.b, (G6.g_2) component.c, 1));
        return component;
    }

    /**
     * Accepts exactly two elements. The first must be a String and the second a P6.a_2, or the
     * casts throw.
     */
    @Override
    public Object apply(Object value) {
        Object[] args = (Object[]) value;
        if (args.length != 2) {
            throw new IllegalArgumentException("Array of size 2 expected but got " + args.length);
        }
        Object first = args[0];
        Object second = args[1];
        return new J6.d_2((String) first, (P6.a_2) second);
    }

    /**
     * This method, onError and onSuccess all forward to the observer held in the payload's field
     * e.
     */
    @Override
    public void b() {
        ((J9.i_2) ((U9.b_2) this.payload).e).b();
    }

    @Override
    public void c(L9.b_2 handle) {
        O9.a_2.e((U9.b_2) this.payload, handle);
    }

    /**
     * Wraps the upstream in Wb.h_2 with ac.b_2.d, then lets the payload transform the wrapped
     * stream.
     */
    @Override
    public Object call(Object source) {
        Rb.g_2 upstream = (Rb.g_2) source;
        v5.e_2 argument = ac.b_2.d;
        Rb.g_2 wrapped = Rb.g_2.g(new Wb.h_2(upstream, argument, 0));
        return (Rb.g_2) ((Vb.e_2) this.payload).call(wrapped);
    }

    /**
     * d ignores its argument, and e returns null for every key.
     */
    @Override
    public void d(int value) {}

    @Override
    public X2.c_2 e(X2.b_2 key) {
        return null;
    }

    /**
     * Logs and calls b() only when both C and D are set on the owner's display.
     */
    @Override
    public void f() {
        B6.e_2 owner = (B6.e_2) this.payload;
        B6.g_2 display = owner.A;
        if (display.C != null && display.D != null) {
            B6.g_2 current = owner.A;
            D6.e_2.c("Impression timer onFinish for: " + (String) current.C.b.f);
            ((n_2) current.D).b();
        }
    }

    /**
     * Passes only status, error and body on, always with true. The source and headers are dropped.
     */
    @Override
    public void g(String source, int status, IOException error, byte[] body, Map headers) {
        ((r1_2) this.payload).B(true, status, error, body);
    }

    /**
     * Tries GmsCore_OpenSSL first and then AndroidOpenSSL, skipping any that Security does not
     * have registered.
     */
    @Override
    public Object i()

            throws NoSuchAlgorithmException, NoSuchPaddingException {

        String[] preferredProviderNames =

            new String[] {

                "GmsCore_OpenSSL",

                "AndroidOpenSSL"
            };

        List<Provider> providersToTry = new ArrayList<>();

        for (int i = 0; i < preferredProviderNames.length; i++) {

            String providerName = preferredProviderNames[i];

            Provider provider = Security.getProvider(providerName);

            if (provider != null) {
                providersToTry.add(provider);
            }
        }
        Exception lastException = null;

        // The first provider for which g succeeds wins, and any exception from a provider moves on
        // to the next one.
        for (Provider provider : providersToTry) {
            try {
                return ((Q5.h_2) this.payload).g(provider);
            } catch (Exception e) {
                if (lastException == null) {
                    lastException = e;
                }
            }
        }
        // If both named providers are missing or fail, g is called with null.
        return ((Q5.h_2) this.payload).g(null);
    }

    /**
     * Only an empty or null origin is allowed. The bundle is then recorded as an "_err" event from
     * "auto", stamped with the current time.
     */
    @Override
    public void j(String origin, String name, Bundle bundle) {
        boolean empty = TextUtils.isEmpty(origin);
        A0_2 target = (A0_2) this.payload;
        if (!empty) {
            throw new IllegalStateException("Unexpected call on client side");
        }
        target.Z("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    /**
     * Stores the bitmap along with the size that n0_2.l computes for it.
     */
    @Override
    public void k(X2.b_2 key, Bitmap bitmap, Map extras) {
        int size = n0_2.l(bitmap);
        ((X2.h_2) this.payload).c(key, bitmap, extras, size);
    }

    /**
     * Hands out the stream only once; a second call returns null.
     */
    @Override
    public InputStream next() {
        InputStream stream = (InputStream) this.payload;
        this.payload = null;
        return stream;
    }

    @Override
    public void onError(Throwable error) {
        ((J9.i_2) ((U9.b_2) this.payload).e).onError(error);
    }

    @Override
    public void onSuccess(Object value) {
        ((J9.i_2) ((U9.b_2) this.payload).e).onSuccess(value);
    }

    /**
     * Uses the insets only when the bar fits system windows, and uses null otherwise. State is
     * updated and a new layout requested only when that value changes. The insets are always
     * returned unchanged.
     */
    @Override
    public F0_2 p(View view, F0_2 insets) {
        AppBarLayout appBar = (AppBarLayout) this.payload;
        F0_2 applied = appBar.getFitsSystemWindows() ? insets : null;
        if (!Objects.equals(appBar.w, applied)) {
            appBar.w = applied;
            // Drawing is enabled only when V is set and the top inset is positive.
            appBar.setWillNotDraw(!(appBar.V != null && appBar.getTopInset() > 0));
            appBar.requestLayout();
        }
        return insets;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                return super.toString() + "{fragment=" + (A3.h_2) this.payload + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Maps the level through c0_2.a to pick a target. For cases 2 and 3, primary wins; otherwise
     * secondary decides between the other two targets.
     */
    public void logEvent(
      int level, String message, List list, boolean primary, boolean secondary) {
        int caseIndex = c0_2.a[z.i_2.c(level)];
        w0_2 owner = (N4.Y_2) this.payload;
        H_2 target;
        switch (caseIndex) {
            case 1:
                target = owner.r().N;
                break;
            case 2:
                target = primary ? owner.r().w : !secondary ? owner.r().A : owner.r().v;
                break;
            case 3:
                target = primary ? owner.r().C : !secondary ? owner.r().D : owner.r().B;
                break;
            case 4:
                target = owner.r().O;
                break;
            default:
                target = owner.r().M;
                break;
        }

        // The list size picks the overload: one, two or three arguments. A size of zero, or more
        // than three, logs only the message, so a four-element list loses all its arguments.
        int size = list.size();

        if (size == 1) {
            target.b(list.get(0), message);
        }

        else if (size != 2) {

            if (size != 3) {
                target.c(message);
            } else {
                target.d(message, list.get(0), list.get(1), list.get(2));
            }

        } else {
            target.a(list.get(0), list.get(1), message);
        }
    }

    public D4.e_2 getHelper() {
      return (D4.e_2) ((D4.h_2) this.payload).x();
    }

    /**
     * The activity argument is not stored.
     */
    public TaggedHolder(r1_2 r1Controller, String activity) {

        this.kind = 19;

        this.payload = r1Controller;
    }

    /**
     * Rejects a null TextView through Pb.e_2.j before wrapping it.
     */
    public TaggedHolder(TextView textView) {

        this.kind = 20;

        Pb.e_2.j(textView, "textView cannot be null");

        this.payload = new O1.f_2(textView);
    }

    /**
     * Adds x to a max-heap held in the list, with the root at index 0.
     */
    public void insert(int x) {

        List<Integer> buffer = (List<Integer>) this.payload;

        if (!((Collection) buffer).isEmpty()) {

            int first =
                ((java.lang.Number) ((java.lang.Iterable) buffer).iterator().next()).intValue();

            int last =
                ((java.lang.Number) buffer.get(buffer.size() - 1)).intValue();

            // Duplicates are skipped only when they equal the root or the last element. An equal
            // value deeper in the heap is still added.
            if (x == first || x == last) return;
        }

        int index = buffer.size();

        buffer.add(x);

        // sift the new value up towards the root of the max-heap
        while (index > 0) {

            // Parent of index i is (i-1)/2. For example, indexes 3 and 4 both give (4>>>1)-1 = 1
            // and (5>>>1)-1 = 1.
            int parent = (index + 1 >>> 1) - 1;

            int current = ((java.lang.Number) buffer.get(parent)).intValue();

            if (x <= current) break;

            buffer.set(index, current);

            index = parent;

        }

        buffer.set(index, x);

    }

    /**
     * Removes and returns the root, which is the largest value, including every copy of it that
     * rises to the root. An empty list ends in an exception.
     */
    public int removeMin() {

        java.util.List<Integer> list = (java.util.List<Integer>) this.payload;
        if (list.size() <= 0) { q_2.v("Set is empty".toString()); throw null; }

        int x = list.get(0).intValue();
        // Repeats while the new root still equals x, so for the heap [5,5,3] both 5s are removed
        // and [3] remains.
        while (!list.isEmpty()) {
            if (list.get(0).intValue() != x) break;
            list.set(0, J_2.F(list)); // move last element here
            list.remove(list.size() - 1);
            int sz  = list.size();
            int half = list.size() >>> 1;
            int i = 0;
            while (i < half) {
                int pi = list.get(i).intValue();
                // Children of i sit at 2i+1 and 2i+2; for i = 0 that is 1 and 2.
                int i2 = (i + 1) * 2;
                int i1 = i2 - 1;
                int c1 = list.get(i1).intValue();
                if (i2 < sz) {
                    int c2 = list.get(i2).intValue();
                    // Swaps with the larger child when it beats the parent, and stops once the
                    // parent is not smaller.
                    if (c2 > c1) {
                        if (c2 > pi) {
                            list.set(i, c2);
                            list.set(i2, pi);
                            i = i2;
                        } else { break; }
                        continue;
                    }
                }
                if (c1 > pi) {
                    list.set(i, c1);
                    list.set(i1, pi);
                    i = i1;
                } else { break; }
            }
        }
        return x;
    }

    /**
     * Gathers every pending continuation before cancelling any of them with the given exception.
     */
    public void cancelRequests(CancellationException cancellationException) {
        S.g_2 pending = (S.g_2) this.payload;
        int count = pending.f;
        Za.j_2[] continuations = new Za.j_2[count];
        for (int index = 0; index < count; index++) {
            continuations[index] = ((B.m) pending.d[index]).b;
        }
        for (int index = 0; index < count; index++) {
            continuations[index].s(cancellationException);
        }
        // Throws unless pending.l() holds after all the cancellations.
        if (pending.l()) {
            return;
        }
        throw new IllegalStateException("uncancelled requests present".toString());
    }

    /**
     * Resumes each pending continuation with Unit in index order, then calls g() on the
     * collection.
     */
    public void pauseAll() {
        int i = 0;
        S.g_2 pending = (S.g_2) this.payload;
        IntRange range = new IntRange(0, pending.f - 1, 1);
        // With no entries the range is 0 to -1, so lastIndex is -1 and the loop is skipped.
        int lastIndex = range.e;
        if (lastIndex >= 0) {
            while (true) {
                ((B.m) pending.d[i]).b.resumeWith(Unit.a);
                if (i == lastIndex) {
                    break;
                } else {
                    i++;
                }
            }
        }
        pending.g();
    }

    /**
     * Passes a copy of the payload collection, so a2.a_2.v gets a list separate from the payload.
     */
    @Override
    public Object h(S4.g_2 task) {
      ArrayList list = new ArrayList();
      list.addAll((Collection) this.payload);
      return a2.a_2.v(list);
    }
}
