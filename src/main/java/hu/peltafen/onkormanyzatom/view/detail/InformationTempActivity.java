/*
 * Shows a single Information.SubInfoItem passed in the intent under "INFORMATION", tinting the
 * status bar with the government's navigation bar color and binding an InformationSubItemViewModel
 * to the layout. The view model receives the sub-item, a null third argument and the toolbar
 * layout, and the flow text is then set to white.
 */
package hu.peltafen.onkormanyzatom.view.detail;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.databinding.ActivityInformationTempBinding;
import hu.peltafen.onkormanyzatom.manager.GovernmentManager;
import hu.peltafen.onkormanyzatom.model.Information;
import hu.peltafen.onkormanyzatom.viewmodel.information.InformationSubItemViewModel;

public class InformationTempActivity extends AppCompatActivity {

    private Information.SubInfoItem information;

    private ActivityInformationTempBinding binding;

    private InformationSubItemViewModel informationDetailViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_temp);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // Lollipop+ Android
            getWindow().setStatusBarColor(Color.parseColor(GovernmentManager.getColors().realmGet$navigationBarColor()));
        }

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // A missing extras bundle leaves information null, and that null is what the view
            // model receives.
            information = (Information.SubInfoItem) bundle.getSerializable("INFORMATION");
        }

        // DataBindingUtil inflates the layout and returns the binding whose views are used below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_information_temp);
        // The toolbar layout from the binding is handed to the view model, so binding must be set
        // first.
        informationDetailViewModel = new InformationSubItemViewModel(this, information, null, binding.toolbarLayout);
        binding.setViewModel(informationDetailViewModel);

        // Textcolor
        binding.flowTextView.setTextColor(ContextCompat.getColor(this,R.color.white));

    }
}
