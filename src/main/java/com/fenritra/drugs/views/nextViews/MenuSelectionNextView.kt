/*
 * A row whose title shows the chosen entry of listMenus and which opens a PopupMenu for picking
 * another entry. The constructor index sets the first title, so it must be within listMenus or the
 * property initializer throws. showPopupMenu adds one menu item per entry, using the list index as
 * the item id. On a click it updates the title, moves the selected icon, stores the new index and
 * passes the matching entry to the callback.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import android.text.Spanned
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.utils.StringUtil

class MenuSelectionNextView<E : MenuSelectorAnswer>(
    val context: Context,
    currentlySelectedIndex: Int,
    val listMenus: List<E>
) : BaseObservable(), INextView {

    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NONE

    private var title: String = listMenus[currentlySelectedIndex].title

    @Bindable
    fun getTitle(): Spanned = StringUtil.fromHtml(title)

    fun setTitle(title: String) {
        this.title = title
        notifyPropertyChanged(101)
    }
    var onClickListener: View.OnClickListener? = null

    /**
     * When this is null, the menu is built without any selection icons.
     */
    var currentlySelectedIndex: Int? = currentlySelectedIndex

    fun showPopupMenu(view: View, onPopupSelectedCallback: (s: MenuSelectorAnswer) -> Unit) : PopupMenu {
        val popupMenu = PopupMenu(context, view)

        // The selected item gets a check icon, the others an empty one
        listMenus.forEachIndexed { index, item ->
            popupMenu.menu.add(0, index, 1, item.title)
            currentlySelectedIndex?.let {
                if (it == index) {
                    popupMenu.menu.findItem(index).setIcon(2131230870)
                } else {
                    popupMenu.menu.findItem(index).setIcon(2131230872)
                }
            }
        }
        popupMenu.setForceShowIcon(true)

        popupMenu.setOnMenuItemClickListener { menuItem ->
            setTitle(menuItem.title.toString())
            currentlySelectedIndex?.let {
                // The previous item's icon is reset before the clicked item gets the selected
                // icon, so only one item shows it. Item ids equal list indices, so findItem(it)
                // finds the old entry.
                popupMenu.menu.findItem(it).setIcon(2131230872)
            }
            menuItem.itemId.also {
                currentlySelectedIndex = it
                popupMenu.menu.findItem(it).setIcon(2131230870)
            }
            // Because item ids are list indices, the stored index maps straight back to the entry.
            // For example, clicking the third item gives id 2, so listMenus[2] is passed on.
            onPopupSelectedCallback(listMenus[currentlySelectedIndex!!])
            true
        }
        popupMenu.show()

        return popupMenu
    }

    companion object {
        val layout: Int
            get() = 2131558683
    }
}
