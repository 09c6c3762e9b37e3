package com.evnetix.ttrss.core

/**
 * Module of the Android framework services; the singleton component builds them itself
 * (AccountManager, PowerManager, ConnectivityManager, PackageManager, NetworkSecurityPolicy).
 */
class AndroidFrameworkModule
