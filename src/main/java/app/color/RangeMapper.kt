package app.color

import app.color.p_2

import kotlin.jvm.internal.Lambda

/** Kind 0 clamps the input before applying the color space's function n; any other kind clamps the output of function k. */
public class RangeMapper(@JvmField val colorSpace: p_2, @JvmField val kind: Int) : Lambda<Double>(1), (Double) -> Double {
    /**
     * Both branches clamp to [e, f]; only kind 0 clamps before the call, so n never receives
     * out-of-range input.
     */
    override fun invoke(element: Double): Double = when (kind) {
        0 -> colorSpace.n.c(element.coerceIn(colorSpace.e, colorSpace.f))
        else -> colorSpace.k.c(element).coerceIn(colorSpace.e, colorSpace.f)
    }
}
