package com.fenritra.drugs.app.exceptions

/** The backend refused the request as unauthorised (HTTP 401): the session is no longer valid. */
class UnauthorisedException(message: String?) : Exception(message)
