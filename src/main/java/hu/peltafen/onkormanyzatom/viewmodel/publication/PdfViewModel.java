package hu.peltafen.onkormanyzatom.viewmodel.publication;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.view.PdfActivity;
import hu.peltafen.onkormanyzatom.view.fragment.WebViewFragment;
import hu.peltafen.onkormanyzatom.viewmodel.BaseColorViewModel;

/**
 * The view model for the PDF document container layout.
 *
 */
public class PdfViewModel extends BaseColorViewModel {

    private Context context;
    private String url;

    public PdfViewModel(Context context, String url) {
        this.context = context;
        this.url = url;

        // add the PDF fragment to the activity
        addPdfFragment();
    }

    /**
     * Add the PDF fragment to the activity.
     */
    public void addPdfFragment() {
        // The context must be a PdfActivity; any other Context throws ClassCastException here,
        // including from the constructor.
        FragmentManager fm = ((PdfActivity) context).getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_up, R.anim.slide_in_up, R.anim
                .slide_out_up);
        // Replace with a fixed tag keeps at most one fragment in the container, and the tag lets
        // it be found again with findFragmentByTag.
        ft.replace(R.id.web_container_layout, WebViewFragment.getInstance(url), "PdfFragment");
        // Adding to the back stack lets Back reverse the transaction with the reversed slide
        // animations.
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Set a click listener on a back button.
     *
     * @return the on click listener
     */
    public View.OnClickListener onBackClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PdfActivity) context).finish();
            }
        };
    }
}
