package com.obvevex.app.helpers

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment property kept in the fragment's arguments under the property's name, so it survives
 * re-creation. A list of Parcelables is stored as a parcelable array list.
 */
fun <T : Any> argument(): ReadWriteProperty<Fragment, T> = object : ReadWriteProperty<Fragment, T> {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        thisRef.requireArguments().get(property.name) as T

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        if (value is List<*> && value.all { it is Parcelable }) {
            @Suppress("UNCHECKED_CAST")
            args.putParcelableArrayList(property.name, ArrayList(value as List<Parcelable>))
        } else {
            args.putAll(bundleOf(property.name to value))
        }
    }
}
