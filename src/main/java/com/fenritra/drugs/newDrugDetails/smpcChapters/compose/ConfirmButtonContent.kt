package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import E.b0_2

import O.K0_2
import O.u_2
import O.w_2

import Pa.c_2

import Q.l
import Q.p_2

/**
 * Label content for the confirm button; the textButton scope argument is never used.
 */
private class ConfirmButtonContent(private val confirmButtonText: String) :
    c_2<b0_2, l, Int, Unit> {
    /**
     * Text colour comes from field c of the palette held by composition local w_2.a.
     */
    override fun invoke(textButton: b0_2, composer: l, changed: Int) {
        // skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16 && (composer as p_2).C()) {
            composer.Q()
            return
        }

        // trailing arguments: composer, change flags and the default-arguments mask
        K0_2.b(
            confirmButtonText, null, ((composer as p_2).m(w_2.a) as u_2).c, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null,
            composer, 0, 0, 131066,
        )
    }
}
