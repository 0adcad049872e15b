/*
 * Pretty-prints the active flags into an edit field and, on Save, parses the text back into a JSON
 * object, stores it and closes; text that isn't a JSON object keeps the screen open with a short
 * message.
 */
package com.fenritra.drugs.activities

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.fenritra.drugs.R
import com.fenritra.drugs.utils.ABTestUtil
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.JsonParser

/**
 * Admin editor of the A/B flags: shows the active flags JSON and, on save, stores the edited JSON
 * as the user-defined flags (which makes them the active set until "Reset AB Tests").
 */
class ABEditActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_abedit)
        title = "Edit AB Tests"

        val flagsText = findViewById<EditText>(R.id.ab_edit_flags)
        val flags = ABTestUtil.getABFlagsJson(this)
        // With no flags stored the field starts empty.
        if (flags != null) {
            flagsText.setText(GsonBuilder().setPrettyPrinting().create().toJson(flags))
        }

        findViewById<Button>(R.id.ab_edit_save).setOnClickListener {
            try {
                // parseString throws JsonParseException for malformed text, and asJsonObject
                // throws IllegalStateException for valid JSON that is not an object, e.g. an
                // array; both show the same message.
                val edited = JsonParser.parseString(flagsText.text.toString()).asJsonObject
                ABTestUtil.setABFlagsJson(this, ABTestUtil.ABTestJsonType.USER_DEFINED, edited)
                Toast.makeText(this, "AB Tests saved!", Toast.LENGTH_SHORT).show()
                finish()
            } catch (e: JsonParseException) {
                Toast.makeText(this, "Not a JSON object", Toast.LENGTH_SHORT).show()
            } catch (e: IllegalStateException) {
                Toast.makeText(this, "Not a JSON object", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
