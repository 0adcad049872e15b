/*
 * Bridges a tool's answers and a Rhino script. initJavaScript fills one global scope with the
 * libraries, the tool's script and the lookup data. On each call, runJavaScript builds a fresh
 * questions object from the model, invokes calculate, and writes the score, result id and hidden
 * flags back to the model and the result bar. All state lives in rhinoJSContext and globalScope,
 * which the implementer owns, and initJavaScript must run before runJavaScript. Both methods cast
 * this to AbstractToolViewModel2, so only such a class may implement the interface.
 */
package com.tools.library.viewModel.javascript

import com.tools.library.data.model.question.AbstractQuestionModel
import com.tools.library.data.model.question.interfaces.IAnswerable
import com.tools.library.data.model.tool.JavaScriptCoreModel
import com.tools.library.utils.ToolJsonParser
import com.tools.library.viewModel.tool.AbstractToolViewModel2
import org.mozilla.javascript.Context
import org.mozilla.javascript.Function
import org.mozilla.javascript.NativeJSON
import org.mozilla.javascript.Scriptable
import org.mozilla.javascript.ScriptableObject

/**
 * A tool view model whose calculation runs in JavaScript (Mozilla Rhino). The implementer is an
 * [AbstractToolViewModel2] of a [JavaScriptCoreModel]; it enters [rhinoJSContext] and makes
 * [globalScope] on its thread, then calls [initJavaScript] once and [runJavaScript] after each
 * answer change.
 *
 * The tool's script (asset `javascript/<toolId or jsFileName>.js`) defines a global function
 * `calculate(questions, questionID)`. `questions` holds, per question id, an object with `value`
 * (number or null), `answerId` (string or null) and `isHidden`. It returns an object with `score`
 * (number; null, undefined or -1 for none), optionally `resultId` (id of a result of the result
 * bar) and `hidden` (item id to boolean). The tool's lookup dictionary, if any, is the global
 * `lookupDictionaries`. A tool without its script shows no score.
 */
interface IJavaScriptable {
    var rhinoJSContext: Context
    var globalScope: Scriptable

    /**
     * Evaluates the shared libraries, the tool's script and its lookup dictionary, each that is
     * present in the assets, into [globalScope].
     */
    fun initJavaScript(context: android.content.Context) {
        // The tool id is the key passed to ToolJsonParser for both the script and the lookup
        // dictionary.
        val toolId = (this as AbstractToolViewModel2<*>).model.toolId
        // Android cannot load generated classes, so Rhino interprets the scripts.
        rhinoJSContext.optimizationLevel = -1
        // One try covers all loading. An exception stops every later step and is only logged, so
        // the tool still opens and runJavaScript finds whatever was defined before the failure.
        try {
            // Each library is evaluated into the same scope before the tool's script, so the
            // script sees their globals. An asset that is absent comes back null and is skipped.
            for (library in LIBRARIES) {
                ToolJsonParser.getJavaScript(context, library)?.let { evaluate(it, library) }
            }
            ToolJsonParser.getJavaScript(context, toolId)?.let { evaluate(it, toolId) }
            ToolJsonParser.getLookupDictionaries(context, toolId)?.let {
                // The reviver returns args[1], the value, unchanged, so the JSON keeps its parsed
                // structure.
                val dictionaries = NativeJSON.parse(rhinoJSContext, globalScope, it) { _, _, _, args -> args[1] }
                // Stored as a global, so calculate reads it without it being passed in.
                ScriptableObject.putProperty(globalScope, LOOKUP_DICTIONARIES, dictionaries)
            }
        } catch (e: Exception) {
            ToolJsonParser.logResultException(e)
        }
    }

