package com.tools.library.app.rx_subjects.rx_objects

/** Asks the tool screen to open the info screen of the tool. */
class OpenInfo
