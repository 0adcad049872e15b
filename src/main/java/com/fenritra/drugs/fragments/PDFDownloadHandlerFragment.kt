package com.fenritra.drugs.fragments

/** The base of the drug search tab (DrugsFragment, through its Hilt base). */
abstract class PDFDownloadHandlerFragment : BaseFragment()
