/*
 * Checks every generated view binding named in BINDINGS by reflection. Each class is loaded by
 * name, and its static inflate(LayoutInflater) is called with an activity's inflater. Every public
 * instance field is then read as a View, must be non-null and must be the very view found under
 * the binding's root by its id.
 */
package panasonic.smart.tv.remote.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * Simple class names in panasonic.smart.tv.remote.databinding; a name that does not exist
     * fails the test with ClassNotFoundException.
     */
    private static final String[] BINDINGS = {
            "FragmentRemoteirBinding", "FragmentPanasonic2Binding", "FragmentPanasonic3Binding",
            "FragmentPanasonic4Binding", "FragmentPanasonic5Binding", "FragmentPanasonic6Binding",
            "FragmentPanasonic7Binding", "FragmentPanasonic8Binding", "FragmentPanasonic9Binding",
            "FragmentPanasonic10Binding", "FragmentPanasonic11Binding", "FragmentSecondBinding",
            "GridmenuBinding", "ItemCardBinding", "YoutubeItemBinding", "LayoutSwitchBinding",
            "ImageItemBinding"
    };

    /** Every binding inflates its layout, and each of its view fields lies under the root. */
    @Test
    public void everyBindingInflatesAndHandsBackItsViews() throws Exception {
        // A plain AppCompatActivity supplies the inflater; no app screen is needed.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        for (String name : BINDINGS) {
            Class<?> type = Class.forName("panasonic.smart.tv.remote.databinding." + name);
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class)
                    .invoke(null, inflater);
            View root = binding.getRoot();
            // getFields returns only public fields, and static ones are skipped. assertSame checks
            // identity, so a field whose id is repeated in the layout, where findViewById returns
            // a different view first, fails.
            for (Field field : type.getFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                View view = (View) field.get(binding);
                assertNotNull(name + "." + field.getName(), view);
                assertSame(name + "." + field.getName(), view, root.findViewById(view.getId()));
            }
        }
    }
}
