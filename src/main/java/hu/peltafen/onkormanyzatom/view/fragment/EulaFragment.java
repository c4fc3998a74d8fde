/*
 * Shows the license agreement page in a transparent WebView and turns link taps into in-app
 * navigation. getInstance returns one shared instance, created on first use. The WebView client
 * intercepts every URL load: a URL containing "terms" or "privacy" opens the matching detail
 * fragment through the hosting LoginActivity, and every load, matched or not, is blocked.
 */
package hu.peltafen.onkormanyzatom.view.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.databinding.FragmentEulaBinding;
import hu.peltafen.onkormanyzatom.view.LoginActivity;
import hu.peltafen.onkormanyzatom.viewmodel.profile.EulaFragmentViewModel;

/**
 * End User License Agreement
 */
public class EulaFragment extends Fragment {

    private FragmentEulaBinding binding;
    private EulaFragmentViewModel viewModel;
    private static EulaFragment eulaFragment;

    public static EulaFragment getInstance() {
        if (eulaFragment == null) {
            eulaFragment = new EulaFragment();
        }
        return eulaFragment;
    }

    public EulaFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_eula, container, false);
        this.viewModel = new EulaFragmentViewModel(getActivity());
        this.binding.setViewModel(this.viewModel);
        this.binding.eulaWebview.setBackgroundColor(Color.TRANSPARENT);
        this.binding.eulaWebview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // "terms" is checked first, so a URL containing both words opens terms. The cast
                // requires the host to be a LoginActivity.
                if (url.contains("terms")) {
                    ((LoginActivity) getActivity()).addEulaDetailFragment("terms");
                } else if (url.contains("privacy")) {
                    ((LoginActivity) getActivity()).addEulaDetailFragment("privacy");

                }
                // Returning true cancels every load, so the WebView stays on the current page.
                return true;
            }
        });
        return this.binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
