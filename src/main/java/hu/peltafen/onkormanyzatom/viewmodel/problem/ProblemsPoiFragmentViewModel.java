/*
 * Holds the problems shown in a fragment and builds the fragment's title from their count once, at
 * construction.
 */
package hu.peltafen.onkormanyzatom.viewmodel.problem;

import android.content.Context;
import android.databinding.ObservableField;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.model.Problem;
import hu.peltafen.onkormanyzatom.viewmodel.BaseColorViewModel;

import java.util.List;

public class ProblemsPoiFragmentViewModel extends BaseColorViewModel {

    public ObservableField<String> fragmentTitle = new ObservableField<>("");


    public List<Problem> problems;
    private Context context;

    public ProblemsPoiFragmentViewModel(Context context, List<Problem> problems) {
        this.context = context;
        this.problems = problems;

        setUpLayout();
    }

    public void setUpLayout(){
        // Three problems give "3 " followed by the error_title string; problems must not be null,
        // and a later change to the list does not update the title until this method runs again.
        fragmentTitle.set(problems.size() + " " + context.getString(R.string.error_title));
    }
}
