package com.fenritra.drugs.views.nextViews

/** The element type of a section's rows, under the name the news feed code uses for it. */
typealias NextView = INextView
