/*
 * A collapsible section header that holds its child rows and flattens itself plus, when open,
 * those children into one list. A click flips isExpanded, whose setter then notifies data binding
 * and the registered IExpandClickListener.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.R
import android.preference.PreferenceManager

class ExpandNextView(val context: Context, val id: String, val title: String, var expandedItems: MutableList<INextView>? = null): BaseObservable(), INextView {
    init {
        // A null list is replaced by an empty one so add keeps items and items can read it.
        if (expandedItems == null) {
            expandedItems = mutableListOf()
        }
    }

    @get:Bindable
    var isExpanded: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(37)
            // The listener runs after the field changes, so it reads the new state; it fires on
            // every assignment, even an unchanged value.
            onExpandListener?.onExpandClick(this)
        }

    private var onExpandListener: IExpandClickListener? = null

    fun setOnExpandListener(onExpandListener: IExpandClickListener) {
        this.onExpandListener = onExpandListener
    }

    @get:Bindable
    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NONE
        set(value) {
            field = value
            notifyPropertyChanged(75)
        }

    val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun compareItems(expandNextView: ExpandNextView):Boolean{
        return id == expandNextView.id
    }

    fun compareContents(expandNextView:ExpandNextView):Boolean{
        // contents are never treated as equal
        return false
    }

    val items:List<INextView>
        get(){
            // Example: with three children, an expanded header yields four entries with itself
            // first, a collapsed one just itself.
            val list:MutableList<INextView> = mutableListOf()
            list.add(this)
            if(isExpanded){
                list.addAll(expandedItems!!)
            }
            return list
        }

    fun onClick(view: View) {
        isExpanded = !isExpanded
    }

    fun add(item: INextView){
        expandedItems?.add(item)
    }

    fun add(i: Int, item: INextView){
        expandedItems?.add(i, item)
    }

    companion object{
        val layout: Int
            get() = R.layout.expand_next_view
    }
}
