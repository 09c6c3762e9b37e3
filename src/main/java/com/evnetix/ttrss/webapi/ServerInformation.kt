package com.evnetix.ttrss.webapi

/** Base URL of a Tiny Tiny RSS server, ending with "/"; its JSON API is at serverUrl + "api/". */
data class ServerInformation(val serverUrl: String)
