package com.evnetix.ttrss.webapi

/** Base URL of a Tiny Tiny RSS server, ending with "/"; its JSON API is at apiUrl + "api/". */
data class ServerInformation(val apiUrl: String)
