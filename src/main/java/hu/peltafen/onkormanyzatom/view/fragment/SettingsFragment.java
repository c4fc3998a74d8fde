/*
 * Shows the settings screen. Each onCreateView inflates the layout, binds a new SettingsViewModel,
 * and sets the email switch from the value stored in PrefManager. Changes the user then makes to
 * the switch are forwarded to the view model through regEmailMessage. getInstance reuses one
 * static fragment, and each view creation sends a screen view to the analytics tracker while the
 * fragment is attached.
 */
package hu.peltafen.onkormanyzatom.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import hu.peltafen.onkormanyzatom.ApplicationObject;
import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.databinding.FragmentSettingsBinding;
import hu.peltafen.onkormanyzatom.manager.PrefManager;
import hu.peltafen.onkormanyzatom.viewmodel.SettingsViewModel;

public class SettingsFragment extends Fragment {
    private static SettingsFragment settingsFragment;
    private SettingsViewModel settingsViewModel;
    private FragmentSettingsBinding binding;


    public static SettingsFragment getInstance() {
        if (settingsFragment == null) {
            settingsFragment = new SettingsFragment();
        }
        return settingsFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_settings, container, false);
        settingsViewModel = new SettingsViewModel(getActivity());
        binding.setViewModel(settingsViewModel);

        // The listener is removed before setChecked so that loading the stored value does not call
        // regEmailMessage. For example, with a stored true, setChecked(true) reports nothing, and
        // a later user switch-off calls regEmailMessage(false).
        binding.emailSwitch.setOnCheckedChangeListener(null);
        binding.emailSwitch.setChecked(PrefManager.getInstance().getEmailMessage());
        binding.emailSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                settingsViewModel.regEmailMessage(isChecked);
            }
        });
        // The tracker is taken from the ApplicationObject, so this cast needs the app's
        // Application to be that class.
        if(getActivity()!=null){
            ApplicationObject application = (ApplicationObject) getActivity().getApplication();
            Tracker mTracker = application.getDefaultTracker();
            mTracker.setScreenName("Beállítások főoldal");
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        }

        return binding.getRoot();

    }
}
