/*
 * Shows an article's flavor image as a square thumbnail at most 64 dp high, only when displayImage
 * is true. The image is grayscaled for read articles, and a tinted panorama icon stands in while
 * the image loads or when loading fails.
 */
package com.evnetix.ttrss.articles_list

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Panorama
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.ColorMatrixColorFilter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage as CoilAsyncImage
import coil.request.ImageRequest

import com.evnetix.ttrss.ui.components.DefaultOnDraw
import com.evnetix.ttrss.ui.components.ForwardingPainter

@Composable
internal fun CompactArticleListItemImage(
    flavorImageUrl: String,
    displayImage: Boolean,
    isUnread: Boolean
) {
    // When displayImage is false nothing is composed, so the row gets no image slot at all.
    if (displayImage) {

        // read articles are displayed desaturated
        val filter = if (isUnread) {
            null
        } else {
            // Saturation 0 turns the colour matrix into a grayscale transform, applied on top of
            // the loaded bitmap via colorFilter.
            ColorMatrixColorFilter(ColorMatrix().apply { setToSaturation(0f) })
        }
        val request = ImageRequest.Builder(LocalContext.current)
            .data(flavorImageUrl.takeIf {
                it.isNullOrEmpty().not()
            })
            .build()
        val contentColor = LocalContentColor.current
        // same painter for placeholder, error and fallback, tinted with the content color
        val placeholder = ForwardingPainter(
            rememberVectorPainter(Icons.Outlined.Panorama),
            1f,
            if (contentColor == Color.Unspecified) null else ColorFilter.tint(contentColor),
            DefaultOnDraw
        )
        // With heightIn max 64 dp and aspect ratio 1 the box is a square of at most 64 by 64.
        // FillHeight scales the image to that height, and clip trims any overflowing width to the
        // rounded shape.
        CoilAsyncImage(
            model = request,
            contentDescription = null,
            modifier = Modifier
                .heightIn(max = 64.dp)
                .aspectRatio(1f)
                .clip(MaterialTheme.shapes.medium)
            ,
            placeholder = placeholder,
            error = placeholder,
            colorFilter = filter,
            alignment = Alignment.Center,
            contentScale = ContentScale.FillHeight
        )
    }
}
