package panasonic.smart.tv.remote.control.models;

/**
 * A card tapped in a course list, handed to CoursesItemClickListener.
 */
public class CourseCard {
}
