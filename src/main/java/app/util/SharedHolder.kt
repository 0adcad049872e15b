/*
 * Packs many unrelated small behaviours into one class. kind picks the behaviour, and target holds
 * the object that each method casts and works on. Each constructor fixes kind and sets or builds
 * target, and each method assumes its own target type, so calling it on another kind fails at the
 * cast. readUnsignedByte, readableBytes and skipBytes share an r0_2 target. They consume its
 * buffer slice from s to v before falling back to reader.d, pass every consumed byte to reader.e
 * and add to reader.N.
 */
package app.util

import A3.j_2

import A9.i2_2
import A9.r0_2

import B.l

import B9.k_2

import D6.m

import G1.T_2
import G1.V_2
import G1.c0_2
import G1.f0_2
import G1.i_2

import J2.w_2

import J6.n_2

import J9.e_2

import N4.M
import N4.r1_2

import P2.g_2
import P2.p_2

import Q5.f_2

import U9.h_2

import Wb.A_2

import android.graphics.drawable.Drawable
import android.os.BadParcelableException
import android.os.Build
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.util.Log
import android.util.Pair
import android.util.SparseArray
import android.view.View

import cb.l0_2

import com.google.android.gms.internal.measurement.d0_2
import com.google.android.gms.internal.measurement.e0_2
import com.google.android.gms.internal.measurement.j0_2
import com.google.android.material.behavior.SwipeDismissBehavior

import i6.n0_2

import java.io.IOException
import java.security.NoSuchAlgorithmException
import java.util.BitSet
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicLong

import javax.crypto.NoSuchPaddingException

import k4.F_2

import kotlin.coroutines.Continuation
import kotlin.math.abs
import kotlin.math.min

import t1.v_2

import z6.q_2
import z6.s_2

import z9.Z_2

/**
 * Implements eleven interfaces. Any one instance only supports the members whose cast matches its
 * target.
 */
class SharedHolder : j_2, l, m, e_2, i_2, M, b3.a_2, f_2, N9.c_2, Rb.i_2, v_2 {
    /** Selects which of the behaviours below this instance serves and how [target] is interpreted. */
    @JvmField
    val kind: Int

    /**
     * Only the constructors assign it. Its runtime type depends on kind.
     */
    @JvmField
    var target: Any? = null

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Acts only if behavior.w accepts the view: it slides the view a full width off-screen, makes
     * it transparent, then notifies behavior.b when set. The shift is negative when behavior.e is
     * 0 in a right-to-left layout or 1 in a left-to-right one, e.g. e = 1, LTR, width 300 moves it
     * 300 to the left.
     */
    override fun a(view: View): Boolean {
        @Suppress("UNCHECKED_CAST")
        val behavior = target as SwipeDismissBehavior<View>
        if (behavior.w(view)) {
            val isRtl = view.layoutDirection == 1
            val direction = behavior.e
            view.offsetLeftAndRight(if (direction == 0 && isRtl || direction == 1 && !isRtl) -view.width else view.width)
            view.alpha = 0.0f
            val listener = behavior.b
            if (listener != null) {
                listener.g(view)
            }
            return true
        }
        return false
    }

    /**
     * Wraps o in a one-element array for the f of the h_2 target. The result and a null-value
     * message then go to P9.b_2.a before the result is returned.
     */
    override fun apply(o: Any?): Any? {
        val result = ((target as h_2).f as N9.c_2).apply(arrayOf<Any?>(o))
        P9.b_2.a(result, "The zipper returned a null value")
        return result
    }

    override suspend fun b(function: Function2<Any?, Continuation<Any?>, Any?>): Any? =
        (target as i_2).b(K1.c_2(function, null))

    /**
     * A null drawable still reaches holder.h, as g_2 wrapping a null painter.
     */
    override fun c(drawable: Drawable?) {
        val holder = target as p_2
        val painter = if (drawable != null) holder.g(drawable) else null
        holder.h(g_2(painter))
    }

    /**
     * Stores e on a new Qb.b_2 task and keeps what executor.d returns for "fiam" and that task in
     * display.c, replacing any earlier value.
     */
    override fun d(e: T9.i_2) {
        n0_2.t()
        val display = target as J6.b_2
        val executor = display.a
        val task = Qb.b_2(13, false)
        task.e = e
        display.c = executor.d("fiam", task)
    }

    /**
     * Sends q_2.AUTO to controller.D only when controller.C is set. It then clears C and D, so a
     * repeat call on the same controller skips that notification.
     */
    override fun f() {
        val view = target as B6.e_2
        val controller = view.A
        if (controller.C != null) {
            val listener: s_2? = controller.D
            if (listener != null) {
                (listener as n_2).f(q_2.AUTO)
            }
        }
        val current = view.A
        D6.e_2.a()
        current.c(view.v)
        current.C = null
        current.D = null
    }

    override fun g(name: String?, code: Int, error: IOException?, data: ByteArray?, headers: Map<Any?, Any?>?) {
        (target as r1_2).v(name, code, error, data, headers)
    }

    override val data: cb.i_2
        get() = (target as i_2).data

