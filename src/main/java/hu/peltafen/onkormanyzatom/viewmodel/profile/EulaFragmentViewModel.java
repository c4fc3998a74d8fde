/*
 * Backs the EULA acceptance screen. eulaText is filled once in the constructor from a formatted
 * string resource holding the government name, and the accept and back buttons forward to the
 * hosting context's EulaListener.
 */
package hu.peltafen.onkormanyzatom.viewmodel.profile;

import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.manager.GovernmentManager;
import hu.peltafen.onkormanyzatom.viewmodel.BaseColorViewModel;

public class EulaFragmentViewModel extends BaseColorViewModel {

    public ObservableField<String> eulaText = new ObservableField<>("");
    private EulaListener mCallback;

    public EulaFragmentViewModel(Context mContext) {
        // The context must implement this class's EulaListener: this cast sits outside the try, so
        // any other context throws ClassCastException here and the view model is not created.
        mCallback = (EulaListener) mContext;
        // GovernmentManager must already hold government data, since its name is read here while
        // building the text.
        eulaText.set(mContext.getString(R.string.reqistration_gdpr_desc_formatted, GovernmentManager.getInstance().getGovernmentData().name));
        try {
            mCallback = (EulaListener) mContext;
        } catch (ClassCastException e) {
        }
    }

    public View.OnClickListener onEulaApplyClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallback != null) {
                    mCallback.onEulaAccepted();
                }
            }
        };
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
        void onEulaAccepted();

        void onBackClick();
    }
}
