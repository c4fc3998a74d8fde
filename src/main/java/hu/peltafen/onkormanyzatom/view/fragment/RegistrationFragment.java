/*
 * Shows the registration form bound to a RegistrationViewModel and loads the login logo into it
 * with Picasso. getInstance returns one shared static fragment, while newInstance creates a new
 * fragment on each call. The view model is created once per fragment and kept when the view is
 * recreated. It receives the root of the first inflated layout, and onEulaAccepted starts
 * registration through it.
 */
package hu.peltafen.onkormanyzatom.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.databinding.FragmentRegistrationBinding;
import hu.peltafen.onkormanyzatom.manager.ImageManager;
import hu.peltafen.onkormanyzatom.viewmodel.profile.RegistrationViewModel;

public class RegistrationFragment extends Fragment {
    private FragmentRegistrationBinding binding;
    private static RegistrationFragment registrationFragment;
    private RegistrationViewModel registrationViewModel;
    public static RegistrationFragment getInstance() {
        if (registrationFragment == null) {
            registrationFragment = new RegistrationFragment();
        }
        return registrationFragment;
    }
    public static RegistrationFragment newInstance() {

        return new RegistrationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_registration, container, false);
        // The first view model is reused on later onCreateView calls, so it keeps the root view it
        // was given the first time.
        if(registrationViewModel==null){
            registrationViewModel=new RegistrationViewModel(getActivity(), binding.getRoot());
        }
        binding.setViewModel(registrationViewModel);
        Picasso.with(getActivity()).load(ImageManager.getInstance().getImageFile("loginLogo")).into(binding.loginLogoImage);
        // onCreateView therefore needs a non-null container, because it calls
        // setFocusableInTouchMode on the container directly.
        container.setFocusableInTouchMode(true);
        return binding.getRoot();
    }

    /**
     * This can only be called after onCreateView has run, because registrationViewModel is created
     * there.
     */
    public void onEulaAccepted() {
        registrationViewModel.registration();
    }
}
