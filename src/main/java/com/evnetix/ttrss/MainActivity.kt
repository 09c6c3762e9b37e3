/*
 * An activity built on Hilt_MainActivity with argument 0 that adds nothing.
 */
package com.evnetix.ttrss

class MainActivity : Hilt_MainActivity(0)
