/*
 * Shows one tool and answers its events. onCreate reads the id, title and subtitle that
 * createFragment put in the arguments, parses the tool's sections, picks a model with createModel
 * and gets the view model from ToolViewModelFactory, which onCreateView binds with its result bar.
 * Event subscriptions live from onStart to onStop, so a stopped fragment ignores events. A linked
 * tool replaces this fragment on the back stack; when this fragment resumes with it gone, the
 * asking question receives the linked model and result bar. A PDF report keeps its call and
 * progress dialog in fields, which onDestroy cancels and dismisses.
 */
package com.tools.library.fragments.tools

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.tools.library.R
import com.tools.library.activities.BaseActivity
import com.tools.library.activities.InfoScreenActivity
import com.tools.library.app.CustomTabs
import com.tools.library.app.analytics.IToolsAnalyticsManager
import com.tools.library.app.rx_subjects.CloseToolSubject
import com.tools.library.app.rx_subjects.CreatePDFReportSubject
import com.tools.library.app.rx_subjects.DownloadPDFSubject
import com.tools.library.app.rx_subjects.OpenToolFeedbackSubject
import com.tools.library.app.rx_subjects.OpenToolInfoSubject
import com.tools.library.app.rx_subjects.OpenToolSubject
import com.tools.library.app.rx_subjects.ToolAnalyticsSubject
import com.tools.library.app.rx_subjects.ToolErrorSubject
import com.tools.library.app.rx_subjects.rx_objects.OpenTool
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.AbstractQuestionModel
import com.tools.library.data.model.tool.AbstractToolModel
import com.tools.library.data.model.tool.BVASModel
import com.tools.library.data.model.tool.CDAISDAIModel
import com.tools.library.data.model.tool.DAPSAModel
import com.tools.library.data.model.tool.DAS28Model
import com.tools.library.data.model.tool.DarzalexCalculatorModel
import com.tools.library.data.model.tool.DefaultToolModel
import com.tools.library.data.model.tool.EDDModel
import com.tools.library.data.model.tool.EDDPregnancyCalendarENModel
import com.tools.library.data.model.tool.EDDPregnancyCalendarModel
import com.tools.library.data.model.tool.EyeballPasiModel2
import com.tools.library.data.model.tool.FSMEModel
import com.tools.library.data.model.tool.Fibromyalgia2016Model
import com.tools.library.data.model.tool.IIMsModel
import com.tools.library.data.model.tool.IgG4RDModel
import com.tools.library.data.model.tool.JavaScriptCoreModel
import com.tools.library.data.model.tool.LCTNMClassificationModel
import com.tools.library.data.model.tool.MaggicModel
import com.tools.library.data.model.tool.NRSforADModel
import com.tools.library.data.model.tool.OsteoporosisSCOREModel
import com.tools.library.data.model.tool.PASIModel
import com.tools.library.data.model.tool.PolymyalgiaRheumaticaModel
import com.tools.library.data.model.tool.RecurrentFeversCAPSModel
import com.tools.library.data.model.tool.RecurrentFeversFMFModel
import com.tools.library.data.model.tool.RecurrentFeversMKDModel
import com.tools.library.data.model.tool.RecurrentFeversPFAPAModel
import com.tools.library.data.model.tool.RecurrentFeversTRAPSModel
import com.tools.library.data.model.tool.SCORADModel
import com.tools.library.data.model.tool.SKVTERiskInternalMedicineModel
import com.tools.library.data.model.tool.SKVTERiskSurgicalModel
import com.tools.library.data.model.tool.SLE2019Model
import com.tools.library.data.model.tool.Sj2016Model
import com.tools.library.data.model.tool.StillFautrelModel
import com.tools.library.data.model.tool.StillYamaguchiModel
import com.tools.library.data.model.tool.TaltzDosingModel
import com.tools.library.data.model.tool.ToolFrameworkNumberModel
import com.tools.library.data.model.tool.ToolFrameworkTestModel
import com.tools.library.databinding.FragmentToolsBinding
import com.tools.library.factory.ToolViewModelFactory
import com.tools.library.network.entity.ToolID
import com.tools.library.retrofit.ExportResultInfo
import com.tools.library.retrofit.ToolsClient
import com.tools.library.utils.NetworkUtil
import com.tools.library.utils.ToolJsonParser
import com.tools.library.view.CustomProgressDialog
import com.tools.library.viewModel.question.ToolLinkQuestionViewModel
import com.tools.library.viewModel.tool.AbstractToolViewModel2
import dagger.hilt.android.AndroidEntryPoint
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import retrofit2.Call
import okhttp3.ResponseBody
import rx.subscriptions.CompositeSubscription

