package com.tools.library.app.rx_subjects.rx_objects

/** Asks the tool screen to open the feedback page of the tool. */
class OpenToolFeedback
