/*
 * Shows one legal document, chosen by a string key, in a transparent WebView with an optional
 * header. getInstance stores the key and the header flag as arguments. onCreateView reads them,
 * builds the view model with the key, and 350 ms later asks it to load the text and resumes the
 * WebView. onPause and onDestroyView pause and then destroy the WebView.
 */
package hu.peltafen.onkormanyzatom.view.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.databinding.FragmentEulaDetailBinding;
import hu.peltafen.onkormanyzatom.viewmodel.profile.EulaDetailFragmentViewModel;

public class EulaDetailFragment extends Fragment {

    private FragmentEulaDetailBinding binding;
    /**
     * Document key passed to the view model. It becomes "privacy" when the arguments lack the key
     * and stays empty when there are no arguments.
     */
    private String witch = "";
    private EulaDetailFragmentViewModel viewModel;
    /**
     * Holds the most recently created instance; each getInstance call replaces it.
     */
    private static EulaDetailFragment eulaDetailFragment;
    private boolean header;

    public EulaDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Values go into arguments, which the framework restores when it recreates the fragment.
     */
    public static EulaDetailFragment getInstance(String witch, boolean shownHeader) {
        eulaDetailFragment = new EulaDetailFragment();
        Bundle b = new Bundle();
        b.putString("WITCH", witch);
        b.putBoolean("HEADER", shownHeader);
        eulaDetailFragment.setArguments(b);
        return eulaDetailFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_eula_detail, container, false);

        //getarguments
        Bundle b = this.getArguments();
        if (b != null) {
            this.witch = b.getString("WITCH", "privacy");
            this.header = b.getBoolean("HEADER", false);
        }

        this.viewModel = new EulaDetailFragmentViewModel(this.getActivity(), this.witch);

        if (this.header) {
            this.binding.headerContainer.setVisibility(View.VISIBLE);
        } else {
            this.binding.headerContainer.setVisibility(View.GONE);
        }

        this.binding.setViewModel(this.viewModel);
        this.binding.eulaWebview.setBackgroundColor(Color.TRANSPARENT);
        // With a plain WebViewClient set, links open inside this WebView instead of being handed
        // to another app.
        this.binding.eulaWebview.setWebViewClient(new WebViewClient() {
        });

        // The delayed task uses binding and viewModel as they are at the moment it runs, 350 ms
        // later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.setGdprText();
                binding.eulaWebview.onResume();
            }
        }, 350);

        return this.binding.getRoot();
    }

    @Override
    public void onPause() {
        this.binding.eulaWebview.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed before the view hierarchy is released.
        this.binding.eulaWebview.destroy();
        super.onDestroyView();
    }
}
