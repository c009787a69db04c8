/*
 * Callback for clicks on dashboard course cards, passing the clicked CourseCard and its ImageView.
 */
package panasonic.smart.tv.remote.control.listeners;

import android.widget.ImageView;

import panasonic.smart.tv.remote.control.models.CourseCard;

public interface CoursesItemClickListener {
    void onDashboardCourseClick(CourseCard course, ImageView courseImage);
}
