package com.evnetix.ttrss.htmlparsers

import org.jsoup.Jsoup

/** Finds the http(s) URLs of the images in an article's HTML, at most [maxImages] of them. */
class ImageUrlExtractor(private val maxImages: Int) {

    fun extract(html: String): List<String> = Jsoup.parse(html).select("img[src]")
        .map { it.attr("src") }
        .filter { it.startsWith("http://") || it.startsWith("https://") }
        .take(maxImages)
}
