/*
 * Inflates the profile layout and binds a new ProfileViewModel, built on the host activity, to it.
 * The fragment keeps no fields: each onCreateView builds its own binding and view model, and
 * MainViewModel pushes a fresh instance on every visit.
 */
package hu.peltafen.onkormanyzatom.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.databinding.FragmentProfileBinding;
import hu.peltafen.onkormanyzatom.viewmodel.profile.ProfileViewModel;

/**
 * The signed-in user's name, e-mail and picture, with the change-password and edit-data rows.
 */
public class ProfileFragment extends Fragment {

    /**
     * A new instance each time, so it can be added again while an earlier one is on the back stack.
     */
    public static ProfileFragment getInstance() {
        return new ProfileFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentProfileBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        // The view model reads the stored profile when built, so each view shows the current values.
        binding.setViewModel(new ProfileViewModel(getActivity()));
        return binding.getRoot();
    }
}
