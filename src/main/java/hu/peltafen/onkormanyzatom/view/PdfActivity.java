/*
 * Shows a document whose address comes from the "URL" intent extra, handing it to a PdfViewModel
 * bound to activity_pdf, and tints the status bar and toolbar with the council's navigation bar
 * color.
 */
package hu.peltafen.onkormanyzatom.view;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.databinding.ActivityPdfBinding;
import hu.peltafen.onkormanyzatom.manager.GovernmentManager;
import hu.peltafen.onkormanyzatom.viewmodel.publication.PdfViewModel;

public class PdfActivity extends AppCompatActivity {

    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor(GovernmentManager.getColors().realmGet$navigationBarColor()));
        }

        if (getIntent() != null) {
            // url stays null when there is no intent or the extra is missing, and the view model
            // receives null.
            url = getIntent().getStringExtra("URL");
        }

        ActivityPdfBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf);
        PdfViewModel viewModel = new PdfViewModel(this, url);
        binding.setViewModel(viewModel);
        binding.toolbarLayout.setBackgroundColor(Color.parseColor(GovernmentManager.getColors().realmGet$navigationBarColor()));
    }

    @Override
    public void onBackPressed() {
        // Back finishes the activity directly instead of popping fragments.
        finish();
    }
}
