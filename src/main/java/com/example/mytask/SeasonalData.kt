package com.example.mytask

/**
 * An expandable group: label, drawable resource id, and its child options.
 */
data class SeasonalData<T>(val name: String, val img: Int, val options: List<T>)
