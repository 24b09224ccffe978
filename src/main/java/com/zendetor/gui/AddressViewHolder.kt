package com.zendetor.gui

import androidx.recyclerview.widget.RecyclerView

/** A row of the address book, holding its card's binding. */
class AddressViewHolder(@JvmField val binding: AddressItemViewHolder) : RecyclerView.ViewHolder(binding.root)
