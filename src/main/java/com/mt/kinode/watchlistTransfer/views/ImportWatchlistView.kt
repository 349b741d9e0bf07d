/*
 * Declares what the import screen must show: the import question with its four counts, and a
 * success dialog.
 */
package com.mt.kinode.watchlistTransfer.views

/**
 * The import screen as the presenter sees it.
 */
interface ImportWatchlistView {
    /**
     * Asks whether to import: the diffs count the old phone's items that this phone lacks, the
     * duplicates those it already has.
     */
    fun showTransferDialog(moviesDiff: Int, tvShowsDiff: Int, moviesDuplicate: Int, tvShowsDuplicate: Int)

    fun showTransferSuccessDialog()
}