/**
 * Runs one tool: builds its sections from the tool's JSON, its model and view model, shows them in
 * fragment_tools, and answers the tool events (linked tools, closing, PDF report and downloads,
 * info and feedback, analytics and errors) while it is the visible tool.
 */
@AndroidEntryPoint
class ToolActivityFragment : Hilt_ToolActivityFragment() {

    @Inject
    @JvmField
    var analyticsService: IToolsAnalyticsManager? = null

    /**
     * Set from the required tool_id argument in onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentToolID: String
    /**
     * Null when its argument is missing; the two-argument createFragment never sets a subtitle.
     */
    var currentToolTitle: String? = null
    var currentToolSubtitle: String? = null

    /**
     * Both stay null until onCreate; onCreateView binds viewModel as it is then, and the tool that
     * opened this one reads both in its onResume.
     */
    var model: AbstractToolModel? = null
    var viewModel: AbstractToolViewModel2<*>? = null

    /** The progress dialog of the PDF export, while it runs. */
    var dialog: Dialog? = null

    /**
     * Only the latest report request is kept here, and onDestroy cancels it.
     */
    private var exportCall: Call<ResponseBody>? = null
    /**
     * clear() in onStop unsubscribes everything added in onStart yet leaves the container usable,
     * so the next onStart can subscribe again; unsubscribe() would not allow that.
     */
    private val subscriptions = CompositeSubscription()

    // The linked tool opened from a tool-link question of this tool, until its result is taken.
    private var linkQuestion: ToolLinkQuestionViewModel? = null
    private var linkedFragment: ToolActivityFragment? = null

    // Answers pushed into this tool by the question that opened it.
    private var pushedValues: Map<String, Double>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws without an arguments bundle and !! throws on a missing tool_id,
        // so the fragment must be built through createFragment.
        val toolId = requireArguments().getString(TOOL_ID)!!
        currentToolID = toolId
        currentToolTitle = requireArguments().getString(TOOL_TITLE)
        currentToolSubtitle = requireArguments().getString(TOOL_SUBTITLE)

