/*
 * Implements the activity_daftar binding. The view tree is mapped once into a sixteen-slot array,
 * and the views are handed to the superclass. The layout has no variables or expressions, so the
 * dirty-flag state has a single bit. invalidateAll sets that bit, and executeBindings clears it
 * without touching any view.
 */
package ixlatix.inf.sedudooldmapps.databinding;

import ixlatix.inf.sedudooldmapps.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDaftarBindingImpl extends ActivityDaftarBinding {

    /**
     * Null: the loading view is mapped by id and wrapped in the constructor rather than through an
     * include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the fifteen child view ids to slots 1 to 15; slot 0 is the root and needs no entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_loading, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.txt_input_nik, 3);
        sViewsWithIds.put(R.id.txt_nik, 4);
        sViewsWithIds.put(R.id.txt_input_kk, 5);
        sViewsWithIds.put(R.id.txt_kk, 6);
        sViewsWithIds.put(R.id.txt_input_wa, 7);
        sViewsWithIds.put(R.id.txt_wa, 8);
        sViewsWithIds.put(R.id.txt_input_email, 9);
        sViewsWithIds.put(R.id.txt_email, 10);
        sViewsWithIds.put(R.id.txt_input_password, 11);
        sViewsWithIds.put(R.id.txt_password, 12);
        sViewsWithIds.put(R.id.txt_input_confirm, 13);
        sViewsWithIds.put(R.id.txt_confirm, 14);
        sViewsWithIds.put(R.id.btn_daftar, 15);
    }
    /**
     * The root ConstraintLayout from slot 0, held only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDaftarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length: slot 0 plus the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDaftarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot numbers; for example btnDaftar
        // comes from slot 15 and textView from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (bindings[1] != null) ? ixlatix.inf.sedudooldmapps.databinding.LoadingLayoutBinding.bind((android.view.View) bindings[1]) : null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules one rebind that writes nothing, but hasPendingBindings reports true until it
        // has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so setting it is the whole invalidation.
                mDirtyFlags = 0x1L;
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

    /**
     * Returns true for every id while storing nothing, since there are no variables to assign.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields exist.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock turns hasPendingBindings false; no view update
        // follows, because the layout has no expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
