/*
 * Fills a balance-activity row from its view model. The row shows the item's id prefixed with "#",
 * its rate prefixed with "$", its course type name, and a date taken from an observable string.
 * Bit 0x1 marks a date change, 0x2 a new model and 0x4 a full invalidation. executeBindings
 * re-reads the item's fields only when the model or invalidation bit is set, and it reads the date
 * on any dirty bit.
 */
package com.garvalix.academy.databinding;

import android.view.View;

import com.garvalix.academy.R;

public class ItemBalanceActivityBindingImpl extends ItemBalanceActivityBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The divider is found by its id and stored at index 5; no value is bound to it, so it is
        // only exposed as a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBalanceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at 0, the four tagged text views at 1 to 4, and the divider at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBalanceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field is the date observable. Arguments follow the super constructor's order:
        // divider from 5, date from 4, id from 1, price from 3, type from 2.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views have their tags cleared; the divider, found by id, keeps its own.
        this.sessionDate.setTag(null);
        this.sessionId.setTag(null);
        this.sessionPrice.setTag(null);
        this.sessionType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks 0x7 and 0x6, so every text is rewritten.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 4 is the baivm variable id, the same id setBaivm notifies; other ids return false.
        if (4 == variableId) {
            setBaivm((com.garvalix.academy.ui.payments.balanceActivity.BalanceActivityItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaivm(com.garvalix.academy.ui.payments.balanceActivity.BalanceActivityItemViewModel Baivm) {
        this.mBaivm = Baivm;
        synchronized(this) {
            // Bit 0x2 lies in both masks, so a new model rewrites all four texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the date observable registered in executeBindings.
                return onChangeBaivmDateObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaivmDateObservable(androidx.databinding.ObservableField<java.lang.String> BaivmDateObservable, int fieldId) {
        // ObservableField reports a change to its value with field id 0.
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
        synchronized(this) {
            // Copied and cleared under the lock so that changes arriving during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String baivmDateObservableGet = null;
        java.lang.CharSequence stringValueOfBaivmItemRateSalary = null;
        int baivmItemGetId = 0;
        com.garvalix.academy.ui.payments.balanceActivity.BalanceActivityItemViewModel baivm = mBaivm;
        java.lang.String stringValueOfBaivmItemGetId = null;
        int baivmItemRateSalary = 0;
        java.lang.String stringValueOfBaivmItemRateSalary1 = null;
        java.lang.String stringValueOf = null;
        com.garvalix.academy.fragment.BalanceActivity.Course_type baivmItemCourseType = null;
        androidx.databinding.ObservableField<java.lang.String> baivmDateObservable = null;
        java.lang.Object baivmItemCourseTypeGetName = null;
        com.garvalix.academy.fragment.BalanceActivity baivmItem = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // A date-only change (bit 0x1) skips this block, and the id, price and type texts
                // are left as they are.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (baivm != null) {
                            // read baivm.item
                            baivmItem = baivm.getItem();
                        }


                        // If the model or its item is null, id and rate stay 0 and the type stays
                        // null, so the row shows "#0", "$0" and no type. Example: id 42 with rate
                        // 15 gives "#42" and "$15".
                        if (baivmItem != null) {
                            // read baivm.item.course_type
                            baivmItemCourseType = baivmItem.getCourse_type();
                            // read baivm.item.rate_salary
                            baivmItemRateSalary = baivmItem.getRate_salary();
                            // read baivm.item.id
                            baivmItemGetId = baivmItem.getId();
                        }


                        // The name is held as an Object and turned into text with toString; a null
                        // name leaves the type text null.
                        if (baivmItemCourseType != null) {
                            // read baivm.item.course_type.name
                            baivmItemCourseTypeGetName = baivmItemCourseType.getName();
                        }
                        // read String.valueOf(baivm.item.rate_salary)
                        stringValueOfBaivmItemRateSalary1 = String.valueOf(baivmItemRateSalary);
                        // read String.valueOf(baivm.item.id)
                        stringValueOfBaivmItemGetId = String.valueOf(baivmItemGetId);


                        // read (baivm.item.course_type.name).toString()
                        stringValueOf = baivmItemCourseTypeGetName != null ? baivmItemCourseTypeGetName.toString() : null;
                        // read ("$" + (String.valueOf(baivm.item.rate_salary)))
                        stringValueOfBaivmItemRateSalary = ("$" + stringValueOfBaivmItemRateSalary1);
                        // read ("#" + (String.valueOf(baivm.item.id)))
                        stringValueOfBaivmItemGetId = ("#" + stringValueOfBaivmItemGetId);
                }


                    if (baivm != null) {
                        // read baivm.dateObservable
                        baivmDateObservable = baivm.getDateObservable();
                    }
                // Re-points slot 0's listener to the current model's date field, or removes it
                // when the model is null.
                updateRegistration(0, baivmDateObservable);


                    if (baivmDateObservable != null) {
                        // read baivm.dateObservable.get()
                        baivmDateObservableGet = baivmDateObservable.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model or field, the date text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessionDate, baivmDateObservableGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessionId, stringValueOfBaivmItemGetId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessionPrice, stringValueOfBaivmItemRateSalary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessionType, stringValueOf);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
