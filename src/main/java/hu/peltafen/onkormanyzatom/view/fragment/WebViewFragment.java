/*
 * Hosts a web page whose address is passed in the "URL" argument. getInstance reuses one static
 * fragment and replaces its arguments on every call, so the latest URL is loaded the next time the
 * view is created. Each onCreateView inflates the layout, creates a new WebViewViewModel with the
 * URL, and lets it configure the WebView. A screen view is sent to analytics only for one fixed
 * address.
 */
package hu.peltafen.onkormanyzatom.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import hu.peltafen.onkormanyzatom.ApplicationObject;
import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.databinding.FragmentWebviewBinding;
import hu.peltafen.onkormanyzatom.viewmodel.WebViewViewModel;

public class WebViewFragment extends Fragment {
    private FragmentWebviewBinding binding;
    private WebViewViewModel webViewViewModel;
    private static WebViewFragment webViewFragment;
    public static WebViewFragment getInstance(String url) {
        if (webViewFragment == null) {
            webViewFragment = new WebViewFragment();
        }
        Bundle args = new Bundle();
        args.putString("URL", url);
        webViewFragment.setArguments(args);
        return webViewFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_webview, container, false);
        // getArguments must be non-null here, and getInstance guarantees this. If the "URL" key is
        // absent, url is null, and the check below handles that case.
        String url = getArguments().getString("URL");
        View view = binding.getRoot();
        webViewViewModel = new WebViewViewModel(getActivity(),url);
        binding.setViewModel(webViewViewModel);
        webViewViewModel.setUpWebView(binding.webfragmentWebview);
        // The null check comes before equals, and only an exact string match sends a hit. Any
        // other address loads without analytics.
        if(getActivity()!=null&&url!=null) {
            if (url.equals("https://lakoma.mexxa.hu/lakoma/indexmobil.html")) {
                ApplicationObject application = (ApplicationObject) getActivity().getApplication();
                Tracker mTracker = application.getDefaultTracker();
                mTracker.setScreenName("Ebédbefizetés főoldal");
                mTracker.send(new HitBuilders.ScreenViewBuilder().build());
            }
        }

        return view;

    }


}
