package com.fenritra.drugs.views.adapters

/** One answer of a BottomSheetListSelector: the id it stands for and the text it shows. */
data class BottomSheetAnswer(val id: String, val text: String)
