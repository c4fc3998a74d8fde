/*
 * Shows a list of city cards in a cancelable dialog with no title bar. The caller assigns the
 * public cityCards list before the dialog is first created. onCreateDialog builds a data-bound
 * layout, passes that list to a view model and a recycler adapter, and makes the cancel button
 * dismiss the dialog. The list is saved as a serializable copy and restored when the system
 * recreates the dialog.
 */
package hu.peltafen.onkormanyzatom.view.fragment;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.databinding.FragmentCityCardPoiBinding;
import hu.peltafen.onkormanyzatom.model.CityCard;
import hu.peltafen.onkormanyzatom.view.adapter.CityCardRecyclerAdapter;
import hu.peltafen.onkormanyzatom.viewmodel.citycard.CityCardPoiFragmentViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Single city card POI detail
 */
public class CityCardPoiFragment extends DialogFragment {
    /**
     * Key under which the card list is kept in the saved state.
     */
    private static final String CITY_CARDS = "CITY_CARDS";

    /**
     * Must be set before the dialog is first created; the same list feeds both the view model and
     * the adapter, and it is kept in the saved state.
     */
    public List<CityCard> cityCards;


    public CityCardPoiFragment() {
        // Required empty public constructor
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A dialog the system recreates gets its list back from the saved state.
        if (savedInstanceState != null) {
            cityCards = (List<CityCard>) savedInstanceState.getSerializable(CITY_CARDS);
        }
        final Dialog dialog = new Dialog(getActivity());
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // requestFeature has to run before setContentView, or Android throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        FragmentCityCardPoiBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_city_card_poi, null, false);
        View view = binding.getRoot();
        CityCardPoiFragmentViewModel viewModel = new CityCardPoiFragmentViewModel(getActivity(), this.cityCards);
        binding.setViewModel(viewModel);
        dialog.setContentView(view);
        // Both a tap outside and the back button close the dialog.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        binding.resultPoiCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.resultPoiRecyclerView.setLayoutManager(linearLayoutManager);
        // Marks the recycler's size as independent of its adapter's contents.
        binding.resultPoiRecyclerView.setHasFixedSize(true);
        binding.resultPoiRecyclerView.setAdapter(new CityCardRecyclerAdapter(getActivity(), cityCards));
        dialog.show();

        return dialog;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copying into an ArrayList keeps the value Serializable whatever List type was assigned.
        // The copy constructor requires cityCards to be non-null.
        outState.putSerializable(CITY_CARDS, new ArrayList<>(cityCards));
    }
}
