/*
 * Fills twelve TextViews of the activity_detail_layanan layout from the Adminduk item and three
 * strings held by the parent binding. Each setter stores its value, sets one bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the object lock,
 * then refreshes only the views whose bit is set. A fifth bit, set by invalidateAll, is part of
 * every mask, so it forces a full refresh. The constructor maps the view tree once, hands the
 * views listed in sViewsWithIds to the parent constructor and keeps the rest in private fields.
 */
package ixlatix.inf.sedudooldmapps.databinding;

import ixlatix.inf.sedudooldmapps.BR;
import ixlatix.inf.sedudooldmapps.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDetailLayananBindingImpl extends ActivityDetailLayananBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the array built by mapBindings. Slots 13 to 19 hold the
        // views the parent exposes. Slots 0 to 12, the root and the text views, have no entry in
        // this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_loading, 13);
        sViewsWithIds.put(R.id.appbar_layanan, 14);
        sViewsWithIds.put(R.id.toolbar_layanan, 15);
        sViewsWithIds.put(R.id.line, 16);
        sViewsWithIds.put(R.id.scroll_view, 17);
        sViewsWithIds.put(R.id.rv_syarat, 18);
        sViewsWithIds.put(R.id.btn_ajukan, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityDetailLayananBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once into an array of 20 slots, one for each index read
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityDetailLayananBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is tracked. The loading view is
        // wrapped in its own binding only if slot 13 was found; otherwise null is passed for
        // viewLoading.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (android.widget.Button) bindings[19]
            , (android.view.View) bindings[16]
            , (com.tylersuehr.esr.EmptyStateRecyclerView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , bindings[13] != null ? LoadingLayoutBinding.bind((android.view.View) bindings[13]) : null
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag records this binding on the root view, and invalidateAll then queues the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 alone is enough because every mask in
                // executeBindings includes it, so all twelve text views refresh on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These BR ids are the same ids each setter passes to notifyPropertyChanged. An
        // unknown id returns false and changes nothing.
        if (BR.tempatTglLahir == variableId) {
            // A value of the wrong type fails here with ClassCastException before any field
            // changes.
            setTempatTglLahir((String) variable);
        }
        else if (BR.item == variableId) {
            setItem((ixlatix.inf.sedudooldmapps.models.Adminduk) variable);
        }
        else if (BR.alamatLengkap == variableId) {
            setAlamatLengkap((String) variable);
        }
        else if (BR.tanggalPermohonan == variableId) {
            setTanggalPermohonan((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTempatTglLahir(@Nullable String TempatTglLahir) {
        this.mTempatTglLahir = TempatTglLahir;
        // The bit is set under the same lock that executeBindings uses to read and clear
        // mDirtyFlags, so a change made during a pass is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change first; the views themselves update only when
        // executeBindings runs.
        notifyPropertyChanged(BR.tempatTglLahir);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable ixlatix.inf.sedudooldmapps.models.Adminduk Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the 0x12 mask tests bit 0x2, so a new item refreshes the nine item-backed views
            // and nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setAlamatLengkap(@Nullable String AlamatLengkap) {
        this.mAlamatLengkap = AlamatLengkap;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.alamatLengkap);
        super.requestRebind();
    }
    @Override
    public void setTanggalPermohonan(@Nullable String TanggalPermohonan) {
        this.mTanggalPermohonan = TanggalPermohonan;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.tanggalPermohonan);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, and bits that a setter sets after
            // this point survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied to a local once, so every view in this pass sees one consistent
        // value.
        java.lang.String tempatTglLahir = mTempatTglLahir;
        ixlatix.inf.sedudooldmapps.models.Adminduk item = mItem;
        java.lang.String itemKeterangan = null;
        java.lang.String alamatLengkap = mAlamatLengkap;
        java.lang.String itemEmail = null;
        java.lang.String itemKeteranganProgress = null;
        java.lang.String itemNIK = null;
        java.lang.String itemNoWA = null;
        java.lang.String itemNamaSurat = null;
        java.lang.String itemKodePermohonan = null;
        java.lang.String itemStatus = null;
        java.lang.String tanggalPermohonan = mTanggalPermohonan;
        java.lang.String itemNama = null;

        if ((dirtyFlags & 0x12L) != 0) {



                // With a null item every item value stays null, so the nine item views are given
                // null text rather than being skipped.
                if (item != null) {
                    // read item.keterangan
                    itemKeterangan = item.getKeterangan();
                    // read item.email
                    itemEmail = item.getEmail();
                    // read item.keteranganProgress
                    itemKeteranganProgress = item.getKeteranganProgress();
                    // read item.NIK
                    itemNIK = item.getNIK();
                    // read item.noWA
                    itemNoWA = item.getNoWA();
                    // read item.namaSurat
                    itemNamaSurat = item.getNamaSurat();
                    // read item.kodePermohonan
                    itemKodePermohonan = item.getKodePermohonan();
                    // read item.status
                    itemStatus = item.getStatus();
                    // read item.nama
                    itemNama = item.getNama();
                }
        }
        // Example: after setItem alone the flags are 0x2. 0x2 & 0x12 is nonzero, so this block
        // runs. 0x2 & 0x11, 0x2 & 0x14 and 0x2 & 0x18 are all zero, which leaves mboundView3,
        // mboundView4 and mboundView9 untouched.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemNIK);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemKeterangan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, itemKeteranganProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNama);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemNoWA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemNamaSurat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemKodePermohonan);
        }
        // mboundView3 shows tempatTglLahir, selected by bit 0x1 or by the full-refresh bit 0x10.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tempatTglLahir);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, alamatLengkap);
        }
        // mboundView9 shows tanggalPermohonan under bit 0x8, as mboundView4 above shows
        // alamatLengkap under 0x4.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, tanggalPermohonan);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tempatTglLahir
        flag 1 (0x2L): item
        flag 2 (0x4L): alamatLengkap
        flag 3 (0x8L): tanggalPermohonan
        flag 4 (0x10L): null
    flag mapping end*/
}
