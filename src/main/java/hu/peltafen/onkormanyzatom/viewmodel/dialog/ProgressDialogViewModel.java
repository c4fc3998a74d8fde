/*
 * A view model for a progress dialog that holds only an observable title for binding, plus the
 * context it was built with.
 */
package hu.peltafen.onkormanyzatom.viewmodel.dialog;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;

public class ProgressDialogViewModel extends BaseObservable {

    public ObservableField<String> title;
    private Context context;

    public ProgressDialogViewModel(Context context,String title) {
        this.context= context;
        this.title = new ObservableField<>(title);
    }
}
