/*
 * Concrete binding for activity_syarat_awal: a static table gives each id'd view a slot,
 * mapBindings walks the inflated tree to fill an 11-slot array, and the private constructor casts
 * the slots into the parent's fields. No variables or observable fields are handled: setVariable
 * stores nothing and onFieldChange reports no change. The dirty-flag cycle of invalidateAll,
 * hasPendingBindings and executeBindings therefore only sets and clears one bit and writes nothing
 * to the views.
 */
package ixlatix.inf.sedudooldmapps.databinding;

import ixlatix.inf.sedudooldmapps.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySyaratAwalBindingImpl extends ActivitySyaratAwalBinding  {

    /**
     * No include table is used; the loading view in slot 1 is wrapped separately through
     * LoadingLayoutBinding.bind in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root RelativeLayout, so ids take slots 1 to 10, giving the 11 slots passed
        // to mapBindings. For example, R.id.btn_ajukan gets slot 10, which the constructor casts
        // to Button for btnAjukan.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_loading, 1);
        sViewsWithIds.put(R.id.txt_judul, 2);
        sViewsWithIds.put(R.id.rv_syarat, 3);
        sViewsWithIds.put(R.id.view_cara, 4);
        sViewsWithIds.put(R.id.btn_cara_buat_akun, 5);
        sViewsWithIds.put(R.id.btn_mandiri, 6);
        sViewsWithIds.put(R.id.view_bantuan, 7);
        sViewsWithIds.put(R.id.btn_mengurus_desa, 8);
        sViewsWithIds.put(R.id.btn_bantuan, 9);
        sViewsWithIds.put(R.id.btn_ajukan, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySyaratAwalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must be at least the largest slot plus one; adding an id at slot 11 without
        // raising it would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySyaratAwalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (bindings[1] != null) ? ixlatix.inf.sedudooldmapps.databinding.LoadingLayoutBinding.bind((android.view.View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root view's tag is cleared, then setRootTag stores this binding on the root so later
        // bind calls on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind as the last step of construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit used; it is written under the same lock
                // executeBindings reads it with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set; returns false only after executeBindings
            // has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock that invalidateAll uses means a rebind request is
        // either consumed here or left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
