package com.obvevex.app.views

import android.view.View

import com.obvevex.app.OnItemClickListener

/**
 * Item-type callback whose clicks have no effect, whatever the view, position or type.
 */
class MainActivityProfileClickCallback internal constructor() :
    OnItemClickListener.OnItemTypeCallback {
    override fun onItemClickedType(view: View, position: Int, type: Int) {
    }
}
