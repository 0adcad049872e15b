package com.fenritra.drugs.interactions.interactionsTab

import com.fenritra.drugs.app.UiText

/**
 * What an interaction row shows: the severity it is coloured by, its title and subtitle, and the
 * interaction it stands for (none for rows that only explain a severity level).
 */
open class BaseInteractionView(
    open val severityId: String,
    open val title: UiText,
    open val subtitle: UiText,
    open val selected: () -> Interaction? = { null },
)
