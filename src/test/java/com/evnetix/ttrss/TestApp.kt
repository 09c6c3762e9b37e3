package com.evnetix.ttrss

import androidx.test.core.app.ApplicationProvider

/** The app as Robolectric starts it from the manifest, and its singleton component. */
fun app(): Application = ApplicationProvider.getApplicationContext()

fun singleton() = app().generatedComponent() as `DaggerApplication_HiltComponents_SingletonC$SingletonCImpl`
