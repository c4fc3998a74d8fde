/*
 * Copies the title, cover image and publish text of the view model's gallery item into the gallery
 * selector row. setViewModel and view-model change notifications set bits in mDirtyFlags and
 * request a rebind. executeBindings later consumes the mask and rewrites all three values
 * together. Only the view model itself is observed, in one slot, so edits to the gallery item
 * reach the row only through an all-properties notification from the view model.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import hu.peltafen.onkormanyzatom.model.GallerySelector;
import hu.peltafen.onkormanyzatom.viewmodel.SlidingImagesViewModel;
import hu.peltafen.onkormanyzatom.viewmodel.gallery.ItemGallerySelectorViewModel;

public class ListItemGallerySelectorBindingImpl extends ListItemGallerySelectorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no views found only by id: all four views are located through tags in the
        // layout, in slots 0 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView3;

    public ListItemGallerySelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the view array: slot 0 is the container, 1 the cover image, 2 the title
        // and 3 the publish text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemGallerySelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observable slot, slot 0, which holds the view model.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.containerRl.setTag(null);
        this.itemTitle.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit 0x2 in place of all others, and the 0x3 mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the viewModel variable id, the same id used by notifyPropertyChanged. Any other id
        // returns false.
        if (4 == variableId) {
            setViewModel((ItemGallerySelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemGallerySelectorViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ItemGallerySelectorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ItemGallerySelectorViewModel ViewModel, int fieldId) {
        // Only the all-properties notification (fieldId 0) triggers a rebind. A change reported
        // for a single property id returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock, so changes made during binding set bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String viewModelGalleryItemTitle = null;
        java.lang.String viewModelGalleryItemCoverImage = null;
        java.lang.String viewModelGalleryItemPublished = null;
        GallerySelector viewModelGalleryItem = null;
        ItemGallerySelectorViewModel viewModel = mViewModel;

        // Both flags share one mask, so a view-model change and a full rebind do the same work and
        // rewrite all three views. With a null view model or gallery item, both text views get
        // null and loadImage gets a null URL.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.galleryItem
                    viewModelGalleryItem = viewModel.galleryItem;
                }


                if (viewModelGalleryItem != null) {
                    // read viewModel.galleryItem.title
                    viewModelGalleryItemTitle = viewModelGalleryItem.title;
                    // read viewModel.galleryItem.coverImage
                    viewModelGalleryItemCoverImage = viewModelGalleryItem.coverImage;
                    // read viewModel.galleryItem.getPublished()
                    viewModelGalleryItemPublished = viewModelGalleryItem.getPublished();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.itemTitle, viewModelGalleryItemTitle);
            // The cover image is loaded into the image in slot 1 through the static loadImage
            // helper on SlidingImagesViewModel.
            SlidingImagesViewModel.loadImage(this.mboundView1, viewModelGalleryItemCoverImage);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelGalleryItemPublished);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
