/*
 * A zero-argument function object whose invoke always returns null, with INSTANCE as a shared
 * arity-0 instance.
 */
package function

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Function that always returns null.
 */
class NullFunction(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke(): Any? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = NullFunction(0)
    }
}
