/*
 * Shows one Information item passed in the intent under "INFORMATION" and lists its sub-items in
 * an expandable RecyclerView inside a NestedScrollView. onCreate binds an
 * InformationDetailViewModel, installs the adapter, and inserts the sub-items after 350 ms, while
 * a placeholder is hidden after 1000 ms. The adapter reports an item view through onScroll so the
 * activity can scroll it fully into view.
 */
package hu.peltafen.onkormanyzatom.view.detail;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.databinding.ActivityInformationDetailBinding;
import hu.peltafen.onkormanyzatom.manager.GovernmentManager;
import hu.peltafen.onkormanyzatom.model.Information;
import hu.peltafen.onkormanyzatom.view.adapter.InformationsExpandableRecyclerAdapter;
import hu.peltafen.onkormanyzatom.viewmodel.information.InformationDetailViewModel;

public class InformationDetailActivity extends AppCompatActivity implements InformationsExpandableRecyclerAdapter.OnScrollListener {

    private Information information;

    private ActivityInformationDetailBinding binding;

    private InformationDetailViewModel informationDetailViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // Lollipop+ Android
            getWindow().setStatusBarColor(Color.parseColor(GovernmentManager.getColors().realmGet$navigationBarColor()));
        }

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // A missing extras bundle leaves information null, and setItems later reads its
            // subInfoItems.
            information = (Information) bundle.getSerializable("INFORMATION");
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_information_detail);
        informationDetailViewModel = new InformationDetailViewModel(this, information);
        binding.setViewModel(informationDetailViewModel);

        setupRecyclerView(binding.infoRecyclerView);

        // Populate the list after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setItems();
            }
        }, 350);

    }

    private void setItems(){
        // A null or empty list leaves the adapter empty; otherwise all items are announced as
        // inserted from position 0, which lets the RecyclerView animate them in.
        if (information.subInfoItems != null && information.subInfoItems.size()>0){
            // The cast relies on setupRecyclerView having installed this adapter type, which
            // onCreate does before posting setItems.
            InformationsExpandableRecyclerAdapter adapter = (InformationsExpandableRecyclerAdapter) binding.infoRecyclerView.getAdapter();
            adapter.setSubInfoItems(information.subInfoItems);
            adapter.notifyItemRangeInserted(0, information.subInfoItems.size());
        }
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        // The activity is passed both as context and as the OnScrollListener the adapter calls
        // back.
        InformationsExpandableRecyclerAdapter adapter = new InformationsExpandableRecyclerAdapter(this, this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        // Gone placeholder
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.placeholder.setVisibility(View.GONE);
            }
        }, 1000);
    }

    @Override
    public void onScroll(int pos, View v) {
        // The bottom of the visible area is scrollY plus height: with scrollY 200 and height 800
        // it is 1000, so a view whose bottom is 1100 is partly hidden and requestChildFocus asks
        // the parent to bring it into view, while views already fully visible are left alone.
        if (binding.nestedScrollview.getScrollY() + binding.nestedScrollview.getHeight() < v.getBottom()) {
            v.getParent().requestChildFocus(v, v);
        }
    }
}
