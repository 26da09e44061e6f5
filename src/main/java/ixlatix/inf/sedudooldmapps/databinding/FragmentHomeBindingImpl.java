/*
 * Drives the fragment_home data binding: four nullable Integer counts, set through setVariable or
 * the typed setters, are turned into text on four TextViews. Each setter stores its value, marks
 * one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates only the TextViews whose bit is set. The constructor maps the
 * view tree once into a twelve-slot array, keeps the five expression-bound views and passes the
 * rest, including the included loading layout, to FragmentHomeBinding.
 */
package ixlatix.inf.sedudooldmapps.databinding;

import ixlatix.inf.sedudooldmapps.BR;
import ixlatix.inf.sedudooldmapps.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view IDs and values are slots in the bindings array filled by mapBindings.
        // Slots 0 to 4 are taken by the root and the four expression-bound TextViews, and slots 5
        // to 11 hold these ID-tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_loading, 5);
        sViewsWithIds.put(R.id.layout1, 6);
        sViewsWithIds.put(R.id.card_menunggu, 7);
        sViewsWithIds.put(R.id.card_diproses, 8);
        sViewsWithIds.put(R.id.layout2, 9);
        sViewsWithIds.put(R.id.card_selesai, 10);
        sViewsWithIds.put(R.id.card_ditolak, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, matching slots 0 through 11 as read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the FragmentHomeBinding constructor, not slot order. If slot 5 is
        // null, no LoadingLayoutBinding is created and null is passed.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (bindings[5] != null) ? ixlatix.inf.sedudooldmapps.databinding.LoadingLayoutBinding.bind((android.view.View) bindings[5]) : null
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Setting the flag here makes the first executeBindings fill all four TextViews even if no
        // count was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which every update mask below includes (0x11, 0x12, 0x14, 0x18),
                // so this one bit forces all four TextViews to refresh. Overwriting the other
                // pending bits loses nothing, because this bit covers them all.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction onward, because the field starts as all ones and
            // invalidateAll sets 0x10. It stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts only the BR ids of the four counts; any other ID returns false. A non-Integer
     * value throws ClassCastException, but null is allowed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.diproses == variableId) {
            setDiproses((java.lang.Integer) variable);
        }
        else if (BR.ditolak == variableId) {
            setDitolak((java.lang.Integer) variable);
        }
        else if (BR.menunggu == variableId) {
            setMenunggu((java.lang.Integer) variable);
        }
        else if (BR.selesai == variableId) {
            setSelesai((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiproses(@Nullable java.lang.Integer Diproses) {
        this.mDiproses = Diproses;
        synchronized(this) {
            // Repeated calls before a rebind only OR the same bit again, so the TextView is
            // updated once, with the latest value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.diproses);
        super.requestRebind();
    }
    @Override
    public void setDitolak(@Nullable java.lang.Integer Ditolak) {
        this.mDitolak = Ditolak;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ditolak);
        super.requestRebind();
    }
    @Override
    public void setMenunggu(@Nullable java.lang.Integer Menunggu) {
        this.mMenunggu = Menunggu;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.menunggu);
        super.requestRebind();
    }
    @Override
    public void setSelesai(@Nullable java.lang.Integer Selesai) {
        this.mSelesai = Selesai;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selesai);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the local field count of 0 given to the
        // superclass, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during binding
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String menungguToString = null;
        java.lang.String diprosesToString = null;
        java.lang.String selesaiToString = null;
        java.lang.Integer diproses = mDiproses;
        java.lang.Integer ditolak = mDitolak;
        java.lang.String ditolakToString = null;
        java.lang.Integer menunggu = mMenunggu;
        java.lang.Integer selesai = mSelesai;

        // Each mask pairs a value's own bit with 0x10. For example, after only setMenunggu(7) the
        // flags are 0x4, so only the 0x14 blocks run: mboundView1 gets "7" and the other three
        // TextViews keep their text.
        if ((dirtyFlags & 0x11L) != 0) {



                // A null count leaves the string null, and setText receives null, so the TextView
                // shows empty text.
                if (diproses != null) {
                    // read diproses.toString()
                    diprosesToString = diproses.toString();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {



                if (ditolak != null) {
                    // read ditolak.toString()
                    ditolakToString = ditolak.toString();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {



                if (menunggu != null) {
                    // read menunggu.toString()
                    menungguToString = menunggu.toString();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                if (selesai != null) {
                    // read selesai.toString()
                    selesaiToString = selesai.toString();
                }
        }
        // Each TextView shows its own count: mboundView1 shows menunggu, 2 shows diproses, 3 shows
        // selesai and 4 shows ditolak.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, menungguToString);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, diprosesToString);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, selesaiToString);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ditolakToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): diproses
        flag 1 (0x2L): ditolak
        flag 2 (0x4L): menunggu
        flag 3 (0x8L): selesai
        flag 4 (0x10L): null
    flag mapping end*/
}
