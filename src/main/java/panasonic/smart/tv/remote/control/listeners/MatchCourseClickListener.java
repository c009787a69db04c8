/*
 * Callback for clicks on scroll pager items, passing the clicked MatchCourse and its ImageView.
 */
package panasonic.smart.tv.remote.control.listeners;

import android.widget.ImageView;

import panasonic.smart.tv.remote.control.models.MatchCourse;

public interface MatchCourseClickListener {
    void onScrollPagerItemClick(MatchCourse course, ImageView courseImage);
}
