/*
 * Inflates the profile data layout and binds a new ProfileDataViewModel, built on the host
 * activity, to it; the bindings and the view model do the editing.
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
import hu.peltafen.onkormanyzatom.databinding.FragmentProfileDataBinding;
import hu.peltafen.onkormanyzatom.viewmodel.profile.ProfileDataViewModel;

/**
 * Birth date, birthplace, gender and street of the user, each edited in a dialog.
 */
public class ProfileDataFragment extends Fragment {

    /**
     * A new instance each time, so it can be added again while an earlier one is on the back stack.
     */
    public static ProfileDataFragment getInstance() {
        return new ProfileDataFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentProfileDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_data, container, false);
        // A new view model for every view, so nothing carries over from an earlier one.
        binding.setViewModel(new ProfileDataViewModel(getActivity()));
        return binding.getRoot();
    }
}
