/*
 * Three load states for the tab title's count; only LoadingSuccess carries a number, and because
 * these are plain classes, two instances never compare equal.
 */
package com.fenritra.drugs.interactions.interactionsTab

/**
 * Where loading the interactions stands, for the count in the interactions tab title.
 */
sealed class InteractionsProgress {
    class LoadingStart : InteractionsProgress()
    class LoadingSuccess(val numberOfInteractions: Int) : InteractionsProgress()
    class LoadingStop : InteractionsProgress()
}
