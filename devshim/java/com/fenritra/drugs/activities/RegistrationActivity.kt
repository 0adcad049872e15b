// DEV SHIM
package com.fenritra.drugs.activities

class RegistrationActivity : android.app.Activity()
