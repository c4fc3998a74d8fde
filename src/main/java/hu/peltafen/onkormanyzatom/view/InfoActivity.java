/*
 * Full-screen web page host. It colours the status bar and toolbar from GovernmentManager's
 * navigation bar colour, reads the URL extra, and hands it to a WebViewViewModel that configures
 * the layout's WebView.
 */
package hu.peltafen.onkormanyzatom.view;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.databinding.ActivityInfoBinding;
import hu.peltafen.onkormanyzatom.manager.GovernmentManager;
import hu.peltafen.onkormanyzatom.viewmodel.WebViewViewModel;

/**
 * Shows the web page passed in the "URL" extra (the council's info page) in a WebView.
 */
public class InfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStatusBarColor exists only from API 21, so older devices keep the theme colour;
        // Color.parseColor throws on a string it cannot parse.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor(GovernmentManager.getColors().realmGet$navigationBarColor()));
        }

        String url = "";
        // A missing intent or missing extra leaves the URL as an empty string rather than null.
        if (getIntent() != null && getIntent().getStringExtra("URL") != null) {
            url = getIntent().getStringExtra("URL");
        }

        ActivityInfoBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_info);
        WebViewViewModel viewModel = new WebViewViewModel(this, url);
        binding.setViewModel(viewModel);
        binding.toolbarInfo.setBackgroundColor(Color.parseColor(GovernmentManager.getColors().realmGet$navigationBarColor()));
        // Runs after setViewModel, once the binding has created infoWebview.
        viewModel.setUpWebView(binding.infoWebview);
    }
}
