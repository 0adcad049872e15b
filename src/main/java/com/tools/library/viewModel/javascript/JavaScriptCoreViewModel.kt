/*
 * Concrete IJavaScriptable that owns the Rhino context and scope for the view model's lifetime. It
 * loads the scripts once in its constructor, then reruns calculate on every answer change after
 * the base class has handled that change.
 */
package com.tools.library.viewModel.javascript

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.JavaScriptCoreModel
import com.tools.library.viewModel.tool.AbstractToolViewModel2
import org.mozilla.javascript.Context
import org.mozilla.javascript.Scriptable

/**
 * View model of the tools calculated by their JavaScript: after each answer the script runs and
 * its score, result and visibility are shown.
 */
open class JavaScriptCoreViewModel(
    activity: AppCompatActivity,
    model: JavaScriptCoreModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<JavaScriptCoreModel>(activity, model, resultBarModel, fragmentManager), IJavaScriptable {

    // Context.enter() binds the context to this thread, where the scripts then run.
    override var rhinoJSContext: Context = Context.enter()
    /**
     * Standard objects are created once, and all scripts and every calculate call share this
     * scope, so globals persist between answers.
     */
    override var globalScope: Scriptable = rhinoJSContext.initStandardObjects()

    // False while the base class builds the items, before the context above exists.
    private var scriptsLoaded = false

    init {
        initJavaScript(activity)
        scriptsLoaded = true
        // Runs the script once with the tool id as the question id, so the first score and
        // visibility appear before any answer.
        onAnswerChanged(model.toolId)
    }

    override fun onAnswerChanged(questionID: String) {
        super.onAnswerChanged(questionID)
        // runJavaScript comes before checkArrayVisiblilityDifference, so that call sees the hidden
        // flags the script has just set.
        if (scriptsLoaded) runJavaScript(questionID)
        checkArrayVisiblilityDifference(questionID)
    }
}
