/*
 * Maps the T, N and M answer ids to a stage string through stage(), and calculate() stores that
 * string as the result id with no score. Distant metastasis alone decides the stage; for M0 the
 * stage comes from the T row and N column of STAGES. Any id that stage() does not know leads to
 * answerAll.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.interfaces.IAnswerable

/**
 * Stage grouping of lung cancer by the 8th edition of the TNM classification. The T, N and M
 * questions' answer ids are the categories (T: Tis, T1mi, T1a, T1b, T1c, T2a, T2b, T3, T4; N: N0
 * to N3; M: M0, M1a, M1b, M1c); the result id is the stage (0, IA1, IA2, IA3, IB, IIA, IIB, IIIA,
 * IIIB, IIIC, IVA, IVB), "answerAll" while a category is missing.
 */
class LCTNMClassificationModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {

    companion object {
        const val T = "tCategory"
        const val N = "nCategory"
        const val M = "mCategory"
        const val ANSWER_ALL = "answerAll"

        /** Stage of a T category (row) by N0, N1, N2, N3 (column), without distant metastasis. */
        private val STAGES: Map<String, Array<String>> = mapOf(
            "Tis" to arrayOf("0", "IIB", "IIIA", "IIIB"),
            "T1mi" to arrayOf("IA1", "IIB", "IIIA", "IIIB"),
            "T1a" to arrayOf("IA1", "IIB", "IIIA", "IIIB"),
            "T1b" to arrayOf("IA2", "IIB", "IIIA", "IIIB"),
            "T1c" to arrayOf("IA3", "IIB", "IIIA", "IIIB"),
            "T2a" to arrayOf("IB", "IIB", "IIIA", "IIIB"),
            "T2b" to arrayOf("IIA", "IIB", "IIIA", "IIIB"),
            "T3" to arrayOf("IIB", "IIIA", "IIIB", "IIIC"),
            "T4" to arrayOf("IIIA", "IIIA", "IIIB", "IIIC")
        )
        private val N_CATEGORIES = arrayOf("N0", "N1", "N2", "N3")

        /** The stage, or null for an unknown category. */
        fun stage(t: String?, n: String?, m: String?): String? = when (m) {
            "M1a", "M1b" -> "IVA"
            "M1c" -> "IVB"
            "M0" -> {
                // indexOf returns -1 for a null or unknown N, which gives null.
                val column = N_CATEGORIES.indexOf(n)
                // Example: T2a with N1 is row T2a, column 1, which gives IIB; an unknown T gives
                // null through the safe call.
                if (column < 0) null else STAGES[t]?.get(column)
            }
            else -> null
        }
    }

    /**
     * Each cast throws when the model is built if the item is null or is not an IAnswerable.
     */
    val tCategory = getItem(T) as IAnswerable
    val nCategory = getItem(N) as IAnswerable
    val mCategory = getItem(M) as IAnswerable

    override fun calculate() {
        updateQuestionVisibility()
        // Staging has no numeric score, so the score is cleared on every run.
        setScore(null)
        // With distant metastasis the stage does not depend on T and N.
        setResultID(stage(tCategory.answerId, nCategory.answerId, mCategory.answerId) ?: ANSWER_ALL)
    }
}
