/*
 * Has no state. Its button starts DatabaseInfoActivity with the DATABASE_PROMPT value, using the
 * tapped view's context. Both compare methods always return true, so any two prompts are one
 * unchanged row.
 */
package com.fenritra.drugs.views.nextViews

import android.view.View
import androidx.databinding.BaseObservable
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.DatabaseInfoActivity

/**
 * The news feed's row asking for the offline drug database while it is not installed; its button
 * opens the database screen on its prompt.
 */
class DatabasePromptNextView : BaseObservable(), INextView {
    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.BOTH

    fun onDownloadClick(view: View) {
        DatabaseInfoActivity.startIntent(view.context, DatabaseInfoActivity.DATABASE_PROMPT)
    }

    fun compareContents(item: DatabasePromptNextView): Boolean = true

    fun compareItems(item: DatabasePromptNextView): Boolean = true

    companion object {
        val layout: Int
            get() = R.layout.database_prompt_item
    }
}
