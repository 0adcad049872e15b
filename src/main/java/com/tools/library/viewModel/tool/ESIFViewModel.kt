package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.JavaScriptCoreModel
import com.tools.library.viewModel.javascript.IJavaScriptable
import org.mozilla.javascript.Context
import org.mozilla.javascript.Scriptable

/**
 * ESIF: the tool's script computes the result after every answer, as for PSSIViewModel.
 */
class ESIFViewModel(
    activity: AppCompatActivity,
    model: JavaScriptCoreModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<JavaScriptCoreModel>(activity, model, resultBarModel, fragmentManager), IJavaScriptable {

    // Context.enter() binds the Rhino context to the calling thread.
    override var rhinoJSContext: Context = Context.enter()
    override var globalScope: Scriptable = rhinoJSContext.initStandardObjects()

    init {
        // Scripts must be loaded before onAnswerChanged runs them for the first time.
        initJavaScript(activity)
        onAnswerChanged(model.toolId)
    }

    override fun onAnswerChanged(questionID: String) {
        super.onAnswerChanged(questionID)
        runJavaScript(questionID)
        checkArrayVisiblilityDifference(questionID)
    }
}
