/*
 * Lists a given set of problems in a title-less dialog. The caller assigns the public problems
 * field, and onCreateDialog hands that same list to both the view model bound to the layout and
 * the recycler adapter. The dialog closes through its cancel button, the back key or a touch
 * outside it.
 */
package hu.peltafen.onkormanyzatom.view.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.databinding.FragmentProblemPoiBinding;
import hu.peltafen.onkormanyzatom.model.Problem;
import hu.peltafen.onkormanyzatom.view.adapter.ProblemsRecyclerAdapter;
import hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemsPoiFragmentViewModel;

import java.util.List;

public class ProblemPoiFragment extends DialogFragment {

    /**
     * Read only in onCreateDialog, so it must be assigned before the dialog fragment is shown.
     */
    public List<Problem> problems;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final Dialog dialog = new Dialog(getActivity());

        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();

        // The no-title feature is requested before setContentView below, because window features
        // must be requested before content is added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // The view is inflated with no parent and attached later by setContentView on the dialog.
        FragmentProblemPoiBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_problem_poi, null, false);
        View view = binding.getRoot();

        ProblemsPoiFragmentViewModel problemsPoiFragmentViewModel = new ProblemsPoiFragmentViewModel(getActivity(), problems);
        binding.setViewModel(problemsPoiFragmentViewModel);

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        // Close the dialog with the cancel button
        binding.resultPoiCancelBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        binding.resultPoiRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Tells the RecyclerView that changes to its items do not change its own size, so it can
        // skip relayout of the list bounds.
        binding.resultPoiRecyclerView.setHasFixedSize(true);

        ProblemsRecyclerAdapter problemsRecyclerAdapter = new ProblemsRecyclerAdapter(getActivity(), problems);
        binding.resultPoiRecyclerView.setAdapter(problemsRecyclerAdapter);

        dialog.show();
        return dialog;
    }
}
