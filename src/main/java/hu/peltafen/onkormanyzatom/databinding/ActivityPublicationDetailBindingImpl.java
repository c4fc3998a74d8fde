/*
 * Connects a PublicationDetailViewModel to the publication detail views and keeps them in step
 * through an eight-bit dirty mask. The constructor maps twenty views, hands them to the base class
 * and calls invalidateAll, so the first pass binds everything. After that, setViewModel and the
 * observable callbacks routed through onFieldChange only set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the mask, re-reads only the view model members
 * whose bits are set, re-registers the five observed objects and writes the values to the views.
 * After construction, every read and write of mDirtyFlags happens inside synchronized (this).
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.viewpagerindicator.CirclePageIndicator;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.model.Publications;
import hu.peltafen.onkormanyzatom.viewmodel.publication.PublicationDetailViewModel;

public class ActivityPublicationDetailBindingImpl extends ActivityPublicationDetailBinding {

    /**
     * No included layouts are mapped, so mapBindings only looks up views inside this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that carry no binding expression to fixed slots 13 to 19 of
     * the bindings array. Slots 0 to 12 hold the views that executeBindings writes to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 13);
        sViewsWithIds.put(R.id.toolbarDetail, 14);
        sViewsWithIds.put(R.id.nested_scrollview, 15);
        sViewsWithIds.put(R.id.pager, 16);
        sViewsWithIds.put(R.id.indicator, 17);
        sViewsWithIds.put(R.id.publications_video_data_traffic_textView, 18);
        sViewsWithIds.put(R.id.publicationsYoutubeContainer, 19);
    }

    /**
     * This is the root CoordinatorLayout from slot 0. In the code shown, it is used only to clear
     * its tag.
     */
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Each bit marks one pending update: 0x1 title, 0x2 pdfBtnVisiblity, 0x4 publications, 0x8
     * youtubePlayerVisiblity, 0x10 imagesPagerVisiblity, 0x20 the view model itself, 0x40
     * publications property 3 and 0x80 invalidate all. Starting at -1, with every bit set, keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * The array length of 20 must cover the highest slot index used, which is 19.
     */
    public ActivityPublicationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Slot indices here must match sViewsWithIds. The 5 is the number of observed objects, which
     * executeBindings registers under local ids 0 to 4 to match the cases in onFieldChange.
     */
    private ActivityPublicationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (AppBarLayout) bindings[13]
                , (Button) bindings[6]
                , (CirclePageIndicator) bindings[17]
                , (NestedScrollView) bindings[15]
                , (ViewPager) bindings[16]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (ImageView) bindings[2]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[18]
                , (FrameLayout) bindings[19]
                , (LinearLayout) bindings[12]
                , (ImageView) bindings[3]
                , (Button) bindings[5]
                , (Toolbar) bindings[14]
                , (CollapsingToolbarLayout) bindings[1]
        );
        // Views in slots 0 to 12 are the ones not located through sViewsWithIds. Their tags are
        // reset to null once mapping is done.
        this.button2.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.publicationsArticleTopTextView.setTag(null);
        this.publicationsCreatedTextView.setTag(null);
        this.publicationsDetailImageView.setTag(null);
        this.publicationsDetailTextView.setTag(null);
        this.publicationsHeadlineTextView.setTag(null);
        this.publicationsPageViewContainer.setTag(null);
        this.publicationsTitleTextView.setTag(null);
        this.publicationsYoutubeContainerLayout.setTag(null);
        this.shareButton.setTag(null);
        this.startArAppBtn.setTag(null);
        this.toolbarLayout.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask tested in executeBindings, so this single bit makes every
            // block run. For example, 0x80 & 0xa1 and 0x80 & 0xe4 are both non-zero.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 4 is handled. A variable of the wrong type causes a ClassCastException
        // from the cast. For any other id nothing changes and false is returned, so the caller
        // knows the variable does not belong to this layout.
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((PublicationDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PublicationDetailViewModel ViewModel) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is part of the masks 0xa0, 0xa1, 0xa2, 0xa4, 0xa8, 0xb0 and 0xe4, so a new view
            // model refreshes every bound view.
            mDirtyFlags |= 0x20L;
        }
        // Reports the viewModel property change to this binding's listeners before the rebind is
        // requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 title, 1
        // pdfBtnVisiblity, 2 publications, 3 youtubePlayerVisiblity, 4 imagesPagerVisiblity.
        // Returning true signals that a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelPdfBtnVisiblity((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelPublications((Publications) object, fieldId);
            case 3:
                return onChangeViewModelYoutubePlayerVisiblity((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelImagesPagerVisiblity((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty. Any other id is ignored and returns false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPdfBtnVisiblity(ObservableInt ViewModelPdfBtnVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPublications(Publications ViewModelPublications, int fieldId) {
        // fieldId 0 sets 0x4, which refreshes the texts, the AR button and the image. fieldId 3
        // sets only 0x40, which is in 0xe4 but not in 0xa4, so only the image URL is re-read and
        // applied.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelYoutubePlayerVisiblity(ObservableInt ViewModelYoutubePlayerVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImagesPagerVisiblity(ObservableInt ViewModelImagesPagerVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is read and cleared under the lock. A change that arrives while the views are
        // being updated sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep their defaults when the view model or a member is null: null for text, false
        // for ar and 0 for the visibility ints, and 0 equals View.VISIBLE. For example, with a
        // null view model the pdf button and both containers become visible while the AR button is
        // GONE.
        java.lang.String viewModelPublicationsArticleTop = null;
        int viewModelPublicationsArVisibility = 0;
        android.view.View.OnClickListener viewModelOnPdfClick = null;
        int viewModelPdfBtnVisiblityGet = 0;
        int viewModelYoutubePlayerVisiblityGet = 0;
        java.lang.String viewModelPublicationsArticle = null;
        java.lang.String viewModelTitleGet = null;
        boolean viewModelPublicationsAr = false;
        android.view.View.OnClickListener viewModelOnShareBtnClick = null;
        java.lang.String viewModelPublicationsTitle = null;
        hu.peltafen.onkormanyzatom.model.Publications viewModelPublications = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        hu.peltafen.onkormanyzatom.viewmodel.publication.PublicationDetailViewModel viewModel = mViewModel;
        java.lang.String imageUrl = null;
        java.lang.String viewModelPublicationsHeadline = null;
        java.lang.String viewModelPublicationsDateFormatted = null;
        android.view.View.OnClickListener viewModelOnArBtnClick = null;
        android.databinding.ObservableInt viewModelPdfBtnVisiblity = null;
        int viewModelImagesPagerVisiblityGet = 0;
        android.databinding.ObservableInt viewModelYoutubePlayerVisiblity = null;
        android.databinding.ObservableInt viewModelImagesPagerVisiblity = null;

        // 0xff covers every bit from 0x1 to 0x80, so this skips all reads when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // This runs even when viewModelTitle is null, so a listener left on an earlier
                // title object is dropped and slot 0 always follows the current object.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pdfBtnVisiblity
                    viewModelPdfBtnVisiblity = viewModel.pdfBtnVisiblity;
                }
                updateRegistration(1, viewModelPdfBtnVisiblity);


                if (viewModelPdfBtnVisiblity != null) {
                    // read viewModel.pdfBtnVisiblity.get()
                    viewModelPdfBtnVisiblityGet = viewModelPdfBtnVisiblity.get();
                }
            }
            // The three click listeners are re-read only when the view model changes or everything
            // is invalidated (0xa0), because no observed field feeds them.
            if ((dirtyFlags & 0xa0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onPdfClick()
                    viewModelOnPdfClick = viewModel.onPdfClick();
                    // read viewModel.onShareBtnClick()
                    viewModelOnShareBtnClick = viewModel.onShareBtnClick();
                    // read viewModel.onArBtnClick()
                    viewModelOnArBtnClick = viewModel.onArBtnClick();
                }
            }
            // 0xe4 adds 0x40 to the usual mask, so publications is read and registered on either
            // of its property changes.
            if ((dirtyFlags & 0xe4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.publications
                    viewModelPublications = viewModel.publications;
                }
                updateRegistration(2, viewModelPublications);


                // This inner mask leaves out 0x40, so a change of publications property 3 alone
                // skips all the text reads.
                if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModelPublications != null) {
                        // read viewModel.publications.article_top
                        viewModelPublicationsArticleTop = viewModelPublications.article_top;
                        // read viewModel.publications.article
                        viewModelPublicationsArticle = viewModelPublications.article;
                        // read viewModel.publications.title
                        viewModelPublicationsTitle = viewModelPublications.title;
                        // read viewModel.publications.ar
                        viewModelPublicationsAr = viewModelPublications.ar;
                        // read viewModel.publications.headline
                        viewModelPublicationsHeadline = viewModelPublications.headline;
                        // read viewModel.publications.getDateFormatted()
                        viewModelPublicationsDateFormatted = viewModelPublications.getDateFormatted();
                    }
                    if ((dirtyFlags & 0xa4L) != 0) {
                        if (viewModelPublicationsAr) {
                            dirtyFlags |= 0x200L;
                        } else {
                            dirtyFlags |= 0x100L;
                        }
                    }


                    // read viewModel.publications.ar ? View.VISIBLE : View.GONE
                    viewModelPublicationsArVisibility = ((viewModelPublicationsAr) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // The image URL is read for any bit in 0xe4, including 0x40.
                if (viewModelPublications != null) {
                    // read viewModel.publications.getImageUrl()
                    imageUrl = viewModelPublications.getImageUrl();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.youtubePlayerVisiblity
                    viewModelYoutubePlayerVisiblity = viewModel.youtubePlayerVisiblity;
                }
                updateRegistration(3, viewModelYoutubePlayerVisiblity);


                if (viewModelYoutubePlayerVisiblity != null) {
                    // read viewModel.youtubePlayerVisiblity.get()
                    viewModelYoutubePlayerVisiblityGet = viewModelYoutubePlayerVisiblity.get();
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imagesPagerVisiblity
                    viewModelImagesPagerVisiblity = viewModel.imagesPagerVisiblity;
                }
                updateRegistration(4, viewModelImagesPagerVisiblity);


                if (viewModelImagesPagerVisiblity != null) {
                    // read viewModel.imagesPagerVisiblity.get()
                    viewModelImagesPagerVisiblityGet = viewModelImagesPagerVisiblity.get();
                }
            }
        }
        // Writes happen only after all reads. Each write is guarded by the same mask as its read,
        // so no view is given a default that came from a skipped read.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.button2.setOnClickListener(viewModelOnPdfClick);
            this.shareButton.setOnClickListener(viewModelOnShareBtnClick);
            this.startArAppBtn.setOnClickListener(viewModelOnArBtnClick);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // The int is passed straight from the view model, so it must be a View visibility
            // constant.
            this.button2.setVisibility(viewModelPdfBtnVisiblityGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.publicationsArticleTopTextView, viewModelPublicationsArticleTop);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.publicationsCreatedTextView, viewModelPublicationsDateFormatted);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.publicationsDetailTextView, viewModelPublicationsArticle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.publicationsHeadlineTextView, viewModelPublicationsHeadline);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.publicationsTitleTextView, viewModelPublicationsTitle);
            // Shown only when publications.ar is true; otherwise it is GONE, including when
            // publications is null.
            this.startArAppBtn.setVisibility(viewModelPublicationsArVisibility);
        }
        if ((dirtyFlags & 0xe4L) != 0) {

            // Image handling is delegated to the static Publications.publicationImg, which
            // receives the image view and a URL that may be null.
            hu.peltafen.onkormanyzatom.model.Publications.publicationImg(this.publicationsDetailImageView, imageUrl);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            this.publicationsPageViewContainer.setVisibility(viewModelImagesPagerVisiblityGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            this.publicationsYoutubeContainerLayout.setVisibility(viewModelYoutubePlayerVisiblityGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The collapsing toolbar receives the observable title's current value, or null when
            // the view model or its title is null.
            this.toolbarLayout.setTitle(viewModelTitleGet);
        }
    }
}
