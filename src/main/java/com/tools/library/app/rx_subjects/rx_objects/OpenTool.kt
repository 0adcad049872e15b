package com.tools.library.app.rx_subjects.rx_objects

import com.tools.library.viewModel.question.ToolLinkQuestionViewModel

/** Asks the tool screen to open a linked tool; the answer goes back to [questionViewModel]. */
data class OpenTool(
    val subtoolCalledFrom: String?,
    val toolId: String,
    val abbreviatedTitle: String?,
    val explanation: String?,
    val questionViewModel: ToolLinkQuestionViewModel
)
