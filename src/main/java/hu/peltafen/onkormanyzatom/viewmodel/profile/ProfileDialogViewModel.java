/*
 * Backs a small edit dialog for one profile value. The constructor fills the title from the chosen
 * ProfileInfoType and the text from the current value, and the click listener turns an OK press
 * into a listener call. For GENDER the value comes from a spinner wired by setGenderAdapter, so
 * that call must come before OK is pressed; for other types it comes from the bound info text. The
 * show listener opens the soft keyboard on the EditText passed to setEditTextToFocus, if one was
 * set.
 */
package hu.peltafen.onkormanyzatom.viewmodel.profile;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import hu.peltafen.onkormanyzatom.R;

public class ProfileDialogViewModel extends BaseObservable {
    public enum ProfileInfoType {
        /**
         * Each constant passes the same string resource as both label and hint, so get and getHint
         * return the same text.
         */
        BIRTHPLACE(R.string.birthplace, R.string.birthplace),
        GENDER(R.string.gender, R.string.gender),
        STREET(R.string.street, R.string.street);

        @StringRes
        private int infoText;
        @StringRes
        private int infoHint;

        ProfileInfoType(int info, int hint) {
            this.infoText = info;
            this.infoHint = hint;
        }

        public String get(Context c) {
            return c.getString(infoText);
        }

        public String getHint(Context c) {
            return c.getString(infoHint);
        }
    }

    private Context context;
    public ObservableField<String> infoTitle = new ObservableField<>("");
    public ObservableField<String> info = new ObservableField<>("");
    private ProfileInfoType infoType;
    private ProfileInfoListener infoListener;
    private Spinner genderSpinner;
    private EditText editTextToFocus;

    public interface ProfileInfoListener {
        void infoSet(String info);

        void cancel();
    }

    public ProfileDialogViewModel(Context context, ProfileInfoType infoType, ProfileInfoListener listener, String value) {
        this.context = context;
        this.infoType = infoType;
        this.infoListener = listener;
        infoTitle.set(infoType.get(context));
        // A null or empty value becomes "", so info starts as a real string that the equals call
        // in onOkClicked can work on.
        info.set((TextUtils.isEmpty(value)) ? "" : value);
    }

    public void setGenderAdapter(Spinner genderAdapter) {
        genderSpinner = genderAdapter;
        // Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context,
                R.array.gender_string_array,
                android.R.layout.simple_spinner_item);
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        genderSpinner.setAdapter(adapter);
        // The first array entry is preselected whatever value the constructor received; false
        // skips the selection animation.
        genderSpinner.setSelection(0, false);
    }

    public View.OnClickListener onClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, every click is ignored.
                if (infoListener != null) {
                    switch (v.getId()) {
                        case R.id.btn_cancel:
                            infoListener.cancel();
                            break;
                        case R.id.btn_ok:
                            // OK reports the value first and then also calls cancel, so the
                            // listener sees infoSet followed by cancel. Any other id, including an
                            // unknown one, only calls cancel.
                            onOkClicked();
                            infoListener.cancel();
                            break;
                        default:
                            infoListener.cancel();
                            break;
                    }

                }
            }
        };


    }

    private void onOkClicked() {
        if (infoType == ProfileInfoType.GENDER) {
            // The stored value is the array entry at the spinner position; for example, position 1
            // yields the second entry of the gender array. genderSpinner stays null until
            // setGenderAdapter runs.
            infoListener.infoSet(context.getResources().getStringArray(R.array.gender_string_array)[genderSpinner.getSelectedItemPosition()]);
        } else {
            // Text equal to the type's own label counts as no input, so infoSet is skipped and the
            // dialog closes with cancel alone.
            if (info.get().equals(infoType.get(context))) {
                return;
            }
            infoListener.infoSet(info.get());
        }
    }

    public void setEditTextToFocus(EditText rootProfileDialogInfo) {
        this.editTextToFocus = rootProfileDialogInfo;
    }


    public DialogInterface.OnShowListener getOnShowListener() {
        return new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                openKeyboardIfNeeded();
            }
        };
    }

    public void openKeyboardIfNeeded() {
        if (editTextToFocus != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT asks for the keyboard without forcing it. The cursor is then put after
            // the last character; for example, the text "abc" places it at index 3.
            imm.showSoftInput(editTextToFocus, InputMethodManager.SHOW_IMPLICIT);
            editTextToFocus.setSelection(editTextToFocus.getText().toString().length());
        }
    }
}