        val activity = requireActivity() as AppCompatActivity
        // The parsed sections feed createModel, and the factory then gets the same id and model
        // object, so model and viewModel always describe the same tool.
        val sections = ToolJsonParser.instantiateQuestionSection(activity, toolId)
        val toolModel = createModel(toolId, sections)
        model = toolModel
        val toolViewModel = ToolViewModelFactory.getViewModel(toolId, activity, toolModel, childFragmentManager)
        // pushedValues is null unless openLinkedTool set it on this fragment before committing the
        // transaction that runs this onCreate; a top-level tool passes null.
        toolViewModel.pushValuesToQuestions(pushedValues)
        viewModel = toolViewModel
        // The view model applies pushed answers in its onResume.
        lifecycle.addObserver(toolViewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentToolsBinding.inflate(inflater, container, false)
        // With the view's lifecycle owner, bound LiveData stops updating the layout once the view
        // is destroyed, even while the fragment waits on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        // Bound once here; a null viewModel leaves the layout without a tool.
        binding.viewModel = viewModel
        binding.resultBar = viewModel?.resultBarModel
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Only the tool on screen answers the events; a tool under a linked one is stopped.
        subscriptions.add(OpenToolSubject.getInstance().events.subscribe { openLinkedTool(it) })
        subscriptions.add(CloseToolSubject.getInstance().events.subscribe { closeTool() })
        subscriptions.add(CreatePDFReportSubject.getInstance().events.subscribe { createPDFReport() })
        // Each download gets a new launcher and is given lifecycleScope, which is cancelled when
        // the fragment is destroyed.
        subscriptions.add(DownloadPDFSubject.getInstance().events.subscribe { uri ->
            ToolDownloadLauncher(this, uri).start(lifecycleScope)
        })
        subscriptions.add(OpenToolInfoSubject.getInstance().events.subscribe {
            // The title passed on may be null when the tool_title argument was missing.
            startActivity(InfoScreenActivity.createIntent(requireContext(), currentToolID, currentToolTitle))
        })
        subscriptions.add(OpenToolFeedbackSubject.getInstance().events.subscribe {
            CustomTabs.openTab(requireContext(), getString(R.string.tool_feedback_link))
        })
        subscriptions.add(ToolAnalyticsSubject.getInstance().events.subscribe { event ->
            analyticsService?.sendEvent(event.eventName, HashMap(event.properties))
        })
        subscriptions.add(ToolErrorSubject.getInstance().events.subscribe { event ->
            analyticsService?.logException(event.throwable)
        })
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.let {
            it.title = currentToolTitle
            it.subtitle = currentToolSubtitle
        }
        // Back from a linked tool: its state goes to the question that opened it.
        val linked = linkedFragment
        val question = linkQuestion
        // Both fields set and the linked fragment no longer added means it has been popped; a
        // resume while it is still added leaves both fields for a later resume.
        if (linked != null && question != null && !linked.isAdded) {
            // Cleared before the hand-over, so each linked tool reports back at most once.
            linkedFragment = null
            linkQuestion = null
            // The state is returned only when the question accepts a result and the linked tool
            // built a model; otherwise it is dropped.
            if (question.canReturnResult() && linked.model != null) {
                question.setToolState(linked.model, linked.viewModel?.resultBarModel)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        subscriptions.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A report request still running is cancelled with the fragment, and its progress dialog
        // is dismissed and dropped.
        exportCall?.cancel()
        dialog?.dismiss()
        dialog = null
    }

    /** Opens the linked tool over this one; returning takes its result (see onResume). */
    private fun openLinkedTool(openTool: OpenTool) {
        // Title order: the question's abbreviated title, then the tool manager's localized title
        // when the activity is a BaseActivity, else an empty string.
        val title = openTool.abbreviatedTitle
            ?: (activity as? BaseActivity)?.toolManager?.getTool(openTool.toolId)?.localizedTitle
            ?: ""
        val linked = createFragment(openTool.toolId, title)
        // Set before commit, so the linked fragment's onCreate finds the values; questions that do
        // not allow pushing send nothing.
        if (openTool.questionViewModel.canPushResult()) {
            linked.pushedValues = openTool.questionViewModel.updateQuestions
        }
        linkQuestion = openTool.questionViewModel
        linkedFragment = linked
        // replace stops the fragment in frame_layout, ending its subscriptions, and addToBackStack
        // named by the tool id lets back or closeTool return; commit runs asynchronously on the
        // main thread.
        parentFragmentManager.beginTransaction()
            .replace(R.id.frame_layout, linked, LINKED_TOOL_TAG)
            .addToBackStack(openTool.toolId)
            .commit()
    }

    /** A linked tool goes back to the tool that opened it; the first tool closes the screen. */
    private fun closeTool() {
        // With any entry on this manager's back stack, popping undoes the latest transaction, such
        // as a linked tool opened by openLinkedTool; with none the activity finishes.
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            activity?.finish()
        }
    }

    /**
     * Sends the tool's state to the export service; ExportCallback opens the PDF it returns and
     * closes the progress dialog.
     */
    private fun createPDFReport() {
        val context = requireContext()
        // Nothing happens before onCreate has set model.
        val toolModel = model ?: return
        // Offline, only a toast is shown; no request, dialog or field changes.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            Toast.makeText(context, R.string.no_connection, Toast.LENGTH_LONG).show()
            return
        }
        val toolManager = (activity as? BaseActivity)?.toolManager
        // Missing title, subtitle or country are sent as empty strings, and the time is the device
        // clock with its UTC offset in ISO-8601 form.
        val info = ExportResultInfo(
            currentToolTitle ?: "",
            currentToolSubtitle ?: "",
            toolManager?.getUserInfo()?.country ?: "",
            ZonedDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        )
        val body = JsonObject()
        body.add("info", Gson().toJsonTree(info))
        val answers = JsonObject()
        // Only question models that are not hidden are sent, keyed by question id; other item
        // kinds and hidden questions stay out of the report.
        for ((id, item) in toolModel.questionItems) {
            if (item is AbstractQuestionModel && !item.isHidden) answers.addProperty(id, item.value)
        }
        body.add("answers", answers)
        // Gson writes a null value as JSON null, so a tool without a result bar sends resultId as
        // null.
        body.addProperty("score", toolModel.score)
        body.addProperty("resultId", viewModel?.resultBarModel?.id)

        // !! throws if no client is returned; the server environment is null when the activity is
        // not a BaseActivity.
        val call = ToolsClient.getToolApiClient(context, toolManager?.getServerEnviroment())!!
            .exportToolResult(toolModel.toolId, body)
        // A second report overwrites exportCall and dialog, so onDestroy reaches only the latest
        // request and dialog.
        exportCall = call
        val progressDialog = CustomProgressDialog().show(requireActivity())
        // Cancelling the dialog cancels the request; ExportCallback shows no error for that.
        progressDialog.setOnCancelListener { call.cancel() }
        dialog = progressDialog
        // enqueue returns at once; Retrofit delivers the answer or failure to ExportCallback,
        // which gets this fragment.
        call.enqueue(ExportCallback(this))
    }

