package com.obvevex.app.helpers

import org.jsoup.nodes.Document
import org.jsoup.nodes.Entities

/**
 * Makes the document serialize with XHTML escaping (only &, <, > and quotes become entities), so
 * the page text, apostrophes and non-Latin letters included, reaches the WebView as written.
 */
fun Document.escapeMode(): Document {
    outputSettings().escapeMode(Entities.EscapeMode.xhtml)
    return this
}
