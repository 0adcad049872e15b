package com.tools.library.data.model.item

/**
 * What the tools library knows about the signed-in user: the country tool reports are made for.
 */
data class ToolUserInfo(val country: String?)
