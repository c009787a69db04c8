/*
 * Holds one inflated list-item layout, a LinearLayout root with an image and two text views, so
 * callers reach those views through typed fields instead of repeated lookups. Both inflate
 * overloads build the layout and pass it to bind, which finds each child by ID and creates the
 * holder; bind can also wrap a view that already exists.
 */
package panasonic.smart.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import panasonic.smart.tv.remote.R;

public final class YoutubeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imagePreview;

    @NonNull
    public final TextView tvNameAutor;

    @NonNull
    public final TextView tvNameVideo;

    private YoutubeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagePreview,
                               @NonNull TextView tvNameAutor, @NonNull TextView tvNameVideo) {
        this.rootView = rootView;
        this.imagePreview = imagePreview;
        this.tvNameAutor = tvNameAutor;
        this.tvNameVideo = tvNameVideo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YoutubeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout parameters are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YoutubeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Inflation never attaches, so the view is added by hand afterwards; parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.youtube_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YoutubeItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in order, and the first missing child leaves the block with id still set to
        // that child's ID. For example, if tv_name_autor is absent, the image is found, id becomes
        // R.id.tv_name_autor, and the exception below names that resource.
        missingId: {
            id = R.id.image_preview;
            ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
            if (imagePreview == null) {
                break missingId;
            }

            id = R.id.tv_name_autor;
            TextView tvNameAutor = ViewBindings.findChildViewById(rootView, id);
            if (tvNameAutor == null) {
                break missingId;
            }

            id = R.id.tv_name_video;
            TextView tvNameVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvNameVideo == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new YoutubeItemBinding((LinearLayout) rootView, imagePreview, tvNameAutor,
                    tvNameVideo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
