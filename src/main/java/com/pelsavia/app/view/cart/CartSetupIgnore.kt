package com.pelsavia.app.view.cart

// No-op String callback used during setup
internal object CartSetupIgnore : Function1<String, Unit> {
    /**
     * Every value passed in is dropped; nothing is recorded or forwarded.
     */
    override fun invoke(p1: String) {
    }
}
