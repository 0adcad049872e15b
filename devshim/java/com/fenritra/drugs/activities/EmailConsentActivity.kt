// DEV SHIM
package com.fenritra.drugs.activities

class EmailConsentActivity : android.app.Activity()
