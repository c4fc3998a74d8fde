/*
 * Shows a questionnaire as swipeable pages. onCreate reads the questionnaire id, description,
 * result flag and question list from the intent extras. It pads the list with an optional intro
 * page and a closing page, then gives that same padded list to both the pager view model and the
 * inner adapter. For each position the adapter builds an intro, closing or question fragment, and
 * on every page change it reports position and count to the view model. Navigation, send and
 * reject callbacks from the view models move the pager or finish the activity, and every page
 * index counts the placeholder pages.
 */
package hu.peltafen.onkormanyzatom.view.detail;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.common.DialogHelper;
import hu.peltafen.onkormanyzatom.databinding.ActivityQuestionPagerBinding;
import hu.peltafen.onkormanyzatom.manager.GovernmentManager;
import hu.peltafen.onkormanyzatom.model.Question;
import hu.peltafen.onkormanyzatom.view.fragment.QuestionFinalPageFragment;
import hu.peltafen.onkormanyzatom.view.fragment.QuestionFirstPageFragment;
import hu.peltafen.onkormanyzatom.view.fragment.QuestionFragment;
import hu.peltafen.onkormanyzatom.viewmodel.dialog.DialogViewModel;
import hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionFinalPageViewModel;
import hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionPagerViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Questionnaire response view pager container activity
 */
public class QuestionPagerActivity extends AppCompatActivity implements QuestionPagerViewModel.DataListener, QuestionFinalPageViewModel.CallbackListener {
    private ActivityQuestionPagerBinding binding;
    private QuestionPagerViewModel questionnaireDetailViewModel;

    private int questionnaireId;
    private String questionnaireDescription;
    /**
     * Questions padded with placeholder entries for the intro and closing pages. Stays null when
     * the extras are missing or hold no question list.
     */
    private List<Question> questions;
    /**
     * Read from the IS_RESULT extra (false when absent) and passed unchanged to each question
     * fragment.
     */
    private boolean isQuestionnaireResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor exists only from API 21, so older devices keep the default bar. The
        // color string from GovernmentManager must be in a format Color.parseColor accepts, or it
        // throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(Color.parseColor(GovernmentManager.getColors().realmGet$navigationBarColor()));
        }

        Intent intent = this.getIntent();

        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Missing keys fall back to Bundle defaults: 0, null and false.
            this.questionnaireId = bundle.getInt("QUESTIONNAIRE_ID");
            this.questionnaireDescription = bundle.getString("DESC");
            this.isQuestionnaireResult = bundle.getBoolean("IS_RESULT");
            // Unchecked cast; the list must have been stored as a Serializable under this key.
            List<Question> q = (List<Question>) bundle.getSerializable("QUESTIONS");
            // add first page and last page
            if (q != null) {
                this.questions = new ArrayList<>();
                // add first page
                if (!TextUtils.isEmpty(this.questionnaireDescription)) {
                    this.questions.add(new Question());
                }
                this.questions.addAll(q);
                // add last page for save button
                this.questions.add(new Question());
            }
        }
        // View layout setup
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_question_pager);
        // The view model receives the padded list, and onSendClick uses the index it returns
        // directly as a pager position.
        this.questionnaireDetailViewModel = new QuestionPagerViewModel(this, this.questionnaireId, this.questions, this);
        this.binding.setViewModel(this.questionnaireDetailViewModel);
        // create view pager adapter
        ScreenSlidePagerAdapter pagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager());
        this.binding.viewPager.setAdapter(pagerAdapter);
        this.binding.indicator.setViewPager(this.binding.viewPager);
    }

    /**
     * Hides the soft keyboard attached to the given view's window. Does nothing if the input
     * method service lookup returns null.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        if(null != inputMethodManager) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Navigate back to last view pager page
     */
    @Override
    public void onNavBackClick() {
        // On the first page this asks for item -1, which ViewPager clamps to 0.
        this.binding.viewPager.setCurrentItem(this.binding.viewPager.getCurrentItem() - 1, true);
    }

    /**
     * Navigate forward to next view pager page
     */
    @Override
    public void onNavNextClick() {
        // On the last page the requested index equals the count, which ViewPager clamps to the
        // last page.
        this.binding.viewPager.setCurrentItem(this.binding.viewPager.getCurrentItem() + 1, true);
    }

    /**
     * Click listener on send button on final page
     */
    @Override
    public void onSendClick() {
        // validateAnswers returns -1 when no mandatory answer is missing, otherwise a page index.
        // When it returns -1 this method does nothing further.
        int noAnswerPos = this.questionnaireDetailViewModel.validateAnswers();
        if (noAnswerPos != -1) {
            DialogHelper.createDialog(this,
                    getString(R.string.warning),
                    getString(R.string.questionaire_ismandantory_missing),
                    new DialogViewModel.DialogListener() {
                        @Override
                        public void onOkClicked() {
                            // OK and Cancel both jump straight to the page with the missing
                            // answer, without smooth scrolling.
                            QuestionPagerActivity.this.binding.viewPager.setCurrentItem(noAnswerPos);
                        }

                        @Override
                        public void onCancelClicked() {
                            QuestionPagerActivity.this.binding.viewPager.setCurrentItem(noAnswerPos);
                        }
                    }
            );
        }
    }

    /**
     * Click listener for rejection
     */
    @Override
    public void onRejectClick() {
        this.finish();
    }

    /**
     * Adapter for view pager in container activity
     */
    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        /**
         * FragmentStatePagerAdapter calls getItem only when it needs to create a page fragment,
         * not on every swipe.
         */
        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The keyboard is closed whenever a page fragment is built.
            QuestionPagerActivity.this.hideKeyboard(QuestionPagerActivity.this.binding.viewPager);

            if (position == 0 && !TextUtils.isEmpty(QuestionPagerActivity.this.questionnaireDescription)) {
                return QuestionFirstPageFragment.getInstance(QuestionPagerActivity.this.questionnaireDescription);
            }

            // The last index always holds the closing placeholder. When the list holds only that
            // entry (no description, no questions), position 0 reaches this check and gets the
            // closing page.
            if (position == QuestionPagerActivity.this.questions.size() - 1) {
                return QuestionFinalPageFragment.getInstance();
            }

            // The remaining positions hold real questions, because both placeholders are handled
            // above.
            return QuestionFragment.newInstance(
                    QuestionPagerActivity.this.questions.get(position),
                    QuestionPagerActivity.this.isQuestionnaireResult);
        }

        /**
         * Updates the navigation views when the current view pager page has changed
         * @param container container
         * @param position page current position
         * @param object setted object (view)
         */
        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);

            // Passes a one-based page number, so position 2 of 5 pages becomes (3, 5).
            QuestionPagerActivity.this.questionnaireDetailViewModel.setNaviViews(position + 1, QuestionPagerActivity.this.binding.viewPager.getAdapter().getCount());
            // The keyboard is hidden when the first or the last page becomes current; with 5 pages
            // that means positions 0 and 4.
            if(position == 0 || position+1 == QuestionPagerActivity.this.binding.viewPager.getAdapter().getCount()) {
                QuestionPagerActivity.this.hideKeyboard(QuestionPagerActivity.this.binding.viewPager);
            }
        }

        @Override
        public int getCount() {
            // The count includes the placeholder pages.
            return QuestionPagerActivity.this.questions.size();
        }
    }
}
