package app.symptoms

/** Implemented by the host of the status pages: moves the pager on when a page's time is up. */
interface StatusListener {
    fun navigateToPage(currentItem: Int)
}
