package com.evnetix.ttrss.webapi

/** An error answered by the server (status != 0), such as "LOGIN_ERROR" or "NOT_LOGGED_IN". */
class ApiException(val error: String) : Exception(error)
