/*
 * Stand-in for BRV (com.github.liangjingkanji:BRV, not served): which way a DefaultDecoration divides.
 */
package com.drake.brv.annotaion

enum class DividerOrientation {
    /** Lines between the rows of a vertical list. */
    HORIZONTAL,

    /** Lines between the columns of a horizontal list. */
    VERTICAL,

    /** Lines between both the rows and the columns of a grid. */
    GRID,
}
