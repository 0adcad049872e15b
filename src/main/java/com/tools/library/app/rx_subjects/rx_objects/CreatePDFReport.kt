package com.tools.library.app.rx_subjects.rx_objects

/** Asks the tool screen to export the current tool as a PDF report. */
class CreatePDFReport
