// DEV SHIM
package com.fenritra.drugs.activities

import androidx.appcompat.app.AppCompatActivity

class LoginActivity : AppCompatActivity()
