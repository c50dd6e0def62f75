/*
 * Callback for reporting a chosen SeasonalDataNew item with an int type.
 */
package com.obvevex.app

import com.example.mytask.SeasonalDataNew

interface SavedItemListener {
    fun  onItemSelected(item: SeasonalDataNew, type:Int)
}
