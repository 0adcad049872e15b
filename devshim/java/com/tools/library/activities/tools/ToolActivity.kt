// DEV SHIM
package com.tools.library.activities.tools

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

class ToolActivity : AppCompatActivity() {
    companion object {
        fun createIntent(context: Context, toolId: String, toolTitle: String, subtitle: String?): Intent = TODO()
    }
}
