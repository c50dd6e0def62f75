package com.example.mytask

/**
 * A main-grid card: label, drawable resource id, and the child tiles it leads to (null when it
 * opens a page directly).
 */
data class SeasonalDataNew(val name: String, val img: Int, val children: List<ChildItemData>?)
