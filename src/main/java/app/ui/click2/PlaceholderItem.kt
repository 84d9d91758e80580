package app.ui.click2

/**
 * The row shown in place of results when there are none.
 */
class PlaceholderItem
