/*
 * Assigns corner shapes to a list of rows so that runs of ordinary rows between headline or space
 * rows read as rounded boxes. addRoundedCornersByHeaders finds those runs and passes each to
 * addRoundedCorners, which makes a lone row BOTH, or else the first row TOP, the last BOTTOM and
 * the middle ones NONE. The two-argument overload sets one shape on every row. Shapes are written
 * into the rows in place.
 */
package com.fenritra.drugs.views.nextViews

class NextViewUtils {
    companion object {
        fun addRoundedCornersByHeaders(views: List<INextView>) {
            if (views.isEmpty()) {
                return
            }

            val firstView = views[0]
            
            if (views.size == 1) {
                if (firstView is HeadlineNextView || firstView is HeadlineWithButtonNextView) {
                    return
                }
                addRoundedCorners(views)
            } else if (views.size == 2) {
                if (firstView is HeadlineNextView || firstView is HeadlineWithButtonNextView) {
                    views[1].roundedCorners = NextViewRoundedCorners.BOTH
                }
            } else {
                var headerFound = false
                var boxStart = 0

                // Example: [Headline, A, B, Space, C]: i=0 sets boxStart=1; at i=3 the Space
                // closes A,B as TOP/BOTTOM; i=4 restarts the box at C, which as the last row
                // becomes BOTH.
                for (i in views.indices) {
                    val nextView = views[i]

                    // After each separator the next row opens a new box, starting after that row
                    // if it is itself a separator; the continue skips the separator check for it
                    // unless it is the last row.
                    if (!headerFound) {
                        if (nextView is HeadlineNextView || nextView is HeadlineWithButtonNextView || nextView is SpaceNextView) {
                            boxStart = i + 1
                        } else {
                            boxStart = i
                        }

                        if (i == views.size - 1) {
                            headerFound = true
                        } else {
                            headerFound = true
                            continue
                        }
                    }

                    if ((nextView is HeadlineNextView || nextView is HeadlineWithButtonNextView || nextView is SpaceNextView) && headerFound) {
                        // When the last row is a separator, boxStart is i + 1, and minOf keeps
                        // subList from getting a start past its end; the range is then empty.
                        addRoundedCorners(views.subList(minOf(boxStart, i), i))
                        headerFound = false
                    }

                    if (i == views.size - 1 && headerFound) {
                        addRoundedCorners(views.subList(boxStart, views.size))
                    }
                }
            }
        }

        fun addRoundedCorners(views: List<INextView>) {
            if (views.isEmpty()) {
                return
            }

            if (views.size == 1) {
                views[0].roundedCorners = NextViewRoundedCorners.BOTH
            } else if (views.size == 2) {
                views[0].roundedCorners = NextViewRoundedCorners.TOP
                views[1].roundedCorners = NextViewRoundedCorners.BOTTOM
            } else {
                views[0].roundedCorners = NextViewRoundedCorners.TOP
                views[views.size - 1].roundedCorners = NextViewRoundedCorners.BOTTOM
                for (i in 1 until views.size - 1) {
                    views[i].roundedCorners = NextViewRoundedCorners.NONE
                }
            }
        }

        fun addRoundedCorners(views: List<INextView>, roundedCornerPosition: NextViewRoundedCorners) {
            if (views.isEmpty()) {
                return
            }

            for (nextView in views) {
                nextView.roundedCorners = roundedCornerPosition
            }
        }
    }

}
