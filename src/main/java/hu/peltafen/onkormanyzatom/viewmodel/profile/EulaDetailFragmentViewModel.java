/*
 * Backs a screen that shows either the privacy policy or the EULA of the current government,
 * chosen by the string passed in: exactly "privacy" selects the policy, and any other value
 * selects the EULA. The constructor sets only the title. setGdprText must be called afterwards to
 * fill eulaText from GovernmentManager data. Back clicks reach the hosting context only when it
 * implements EulaListener.
 */
package hu.peltafen.onkormanyzatom.viewmodel.profile;

import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;

import hu.peltafen.onkormanyzatom.ApplicationObject;
import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.manager.GovernmentManager;
import hu.peltafen.onkormanyzatom.viewmodel.BaseColorViewModel;

public class EulaDetailFragmentViewModel extends BaseColorViewModel {

    public String witch;

    public ObservableField<String> eulaText = new ObservableField<>("");
    public ObservableField<String> title = new ObservableField<>("");

    private EulaListener mCallback;

    public EulaDetailFragmentViewModel(Context context, String fragmentBundle) {

        try {
            // If the context does not implement EulaListener, the cast throws, mCallback stays
            // null and back clicks are ignored.
            mCallback = (EulaListener) context;
        } catch (ClassCastException e) {
        }
        this.witch = fragmentBundle;

        // fragmentBundle must not be null, since equals is called on it; the check is
        // case-sensitive, so "Privacy" gets the EULA title.
        if (witch.equals("privacy")) {
            title.set(ApplicationObject.getContext().getString(R.string.policity_title));
        } else {
            title.set(ApplicationObject.getContext().getString(R.string.eula_title));
        }
    }

    public void setGdprText() {
        if (witch.equals("privacy")) {
            eulaText.set(GovernmentManager.getInstance().getGovernmentData().privacyPolicyText);
        } else {
            eulaText.set(GovernmentManager.getInstance().getGovernmentData().eulaText);
        }
    }

    public View.OnClickListener onBackClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallback != null) {
                    mCallback.onBackClick();
                }
            }
        };
    }

    public interface EulaListener {
        void onBackClick();
    }
}
