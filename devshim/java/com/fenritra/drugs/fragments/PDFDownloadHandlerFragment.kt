// DEV SHIM
package com.fenritra.drugs.fragments

abstract class PDFDownloadHandlerFragment : BaseFragment()
