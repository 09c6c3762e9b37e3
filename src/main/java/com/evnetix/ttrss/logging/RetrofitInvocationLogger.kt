package com.evnetix.ttrss.logging

import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation
import timber.log.Timber

/** Logs which API method made each request, with the answer's HTTP code. */
class RetrofitInvocationLogger : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        request.tag(Invocation::class.java)?.let {
            Timber.d("%s.%s -> HTTP %d", it.method().declaringClass.simpleName, it.method().name, response.code)
        }
        return response
    }
}
