package com.evnetix.ttrss.background_job

/** The module of the background jobs; the WorkManager configuration it gives is built by the singleton component. */
abstract class BackgroundJobsModule {
    companion object
}
