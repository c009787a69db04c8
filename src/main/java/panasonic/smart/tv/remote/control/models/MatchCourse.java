package panasonic.smart.tv.remote.control.models;

/**
 * A course tapped in a scroll pager, handed to MatchCourseClickListener.
 */
public class MatchCourse {
}