    companion object {
        /**
         * Argument keys shared by the createFragment overloads and onCreate.
         */
        private const val TOOL_ID = "tool_id"
        private const val TOOL_TITLE = "tool_title"
        private const val TOOL_SUBTITLE = "tool_subtitle"
        private const val LINKED_TOOL_TAG = "LinkedToolFragment"

        /**
         * Sets no subtitle, so the tool's action bar subtitle is null.
         */
        @JvmStatic
        fun createFragment(toolId: String, toolTitle: String): ToolActivityFragment =
            ToolActivityFragment().apply {
                arguments = Bundle().apply {
                    putString(TOOL_ID, toolId)
                    putString(TOOL_TITLE, toolTitle)
                }
            }

        /**
         * Adds the subtitle to the bundle the two-argument overload built, before the fragment is
         * attached.
         */
        @JvmStatic
        fun createFragment(toolId: String, toolTitle: String, toolSubtitle: String): ToolActivityFragment =
            createFragment(toolId, toolTitle).apply {
                requireArguments().putString(TOOL_SUBTITLE, toolSubtitle)
            }

        /**
         * The model class ToolViewModelFactory casts to for the tool: the tools with their own
         * model, DefaultToolModel for the JSON-only ones and unknown ids, JavaScriptCoreModel for
         * every other tool (ToolID names the JavaScript tools of the factory).
         */
        @JvmStatic
        fun createModel(toolId: String, sections: Sections): AbstractToolModel =
            when (ToolID.fromId(toolId)) {
                null -> DefaultToolModel(toolId, sections)
                ToolID.ToolFrameworkTest -> ToolFrameworkTestModel(toolId, sections)
                // The ten Eyeball PASI cases share one model class; the toolId passed on tells
                // them apart.
                ToolID.EYEBALL_PASI_CASE_1, ToolID.EYEBALL_PASI_CASE_2, ToolID.EYEBALL_PASI_CASE_3,
                ToolID.EYEBALL_PASI_CASE_4, ToolID.EYEBALL_PASI_CASE_5, ToolID.EYEBALL_PASI_CASE_6,
                ToolID.EYEBALL_PASI_CASE_7, ToolID.EYEBALL_PASI_CASE_8, ToolID.EYEBALL_PASI_CASE_9,
                ToolID.EYEBALL_PASI_CASE_10 -> EyeballPasiModel2(toolId, sections)
                ToolID.ToolFrameworkNumberTest, ToolID.ToolFrameworkNumberUnitTest -> ToolFrameworkNumberModel(toolId, sections)
                ToolID.Sjogren2016 -> Sj2016Model(toolId, sections)
                ToolID.Fibromyalgia -> Fibromyalgia2016Model(toolId, sections)
                ToolID.EDD -> EDDModel(toolId, sections)
                ToolID.EDD_PregnancyCalendar -> EDDPregnancyCalendarModel(toolId, sections)
                ToolID.EDD_PregnancyCalendarEN -> EDDPregnancyCalendarENModel(toolId, sections)
                ToolID.IIMs -> IIMsModel(toolId, sections)
                ToolID.TaltzDosing -> TaltzDosingModel(toolId, sections)
                ToolID.Maggic -> MaggicModel(toolId, sections)
                ToolID.StillYamaguchi -> StillYamaguchiModel(toolId, sections)
                ToolID.PolymyalgiaRheumatica -> PolymyalgiaRheumaticaModel(toolId, sections)
                ToolID.BVAS -> BVASModel(toolId, sections)
                ToolID.DAPSA -> DAPSAModel(toolId, sections)
                ToolID.DAS28 -> DAS28Model(toolId, sections)
                ToolID.CDAISDAI -> CDAISDAIModel(toolId, sections)
                ToolID.DarzalexDosing_Calculator -> DarzalexCalculatorModel(toolId, sections)
                ToolID.OsteoporosisSCORE -> OsteoporosisSCOREModel(toolId, sections)
                ToolID.SKVTERisk_Surgical -> SKVTERiskSurgicalModel(toolId, sections)
                ToolID.SKVTERisk_InternalMedicine -> SKVTERiskInternalMedicineModel(toolId, sections)
                ToolID.NRSforAD -> NRSforADModel(toolId, sections)
                ToolID.SCORAD -> SCORADModel(toolId, sections)
                ToolID.FSME -> FSMEModel(toolId, sections)
                ToolID.StillFautrel -> StillFautrelModel(toolId, sections)
                ToolID.IgG4RD -> IgG4RDModel(toolId, sections)
                ToolID.SLE2019 -> SLE2019Model(toolId, sections)
                ToolID.RecurrentFevers_PFAPA -> RecurrentFeversPFAPAModel(toolId, sections)
                ToolID.RecurrentFevers_TRAPS -> RecurrentFeversTRAPSModel(toolId, sections)
                ToolID.RecurrentFevers_MKD -> RecurrentFeversMKDModel(toolId, sections)
                ToolID.RecurrentFevers_FMF -> RecurrentFeversFMFModel(toolId, sections)
                ToolID.RecurrentFevers_CAPS -> RecurrentFeversCAPSModel(toolId, sections)
                ToolID.PASI -> PASIModel(toolId, sections)
                ToolID.LCTNMClassification -> LCTNMClassificationModel(toolId, sections)
                // These known ids need no script, so they get DefaultToolModel like unknown ids; a
                // new JSON-only id added to ToolID must be listed here, or else makes it a
                // JavaScriptCoreModel.
                ToolID.ArthralgiaEULAR, ToolID.SES_CD, ToolID.DuoRespSpiromax, ToolID.DLQI, ToolID.GAD_7,
                ToolID.Spiolto_FirstUse, ToolID.Spiolto_Everyday,
                ToolID.SummaryTable_Subtool_Anemia, ToolID.SummaryTable_Subtool_BreastConditions,
                ToolID.SummaryTable_Subtool_Cardiovascular, ToolID.SummaryTable_Subtool_Characteristics,
                ToolID.SummaryTable_Subtool_DepressiveDisorders, ToolID.SummaryTable_Subtool_EndocrineConditions,
                ToolID.SummaryTable_Subtool_GastroConditions, ToolID.SummaryTable_Subtool_HIV,
                ToolID.SummaryTable_Subtool_Interactions, ToolID.SummaryTable_Subtool_NeurologicalConditions,
                ToolID.SummaryTable_Subtool_OtherInfections, ToolID.SummaryTable_Subtool_RaynaudsDisease,
                ToolID.SummaryTable_Subtool_Rheuma, ToolID.SummaryTable_Subtool_Transplant -> DefaultToolModel(toolId, sections)
                else -> JavaScriptCoreModel(toolId, sections)
            }
    }
}
