/*
 * Implements the activity_cari_pend binding. It maps the inflated views into an array once, then
 * copies fields of the bound Penduduk and the ttl string into text views whenever they change.
 * Each setter records a bit in mDirtyFlags and requests a rebind; executeBindings later takes and
 * clears the bits under the object's lock. It then updates only the views whose inputs changed.
 * Bit 0 is pend and bit 1 is ttl. invalidateAll sets bit 2 so that both groups refresh.
 */
package ixlatix.inf.sedudooldmapps.databinding;

import ixlatix.inf.sedudooldmapps.BR;
import ixlatix.inf.sedudooldmapps.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCariPendBindingImpl extends ActivityCariPendBinding {

    /**
     * No include table is used; the loading view is mapped by id and wrapped by hand in the
     * constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, covering slots 12 to 17. Slot 0, the root, and
     * slots 1 to 11, the text views, have no entry here; mapBindings finds them through their
     * layout tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_loading, 12);
        sViewsWithIds.put(R.id.appbar_pend, 13);
        sViewsWithIds.put(R.id.toolbar_pend, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.search_pend, 16);
        sViewsWithIds.put(R.id.btn_simpan, 17);
    }
    /**
     * The root RelativeLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 18 is the array length, covering slots 0 through 17.
     */
    public ActivityCariPendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCariPendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the layout, not the field order; for example txtNama is slot 1 and
        // txtAgama is slot 6. The loading view is wrapped only if it was found, so viewLoading can
        // be null.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.Button) bindings[17]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.SearchView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (bindings[12] != null) ? ixlatix.inf.sedudooldmapps.databinding.LoadingLayoutBinding.bind((android.view.View) bindings[12]) : null
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and the eleven text views.
        this.mboundView0.setTag(null);
        this.txtAgama.setTag(null);
        this.txtAlamat.setTag(null);
        this.txtKelamin.setTag(null);
        this.txtKewarganegaraan.setTag(null);
        this.txtNama.setTag(null);
        this.txtNik.setTag(null);
        this.txtNoKk.setTag(null);
        this.txtPekerjaan.setTag(null);
        this.txtPendidikan.setTag(null);
        this.txtStatusKawin.setTag(null);
        this.txtTtl.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        // The first rebind writes every view even if no variable was set; since both variables
        // start null, the text views are blanked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 2 alone makes executeBindings refresh
                // everything: 0x4 & 0x5 and 0x4 & 0x6 are both non-zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind was requested and has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // BR.pend and BR.ttl are the same ids passed to notifyPropertyChanged. Any other id
            // returns false and changes nothing.
            if (BR.pend == variableId) {
                setPend((ixlatix.inf.sedudooldmapps.models.Penduduk) variable);
            }
            else if (BR.ttl == variableId) {
                setTtl((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * The value is stored before the flag is set, so the rebind sees it. The lock guards only the
     * flag word, not mPend.
     */
    public void setPend(@Nullable ixlatix.inf.sedudooldmapps.models.Penduduk Pend) {
        this.mPend = Pend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding about the pend property, then schedules
        // executeBindings instead of writing views now, so several setter calls before the rebind
        // are handled in one pass.
        notifyPropertyChanged(BR.pend);
        super.requestRebind();
    }
    /**
     * Same pattern as setPend, using bit 1 (0x2) and the ttl property id.
     */
    public void setTtl(@Nullable java.lang.String Ttl) {
        this.mTtl = Ttl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ttl);
        super.requestRebind();
    }

    /**
     * Always false: no observable fields are registered, so there is no field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter running concurrently either has
        // its bit handled now or left for the next rebind, never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pendNIK = null;
        java.lang.String pendNamaAgama = null;
        java.lang.String pendNamaPendidikan = null;
        java.lang.String pendNamaPekerjaan = null;
        java.lang.String pendKewarganegaraan = null;
        java.lang.String pendAlamat = null;
        ixlatix.inf.sedudooldmapps.models.Penduduk pend = mPend;
        java.lang.String pendNama = null;
        java.lang.String pendJenisKelaminStr = null;
        java.lang.String ttl = mTtl;
        java.lang.String pendNoKK = null;
        java.lang.String pendStatusPerkawinan = null;

        // Mask 0x5 is pend or a full refresh. Example: after only setTtl the flags are 0x2, and
        // 0x2 & 0x5 is 0, so the ten Penduduk views are left untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null pend every local stays null, and the views below are cleared rather
                // than left showing the previous values.
                if (pend != null) {
                    // read pend.NIK
                    pendNIK = pend.getNIK();
                    // read pend.namaAgama
                    pendNamaAgama = pend.getNamaAgama();
                    // read pend.namaPendidikan
                    pendNamaPendidikan = pend.getNamaPendidikan();
                    // read pend.namaPekerjaan
                    pendNamaPekerjaan = pend.getNamaPekerjaan();
                    // read pend.kewarganegaraan
                    pendKewarganegaraan = pend.getKewarganegaraan();
                    // read pend.alamat
                    pendAlamat = pend.getAlamat();
                    // read pend.nama
                    pendNama = pend.getNama();
                    // read pend.jenisKelaminStr
                    pendJenisKelaminStr = pend.getJenisKelaminStr();
                    // read pend.noKK
                    pendNoKK = pend.getNoKK();
                    // read pend.statusPerkawinan
                    pendStatusPerkawinan = pend.getStatusPerkawinan();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAgama, pendNamaAgama);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAlamat, pendAlamat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtKelamin, pendJenisKelaminStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtKewarganegaraan, pendKewarganegaraan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNama, pendNama);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNik, pendNIK);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNoKk, pendNoKK);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPekerjaan, pendNamaPekerjaan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPendidikan, pendNamaPendidikan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatusKawin, pendStatusPerkawinan);
        }
        // Mask 0x6 is ttl or a full refresh; after only setPend the flags are 0x1, this is
        // skipped, and txtTtl keeps its text.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTtl, ttl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Pend
        flag 1 (0x2L): Ttl
        flag 2 (0x4L): null
    flag mapping end*/
}
