package com.evnetix.ttrss.in_app_update

/**
 * Free flavour stand-in for the store's in-app update service: no update is available.
 */
class InAppUpdateManager