    /**
     * Passes the answers to the script's `calculate` and applies what it returns to the model and
     * the result bar. Without the function, or when it fails, the tool has no score.
     */
    fun runJavaScript(questionID: String) {
        // Unchecked casts: the implementer must be an AbstractToolViewModel2 whose model is a
        // JavaScriptCoreModel, or a ClassCastException is thrown before any script runs.
        val viewModel = this as AbstractToolViewModel2<*>
        val model = viewModel.model as JavaScriptCoreModel
        // Both start empty, so every path that gets no valid value from the script ends with no
        // score and no result.
        var score: Double? = null
        var resultId: String? = null
        // The function is looked up afresh on each call. A script that failed to load, or defines
        // no calculate, therefore just yields no score.
        val calculate = globalScope.get(CALCULATE, globalScope)
        if (calculate is Function) {
            try {
                // The questions object is rebuilt from the model on every call, so the script
                // always sees the current answers. The changed question's id is the second
                // argument.
                val returned = calculate.call(rhinoJSContext, globalScope, globalScope, arrayOf(questionsObject(model), questionID))
                if (returned is Scriptable) {
                    val jsScore = ScriptableObject.getProperty(returned, "score")
                    // A missing, null or undefined score is not a Number here, and NaN is rejected
                    // explicitly, so each of these leaves score null.
                    if (jsScore is Number && !jsScore.toDouble().isNaN()) score = jsScore.toDouble()
                    val jsResultId = ScriptableObject.getProperty(returned, "resultId")
                    // Script strings can arrive as other CharSequence types than String, hence the
                    // toString.
                    if (jsResultId is CharSequence) resultId = jsResultId.toString()
                    val hidden = ScriptableObject.getProperty(returned, "hidden")
                    if (hidden is Scriptable) {
                        // Each key names an item, and keys with no entry in questionItems are
                        // ignored. Values convert by JavaScript truthiness, so 0, "" and undefined
                        // show the item. Items the script does not list keep their previous flag.
                        for (id in hidden.ids) {
                            val isHidden = ScriptableObject.getProperty(hidden, id.toString())
                            model.questionItems[id.toString()]?.setIsHidden(Context.toBoolean(isHidden))
                        }
                    }
                }
            } catch (e: Exception) {
                // Hidden flags applied before the exception stay in place, but score and result id
                // fall back to none.
                ToolJsonParser.logResultException(e)
                score = null
                resultId = null
            }
        }
        // The script may also signal no score with NO_SCORE itself. Folding it into null stops the
        // result bar from showing it as a number.
        if (score == JavaScriptCoreModel.NO_SCORE) score = null
        // The model always holds a number, NO_SCORE when there is none, while the result bar below
        // receives null.
        model.score = score ?: JavaScriptCoreModel.NO_SCORE
        model.resultID = resultId
        viewModel.resultBarModel?.let { resultBar ->
            resultBar.setScoreJS(score)
            // The id is applied only if the result bar knows it. An empty or unknown id leaves the
            // result as setScoreJS set it.
            if (!resultId.isNullOrEmpty() && resultBar.getResultFromID(resultId) != null) {
                resultBar.setResultFromID(resultId)
            }
        }
    }

    /**
     * The name labels the script in Rhino's error messages, so a failure names the library or tool
     * id. Line numbering starts at 1.
     */
    private fun evaluate(script: String, name: String) {
        rhinoJSContext.evaluateString(globalScope, script, name, 1, null)
    }

    /**
     * Keyed by item id. Items that are not AbstractQuestionModel are left out, so the script never
     * sees them.
     */
    private fun questionsObject(model: JavaScriptCoreModel): Scriptable {
        val questions = rhinoJSContext.newObject(globalScope)
        for ((id, item) in model.questionItems) {
            if (item !is AbstractQuestionModel) continue
            val question = rhinoJSContext.newObject(globalScope)
            ScriptableObject.putProperty(question, "value", item.value)
            // answerId is null for questions that are not IAnswerable.
            ScriptableObject.putProperty(question, "answerId", (item as? IAnswerable)?.answerId)
            ScriptableObject.putProperty(question, "isHidden", item.isHidden)
            ScriptableObject.putProperty(questions, id, question)
        }
        return questions
    }

    companion object {
        /**
         * Global names the scripts must use; renaming either one breaks every tool's script.
         */
        const val CALCULATE = "calculate"
        const val LOOKUP_DICTIONARIES = "lookupDictionaries"

        /** The shared libraries, evaluated in this order before the tool's script. */
        val LIBRARIES = listOf(
            ToolJsonParser.POLYFILL,
            ToolJsonParser.JAVASCRIPT_HELPER,
            ToolJsonParser.JAVASCRIPT_MATH,
            ToolJsonParser.JAVASCRIPT_UNITS,
            ToolJsonParser.JAVASCRIPT_ROUND,
            ToolJsonParser.JAVASCRIPT_ROUNDING_MODE
        )
    }
}
