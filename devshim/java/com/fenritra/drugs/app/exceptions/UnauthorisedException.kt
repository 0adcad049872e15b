// DEV SHIM
package com.fenritra.drugs.app.exceptions

class UnauthorisedException(message: String?) : Exception(message)
