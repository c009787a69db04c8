/*
 * Makes ReviewManagerFactory.create return a FakeReviewManager for the given context, so review
 * requests in tests complete without the store's service.
 */
package panasonic.smart.tv.remote;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test-side stand-in for the Play Store's review service, which Robolectric lacks: the factory
 * answers with the library's own FakeReviewManager, whose request and launch succeed.
 */
@Implements(ReviewManagerFactory.class)
public class ShadowReviewManagerFactory {

    @Implementation
    public static ReviewManager create(Context context) {
        // A new manager is built on every call, so none is shared between callers.
        return new FakeReviewManager(context);
    }
}
