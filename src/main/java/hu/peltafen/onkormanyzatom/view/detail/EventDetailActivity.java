/*
 * Shows one event from the "EVENT" extra through EventDetailViewModel, which receives the reminder
 * spinner and container views after binding and then sends a view statistic. Leaving the screen
 * goes through setResultAndFinish, so the caller always gets RESULT_EVENT with an IS_CHANGED flag,
 * and a back press reports no change.
 */
package hu.peltafen.onkormanyzatom.view.detail;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.databinding.ActivityEventDetailBinding;
import hu.peltafen.onkormanyzatom.manager.GovernmentManager;
import hu.peltafen.onkormanyzatom.model.Event;
import hu.peltafen.onkormanyzatom.viewmodel.event.EventDetailViewModel;

/**
 * Detail screen for one Event passed in the "EVENT" extra, with the RSVP and reminder picker.
 * EventsFragment starts it for result and reloads its lists on result code -9 with IS_CHANGED.
 */
public class EventDetailActivity extends AppCompatActivity {

    /**
     * Distinct from RESULT_OK (-1) and RESULT_CANCELED (0), so a caller can tell this screen's
     * answer apart from the standard codes.
     */
    public static final int RESULT_EVENT = -9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses the same council colour as the other detail screens, applied here directly because
        // this activity does not extend BaseDetailActivity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor(GovernmentManager.getColors().realmGet$navigationBarColor()));
        }

        Event event = null;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The event stays null when the extras are missing, and the view model then receives
            // null.
            event = (Event) bundle.getSerializable("EVENT");
        }

        ActivityEventDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_event_detail);
        EventDetailViewModel viewModel = new EventDetailViewModel(this, event);
        binding.setViewModel(viewModel);

        // The binding fields exist only after setContentView, so the view model gets these views
        // once the layout is inflated and bound.
        viewModel.setSpinner(binding.reminderSpinner);
        viewModel.setReminderContainer(binding.reminderSelectorContainer, binding.reminderSpinner, binding.blurryImage);
        viewModel.sendStat();
    }

    public void setResultAndFinish(boolean changed) {
        Intent data = new Intent();
        data.putExtra("IS_CHANGED", changed);
        setResult(RESULT_EVENT, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Replaces the default finish with one that still sets the result code, reporting no
        // change.
        setResultAndFinish(false);
    }
}
