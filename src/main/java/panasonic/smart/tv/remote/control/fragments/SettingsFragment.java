/*
 * Inflates the settings layout through view binding and fills its vertical list with a
 * SettingsAdapter over six titles taken from the string resources s1 to s6.
 */
package panasonic.smart.tv.remote.control.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import panasonic.smart.tv.remote.R;
import panasonic.smart.tv.remote.control.adapters.SettingsAdapter;
import panasonic.smart.tv.remote.databinding.FragmentSettingsBinding;

/**
 * The settings list: a premium row, then five items.
 */
public class SettingsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to container here; the fragment manager adds the returned view itself.
        FragmentSettingsBinding binding = FragmentSettingsBinding.inflate(inflater, container, false);
        // The array order is the order handed to the adapter.
        String[] titles = {getString(R.string.s1), getString(R.string.s2), getString(R.string.s3),
                getString(R.string.s4), getString(R.string.s5), getString(R.string.s6)};
        binding.recyclerSettings.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerSettings.setAdapter(new SettingsAdapter(requireActivity(), titles));
        return binding.getRoot();
    }
}