    fun addChar(c: Char) {
        if (c > '\u007f') {
            throw IllegalArgumentException("Can only match ASCII characters")
        }
        (target as BitSet).set(c.code)
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun i(): Any? = (target as Q5.h_2).g(null)

    /**
     * Returns 0 when moving [delta] from [position] stays on its side of [limit]; otherwise whichever of
     * [delta] and the overshoot past [limit] has the smaller magnitude (the overshoot on a tie).
     */
    fun clampOffset(delta: Float, position: Float, limit: Float): Float {
        // Example: delta 5, position 8, limit 10 gives end 13 and overflow 3, so 3 is returned.
        // Delta 2, position 20, limit 10 gives overflow 12, so delta 2 is kept. Delta 5 from 0 to
        // limit 10 stays below the limit and gives 0.
        var result = delta
        val end = position + delta
        if (delta >= 0.0f && end <= limit || delta < 0.0f && end > limit) {
            result = 0.0f
        } else {
            val magnitude = abs(delta)
            val overflow = end - limit
            if (!(magnitude < abs(overflow))) {
                result = overflow
            }
        }
        return result
    }

    /**
     * Each call builds a new J2.n_2 whose e, f and i come from separate i2_2.a() calls and whose d
     * is the A9.r1_2 target.
     */
    fun create(): J2.n_2 {
        val provider = target as A9.r1_2
        val result = J2.n_2()
        result.e = i2_2.a()
        result.f = i2_2.a()
        result.i = i2_2.a()
        result.d = provider
        return result
    }

    /**
     * Reads the same l0_2 flow that updateState writes, so the cast assumes only c0_2 values are
     * ever stored.
     */
    fun currentState(): c0_2 = (target as l0_2).value as c0_2

    fun addRange(first: Char, last: Char) {
        for (c in first..last) {
            addChar(c)
        }
    }

    /** Reads one byte from the buffered input, or from the source once the buffer is drained, and adds it to the CRC. */
    fun readUnsignedByte(): Int {
        val reader = target as r0_2
        val end = reader.v
        var start = reader.s
        val value: Int
        // The buffer slice runs from s to v. Masking with 0xff maps a stored byte of -1 to 255.
        if (end - start > 0) {
            value = reader.i[start].toInt() and 0xff
            start++
            reader.s = start
        } else {
            // With the buffer empty, reader.d.l() supplies the byte and s stays unchanged.
            value = reader.d.l()
        }
        reader.e.update(value)
        // N counts each byte from either source.
        reader.N++
        return value
    }

    /** Little-endian 16-bit value. */
    fun readUnsignedShort(): Int = readUnsignedByte() or (readUnsignedByte() shl 8)

    /**
     * Sums the bytes left in the buffer, v minus s, and reader.d.f.
     */
    fun readableBytes(): Int {
        val reader = target as r0_2
        return reader.v - reader.s + reader.d.f
    }

    /**
     * A listener already paired in sdk.e, by == on each Pair's first, only logs and returns. The
     * check and the add share one lock on sdk.e, so concurrent calls cannot both add the same
     * listener.
     */
    fun registerEventListener(listener: Y5.c_2) {
        val sdk = target as e0_2
        val listeners = sdk.e
        val wrapper = synchronized(listeners) {
            for (index in 0 until sdk.e.size) {
                if (listener == (sdk.e[index] as Pair<*, *>).first) {
                    Log.w(sdk.a, "OnEventListener already registered.")
                    return
                }
            }
            val created = d0_2(listener)
            sdk.e.add(Pair(listener, created))
            created
        }
        // Registration on sdk.h is tried first. Only the listed exception types are logged and
        // fall through to sdk.e(j0_2(...)); any other is rethrown. A null sdk.h goes straight to
        // that fallback.
        if (sdk.h != null) {
            try {
                sdk.h.registerOnMeasurementEventListener(wrapper)
                return
            } catch (e: Exception) {
                if (e !is RemoteException && e !is BadParcelableException && e !is IllegalArgumentException &&
                    e !is IllegalStateException && e !is NetworkOnMainThreadException && e !is NullPointerException &&
                    e !is SecurityException && e !is UnsupportedOperationException
                ) {
                    throw e
                }
                Log.w(sdk.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            }
        }
        sdk.e(j0_2(sdk, wrapper, 1))
    }

    /** Atomically replaces the current state with [newState] unless the current state is newer or terminal. */
    fun updateState(newState: c0_2) {
        // Loops until flow.j swaps from the exact value read, so a concurrent change forces a
        // recompute. V_2 and f0_2.b take newState. G1.c_2 keeps the higher a, e.g. current 3 with
        // new 5 takes new, while new 3 keeps current. T_2 never changes, and any other state
        // throws.
        do {
            val flow = target as l0_2
            val current = flow.value
            val state = current as c0_2
            val next = when (state) {
                is V_2, f0_2.b -> newState
                is G1.c_2 -> if (newState.a > state.a) newState else state
                is T_2 -> state
                else -> throw NoWhenBranchMatchedException()
            }
        } while (!flow.j(current, next))
    }

    /**
     * Zero or negative n is ignored. Otherwise n and subscription.w go to Wb.d_2.b before
     * subscription.c() runs.
     */
    override fun request(n: Long) {
        if (n > 0L) {
            val subscription = target as A_2
            Wb.d_2.b(subscription.w, n)
            subscription.c()
        }
    }

    /**
     * The path is "/" plus C.b of the k_2 target. A payload sets R and appends "?" and
     * L5.d_2.d.c(payload). B9.j_2.k then runs while holding the lock on O.Y.
     */
    fun writeHeaders(headers: Z_2, payload: ByteArray?) {
        I9.b_2.c()
        var path = "/" + (target as k_2).C.b
        if (payload != null) {
            (target as k_2).R = true
            path = path + "?" + L5.d_2.d.c(payload)
        }
        synchronized((target as k_2).O.Y) {
            B9.j_2.k((target as k_2).O, headers, path)
        }
    }

    override fun toString(): String {
        when (kind) {
            1 -> return super.toString() + "{fragment=" + (target as A3.l) + "}"
            // Prints alternating entries as name: value lines. With an odd size, pairs = size / 2
            // drops the last entry, e.g. 5 entries give 2 lines, and a null entry prints as
            // "null".
            9 -> {
                val builder = StringBuilder()
                val namesAndValues = target as Array<String?>
                val pairs = namesAndValues.size / 2
                for (index in 0 until pairs) {
                    val position = index * 2
                    builder.append(namesAndValues.getOrNull(position))
                    builder.append(": ")
                    builder.append(namesAndValues.getOrNull(position + 1))
                    builder.append("\n")
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Builds a chain of providers from one C5.h_2 factory, each wrapped by D5.b_2.b. C5.e_2 with 1
     * is wrapped in w_2 and joined with C5.e_2 with 0 in G6.f_2, and Qb.b_2 around that becomes
     * target.
     */
    constructor(module: C5.g_2) {
        kind = 8
        val factory = C5.h_2(module)
        val firstProvider = D5.b_2.b(C5.e_2(factory, 1))
        val wrappedProvider = D5.b_2.b(w_2(factory, 2, firstProvider))
        val secondProvider = D5.b_2.b(C5.e_2(factory, 0))
        val combinedProvider = D5.b_2.b(G6.f_2(wrappedProvider, secondProvider, 8, factory))
        target = D5.b_2.b(Qb.b_2(6, combinedProvider))
    }

    constructor(value: s4.a_2) {
        kind = 17
        // F_2.i sees value before it is stored.
        F_2.i(value)
        target = value
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 19 leaves target null. Any kind not listed, 0 included, gets a new HashSet.
        when (kind) {
            3 -> target = A9.r1_2.f
            4 -> target = AtomicLong()
            5 -> target = B.k_2.b
            10 -> target = S.g_2(arrayOfNulls<G.h_2>(16))
            11 -> target = cb.Y_2.c(f0_2.b)
            // API level 28 or later gets J0.h_2(1). Older devices get J0.h_2(2).
            14 -> target = if (Build.VERSION.SDK_INT >= 28) J0.h_2(1) else J0.h_2(2)
            19 -> {}
            21 -> target = WeakHashMap<Any?, Any?>()
            26 -> target = SparseArray<Any?>(10)
            else -> target = HashSet<Any?>()
        }
    }

    constructor(builder: C3.b_2) {
        kind = 9
        val namesAndValues = builder.a
        // toArray copies builder.a into a new array, so later changes to builder.a do not show in
        // this holder or its kind 9 toString.
        target = namesAndValues.toArray(arrayOfNulls<String>(namesAndValues.size))
    }

    constructor(delegate: i_2) {
        kind = 16
        target = delegate
    }

    companion object {
        /**
         * Volatile, so a write on one thread is visible to later reads on others.
         */
        @JvmField
        @Volatile
        var instance: SharedHolder? = null

        /** Skips [length] bytes, taking buffered bytes first, and feeds every skipped byte into the CRC. */
        @JvmStatic
        fun skipBytes(holder: SharedHolder, length: Int) {
            val reader = holder.target as r0_2
            val buffered = reader.v - reader.s
            val crc = reader.e
            val remaining: Int
            // Buffered bytes go first, up to length. E.g. 100 buffered and length 1200 takes 100
            // from the buffer, then 512, 512 and 76 through reader.d.
            if (buffered > 0) {
                val count = min(buffered, length)
                crc.update(reader.i, reader.s, count)
                reader.s += count
                remaining = length - count
            } else {
                remaining = length
            }
            if (remaining > 0) {
                // One 512-byte array is reused for every chunk, and crc gets only the first count
                // bytes of each pass.
                val bytes = ByteArray(512)
                var skipped = 0
                while (skipped < remaining) {
                    val count = min(remaining - skipped, 512)
                    reader.d.k(bytes, 0, count)
                    crc.update(bytes, 0, count)
                    skipped += count
                }
            }
            // N grows by the whole length, whether the bytes came from the buffer or from
            // reader.d.
            reader.N += length
        }
    }
}
