package com.evnetix.ttrss

import androidx.work.Configuration
import coil.ImageLoader
import coil.ImageLoaderFactory

/**
 * The application. Hilt_Application.inject() sets both fields from the singleton component before
 * onCreate: WorkManager takes its configuration from here, and Coil its singleton image loader.
 */
class Application : Hilt_Application(), Configuration.Provider, ImageLoaderFactory {
    lateinit var workManagerConfig: Configuration

    lateinit var imageLoader: ImageLoader

    override val workManagerConfiguration: Configuration
        get() = workManagerConfig

    override fun newImageLoader(): ImageLoader = imageLoader
}
