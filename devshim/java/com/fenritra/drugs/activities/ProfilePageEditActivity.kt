// DEV SHIM
package com.fenritra.drugs.activities

class ProfilePageEditActivity : android.app.Activity()
