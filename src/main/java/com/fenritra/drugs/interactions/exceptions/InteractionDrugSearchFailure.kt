/*
 * The three kinds carry no cause or message, so callers can tell them apart only by their
 * subclass.
 */
package com.fenritra.drugs.interactions.exceptions

/**
 * Why a page of the interactions search could not be loaded.
 */
sealed class InteractionDrugSearchFailure : Throwable() {
    class NoResults : InteractionDrugSearchFailure()
    class ServerError : InteractionDrugSearchFailure()
    class ResponseFailed : InteractionDrugSearchFailure()
}
