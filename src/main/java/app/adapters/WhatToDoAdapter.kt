/*
 * Shows a list of content sections, each row holding its own nested list of that section's items.
 * The outer adapter only tracks sections. Binding a row creates a fresh WhatToDoAdapter2 from the
 * context, spanCount and the section's items, and sets it on the row's root view.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import model.ContentSection
import app.databinding.RecyclerItemBinding
import com.base.architecture.io.R

class WhatToDoAdapter(private val context: Context,val spanCount:Int):RecyclerView.Adapter<WhatToDoAdapter.WhatToDoHolder>() {

    inner class WhatToDoHolder(itemView:View):RecyclerView.ViewHolder(itemView){
        private val binding= RecyclerItemBinding.bind(itemView)
        fun bind(item:ContentSection){
            binding.apply {
               // A new inner adapter is built on every bind, so a recycled row never shows another
               // section's items.
               root.adapter=WhatToDoAdapter2(context,spanCount, item.items)
            }

        }
    }

    private var items:ArrayList<ContentSection> = ArrayList()

    fun bindItem(holder: WhatToDoHolder,position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(itemList:ArrayList<ContentSection>){
        // The caller's list is kept by reference, and every row is redrawn.
        this.items= itemList
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: WhatToDoHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WhatToDoHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_what_to_do, parent, false)

        return WhatToDoHolder(itemView)
    }
}
