package com.evnetix.ttrss.core

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evnetix.geekdroid.dagger.DaggerDelegateFragmentFactory

open class BaseActivity : AppCompatActivity() {
    @JvmField
    var daggerDelegateFragmentFactory: DaggerDelegateFragmentFactory? = null

    open fun inject() {
    }

    /**
     * super.onCreate restores the saved fragments, so the activity is injected and its fragment
     * factory installed before it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        daggerDelegateFragmentFactory?.let { supportFragmentManager.fragmentFactory = it }
        super.onCreate(savedInstanceState)
    }
}
