package com.obvevex.app.helpers

import androidx.core.text.HtmlCompat

/**
 * The plain text of an HTML string (markup dropped, entities decoded), as a TextView would show it.
 */
fun parseHtml(s: String): String = HtmlCompat.fromHtml(s, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()

@JvmName("parseHtmlOf")
fun String.parseHtml(): String = parseHtml(this)
