/*
 * Converts a color from one p_2 space to another with one FloatArray that the constructor derives
 * once and every call of a() reuses. The constructor builds that array from the spaces' d, i, j
 * and a() values through i_2 helpers. a() runs source.p.c on each channel, passes the three
 * results and the array to i_2.j, k and l, runs destination.m.c on each result, and packs them
 * with the alpha.
 */
package app.color

import i0.I_2

import app.color.a_2
import app.color.g_2
import app.color.i_2
import app.color.p_2

import java.util.Arrays

public class ColorConnector : g_2 {
    val transform: FloatArray
    val source: p_2
    val destination: p_2

    constructor(source: p_2, destination: p_2, intent: Int) : super(
        destination,
        source,
        destination,
        null
    ) {
        this.source = source
        this.destination = destination

        val sourceSpace = source.d
        val destinationSpace = destination.d

        // When i_2.d accepts the two d values, only destination.j and source.i are used. Otherwise
        // each side may first be adjusted against i_2.b.
        transform = if (i_2.d(sourceSpace, destinationSpace)) {
            i_2.g(destination.j, source.i)
        } else {
            var srcRGB = sourceSpace.a()
            var dstRGB = destinationSpace.a()

            val xyzD50 = i_2.b
            val xyzIlluminantD50 = i_2.e

            var srcPart = source.i

            // A side is adjusted only when its d fails i_2.d against i_2.b. copyOf hands i_2.c a
            // fresh three-element copy of i_2.e, not i_2.e itself.
            if (!i_2.d(sourceSpace, xyzD50)) {
                val srcXYZD50 = srcRGB
                srcPart = i_2.g(
                    i_2.c(
                        a_2.b.a, srcXYZD50, Arrays.copyOf(
                            xyzIlluminantD50, 3
                        )
                    ),
                    source.i
                )
            }

            var dstPart = destination.j

            if (!i_2.d(destinationSpace, xyzD50)) {
                val dstXYZD50 = dstRGB
                dstPart = i_2.f(
                    i_2.g(
                        i_2.c(
                            a_2.b.a, dstXYZD50, Arrays.copyOf(
                                xyzIlluminantD50, 3
                            )
                        ),
                        destination.i
                    )
                )
            }

            // Intent 3 replaces srcRGB with its per-channel ratio to dstRGB, e.g. [0.5, 1, 0.25]
            // over [1, 1, 0.5] gives [0.5, 1, 0.5]. A zero divisor yields infinity or NaN, not an
            // exception.
            if (intent == 3) {
                val srcWXYZ = srcRGB
                srcRGB = floatArrayOf(
                    srcWXYZ[0] / dstRGB[0],
                    srcWXYZ[1] / dstRGB[1],
                    srcWXYZ[2] / dstRGB[2]
                )

                srcPart = i_2.h(srcRGB, srcPart)
            }
            i_2.g(dstPart, srcPart)
        }
    }

    override fun a(r: Float, g: Float, b: Float, a: Float): Long {
        val sourceR = source.p.c(r.toDouble()).toFloat()
        val sourceG = source.p.c(g.toDouble()).toFloat()
        val sourceB = source.p.c(b.toDouble()).toFloat()

        val transform = this.transform

        val newR = i_2.j(transform, sourceR, sourceG, sourceB)
        val newG = i_2.k(transform, sourceR, sourceG, sourceB)
        val newB = i_2.l(transform, sourceR, sourceG, sourceB)

        // Alpha skips every stage and reaches I_2.a unchanged.
        return I_2.a(
            destination.m.c(newR.toDouble()).toFloat(),
            destination.m.c(newG.toDouble()).toFloat(),
            destination.m.c(newB.toDouble()).toFloat(),
            a,
            destination
        )
    }
}
