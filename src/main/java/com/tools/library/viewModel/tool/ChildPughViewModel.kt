package com.tools.library.viewModel.tool

import android.content.SharedPreferences
import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.item.Answer
import com.tools.library.data.model.question.SegmentedQuestion
import com.tools.library.data.model.tool.JavaScriptCoreModel
import com.tools.library.network.entity.UnitType
import com.tools.library.network.entity.Units
import com.tools.library.viewModel.javascript.IJavaScriptable
import com.tools.library.viewModel.question.SegmentedQuestionViewModel
import androidx.appcompat.app.AppCompatActivity
import org.mozilla.javascript.Context
import org.mozilla.javascript.Scriptable

class ChildPughViewModel(
    activity: AppCompatActivity,
    model: JavaScriptCoreModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) :
    AbstractToolViewModel2<JavaScriptCoreModel>(activity, model, resultBarModel, fragmentManager),
    IJavaScriptable {
    override lateinit var rhinoJSContext: Context
    override lateinit var globalScope: Scriptable

    val bilirubinµmolL: SegmentedQuestionViewModel
    val bilirubinmgdL: SegmentedQuestionViewModel
    val albumingL: SegmentedQuestionViewModel
    val albumingdL: SegmentedQuestionViewModel
    val bilirubinSwitch: SegmentedQuestionViewModel
    val albuminSwitch: SegmentedQuestionViewModel
    val preferences: SharedPreferences

    init {
        // Rhino binds the entered context to the current thread, so script calls belong on this
        // thread.
        rhinoJSContext = Context.enter()
        globalScope = rhinoJSContext.initStandardObjects()
        // Each cast throws if the id is missing from the map or is not a segmented question.
        bilirubinµmolL = itemViewModelsHashMap[BILIRUBIN_ΜMOLL] as SegmentedQuestionViewModel
        bilirubinmgdL = itemViewModelsHashMap[BILIRUBIN_MGDL] as SegmentedQuestionViewModel
        albumingL = itemViewModelsHashMap[ALBUMIN_GL] as SegmentedQuestionViewModel
        albumingdL = itemViewModelsHashMap[ALBUMIN_GDL] as SegmentedQuestionViewModel
        bilirubinSwitch = itemViewModelsHashMap[BILIRUBIN_SWITCH] as SegmentedQuestionViewModel
        albuminSwitch = itemViewModelsHashMap[ALBUMIN_SWITCH] as SegmentedQuestionViewModel
        // Must be assigned before setUnit(), which reads it.
        preferences =
            activity.getSharedPreferences("saved_units_shared_preferences", android.content.Context.MODE_PRIVATE)

        //Call this to restore unit input fields
        setUnit()

        //Added initialization of JavaScript code in the library
        initJavaScript(activity)
        //Call onAnswerChanged with an empty string to necessity changes based on changes from Constructor
        onAnswerChanged("")
    }

    /**
     * setUnit function shows the correct unit input fields based on input being detected from Shared Preferences
     *
     * If preferences contain Bilirubin, then correct field is displayed based on µmolL/dL. Otherwise, show mg/dL
     * If preferences contains albumin, then correct field is displayed based on g/L/g/dL. Otherwise, show g/dL
     */
    fun setUnit() {
        if (preferences.contains(Units.BILIRUBIN.getId())) {
            // contains() was checked above, so the key is present here.
            val unit = preferences.getString(Units.BILIRUBIN.getId(), null)!!
            // Any stored value other than µmol/L shows the mg/dL field.
            if(unit == UnitType.μmolL.value){
                bilirubinµmolL.model.setIsHidden(false)
                bilirubinmgdL.model.setIsHidden(true)
            }else{
                bilirubinµmolL.model.setIsHidden(true)
                bilirubinmgdL.model.setIsHidden(false)
            }

            val answers = (bilirubinSwitch.model as SegmentedQuestion).answerArray
            // The stored id must match an answer of the switch, or the unwrap below throws.
            val index = getAnswerIndexFromID(unit, answers)
            bilirubinSwitch.setAnswer(index!!.toDouble())
        }
        if (preferences.contains(Units.ALBUMIN.getId())) {
            val unit = preferences.getString(Units.ALBUMIN.getId(), null)!!
            if(unit == UnitType.gL.value){
                albumingL.model.setIsHidden(false)
                albumingdL.model.setIsHidden(true)
            }else{
                albumingL.model.setIsHidden(true)
                albumingdL.model.setIsHidden(false)
            }

            val answers = (albuminSwitch.model as SegmentedQuestion).answerArray
            val index = getAnswerIndexFromID(unit,answers)

            albuminSwitch.setAnswer(index!!.toDouble())
        }
    }

    override fun onAnswerChanged(questionID: String) {
        // Order: base handling, then the script, then visibility, then saving the unit.
        super.onAnswerChanged(questionID)
        runJavaScript(questionID)
        checkArrayVisiblilityDifference(questionID)
        // Only switch questions are saved. The empty id passed from init matches neither, so
        // nothing is written at startup.
        saveUnit(questionID)
    }

    /**
     * saveUnit based on the given Segmented Question that has changed
     * I.E, if Bilirubin Switch is changed, then its current answer id is saved
     */
    fun saveUnit(questionID: String) {
        val id: String?
        val editor: SharedPreferences.Editor
        val sharedPreferencesID: String

        // Any other question returns without touching preferences.
        when (questionID) {
            BILIRUBIN_SWITCH ->{
                id = bilirubinSwitch.model.answerId
                editor = preferences.edit()
                sharedPreferencesID = Units.BILIRUBIN.id
            }
            ALBUMIN_SWITCH -> {
                id = albuminSwitch.model.answerId
                editor = preferences.edit()
                sharedPreferencesID = Units.ALBUMIN.id
            }
            else -> return
        }

        // apply() writes in the background. A null id removes the key.
        editor.putString(sharedPreferencesID, id).apply()
    }

    companion object {
        const val BILIRUBIN_ΜMOLL = "bilirubin\u00b5molL"
        const val BILIRUBIN_MGDL = "bilirubinmgdL"
        const val ALBUMIN_GL = "albumingL"
        const val ALBUMIN_GDL = "albumingdL"
        const val BILIRUBIN_SWITCH = "bilirubinSwitch"
        const val ALBUMIN_SWITCH = "albuminSwitch"

        /**
         * Loops through the passed in answers from the Segmented Question and returns
         * the index of the answer with the given id, or null if there is none
         */
        fun getAnswerIndexFromID(answerID: String, answers: List<Answer>): Int? {
            // Linear scan where the first match wins. An empty list returns null.
            for ((index, answer) in answers.withIndex()) {
                if (answer.id == answerID) return index
            }
            return null
        }
    }

}
