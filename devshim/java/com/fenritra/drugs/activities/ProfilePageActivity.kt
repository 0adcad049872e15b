// DEV SHIM
package com.fenritra.drugs.activities

class ProfilePageActivity : android.app.Activity()
