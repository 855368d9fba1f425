/*
 * Pushes values from a ReserveSessionItemViewModel into the item_reserve_session views and keeps
 * them current. Staleness is tracked as bits in mDirtyFlags. Bits 0x1 to 0x20 are set when one of
 * six observed ObservableField<String> fields changes, 0x40 when a new model is set, and 0x80 on
 * full invalidation. Each change requests a rebind, and executeBindings then takes and clears the
 * mask under the lock, re-registers the observables it reads and writes only the views whose bits
 * are set. Clicks on the delete icon go through one reused OnClickListenerImpl that forwards to
 * the model.
 */
package com.garvalix.academy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.BR;
import com.garvalix.academy.R;
import com.garvalix.academy.ui.sessions.reserve.reservation.ReserveSessionItemViewModel;

public class ItemReserveSessionBindingImpl extends ItemReserveSessionBinding {

  /**
   * Null because this layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Gives bindings-array slots 10 to 14 to views that have ids but no expressions. Slots 0 to 9
    // hold the views with expressions, which mapBindings finds by their binding tags and the
    // constructor later clears.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.reservation_type_title, 10);
    sViewsWithIds.put(R.id.date_title, 11);
    sViewsWithIds.put(R.id.time_slot_title, 12);
    sViewsWithIds.put(R.id.notes_title, 13);
    sViewsWithIds.put(R.id.notes_text_input, 14);
  }

  /**
   * The layout root, slot 0.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * The notes text field, which receives the note text and the model's notes TextWatcher.
   */
  @NonNull
  private final com.google.android.material.textfield.TextInputEditText mboundView8;

  /**
   * A view whose visibility follows isLastItem, made INVISIBLE for the last item.
   */
  @NonNull
  private final android.view.View mboundView9;

  /**
   * Created on first bind and then re-pointed at each new model instead of being allocated again.
   */
  @Nullable
  private ItemReserveSessionBindingImpl.OnClickListenerImpl mRsivmDeleteAndroidViewViewOnClickListener;

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x80.
   */
  private long mDirtyFlags = -1L;

  public ItemReserveSessionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Walks the root view and fills 15 slots, 0 to 14, with the views found.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ItemReserveSessionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 6 local fields are the observable slots 0 to 5 used with updateRegistration. Each array
    // index must match the view the base constructor expects in that position. For example, slot
    // 11 is dateTitle per sViewsWithIds and slot 5 is dateValue.
    super(bindingComponent, root, 6
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.AutoCompleteTextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.AutoCompleteTextView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        );
    // Clears the binding tags on the views found by tag, so the tags do not stay attached to the
    // views.
    this.dateValue.setTag(null);
    this.deleteIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.view.View) bindings[9];
    this.mboundView9.setTag(null);
    this.reservationTypeAutocompleteText.setTag(null);
    this.reservationTypeValue.setTag(null);
    this.sessionTitle.setTag(null);
    this.timeSlotAutocompleteText.setTag(null);
    this.timeSlotValue.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Marks everything stale so the first pass fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x80 is part of every group mask tested in
        // executeBindings (0xc1, 0xc0, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so this bit alone reruns
        // every group.
        mDirtyFlags = 0x80L;
    }
    // Schedules executeBindings, which does not run here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit set means a pass is still due.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 46 is the same id setRsivm passes to notifyPropertyChanged. Any other id returns false so
    // the caller knows this layout has no such variable.
    if (46 == variableId) {
      setRsivm((ReserveSessionItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRsivm(@Nullable ReserveSessionItemViewModel Rsivm) {
    this.mRsivm = Rsivm;
    synchronized(this) {
      // 0x40 is also in every group mask, so a new model recomputes all views and re-registers all
      // six observables against it.
      mDirtyFlags |= 0x40L;
    }
    // Tells observers of this binding that the model variable changed.
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration, and each slot has its own dirty bit
    // from 0x1 to 0x20. Returning true makes the framework request a rebind, and an unknown slot
    // returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeRsivmTimeSlotObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeRsivmDateObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeRsivmReservationTypeObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeRsivmNoteObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeRsivmReservationTypeErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeRsivmTimeSlotErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRsivmTimeSlotObservable(androidx.databinding.ObservableField<java.lang.String> RsivmTimeSlotObservable, int fieldId) {
    // ObservableField.set notifies with BR._all, so only that id marks the field stale and any
    // other id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        // Bit 0x1 feeds the time-slot text group, which is gated by 0xc1.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRsivmDateObservable(androidx.databinding.ObservableField<java.lang.String> RsivmDateObservable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Bit 0x2 feeds the date text group, which is gated by 0xc2.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRsivmReservationTypeObservable(androidx.databinding.ObservableField<java.lang.String> RsivmReservationTypeObservable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Bit 0x4 feeds the reservation-type text group, which is gated by 0xc4.
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRsivmNoteObservable(androidx.databinding.ObservableField<java.lang.String> RsivmNoteObservable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Bit 0x8 feeds the note text group, which is gated by 0xc8.
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRsivmReservationTypeErrorObservable(androidx.databinding.ObservableField<java.lang.String> RsivmReservationTypeErrorObservable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Bit 0x10 feeds the reservation-type error group, which is gated by 0xd0.
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRsivmTimeSlotErrorObservable(androidx.databinding.ObservableField<java.lang.String> RsivmTimeSlotErrorObservable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Bit 0x20 feeds the time-slot error group, which is gated by 0xe0.
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and resets under the lock. A change that arrives during the pass then sets a fresh
    // bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> rsivmTimeSlotObservable = null;
    androidx.databinding.ObservableField<java.lang.String> rsivmDateObservable = null;
    androidx.databinding.ObservableField<java.lang.String> rsivmReservationTypeObservable = null;
    androidx.databinding.ObservableField<java.lang.String> rsivmNoteObservable = null;
    androidx.databinding.ObservableField<java.lang.String> rsivmReservationTypeErrorObservable = null;
    androidx.databinding.ObservableField<java.lang.String> rsivmTimeSlotErrorObservable = null;
    java.lang.String rsivmTimeSlotObservableValueString = null;
    java.lang.String rsivmDateObservableValueString = null;
    android.widget.AdapterView.OnItemClickListener rsivmTimeSlotItemClickListener = null;
    java.lang.String rsivmReservationTypeObservableValueString = null;
    boolean rsivmIsLastItem = false;
    int rsivmIndex = 0;
    int rsivmIndexInt1 = 0;
    android.text.TextWatcher rsivmNotesTextWatcher = null;
    java.lang.String rsivmReservationTypeErrorObservableValueString = null;
    android.widget.AdapterView.OnItemClickListener rsivmReservationTypeItemClickListener = null;
    com.garvalix.academy.ui.utils.GenderAutocompleteAdapter rsivmTimeSlotsAdapter = null;
    com.garvalix.academy.ui.utils.GenderAutocompleteAdapter rsivmReservationTypeAdapter = null;
    java.lang.String rsivmNoteObservableValueString = null;
    java.lang.String rsivmTimeSlotErrorObservableValueString = null;
    java.lang.String sessionTitleRsivmIndexInt1sessionTitleResourcesGetStringR_string_session = null;
    // The model is read once, so every group in this pass uses the same instance.
    com.garvalix.academy.ui.sessions.reserve.reservation.ReserveSessionItemViewModel rsivm = mRsivm;
    boolean rsivmIsReschedule = false;

    // 0xff covers the eight bits that can be set from outside, and no work is done if none is set.
    if ((dirtyFlags & 0xffL) != 0) {


        // 0xc1 is the time-slot bit plus 0x40 and 0x80. The group reruns when that field changed,
        // the model was replaced or everything was invalidated.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (rsivm != null) {
                    // read Rsivm.timeSlotObservable
                    rsivmTimeSlotObservable = rsivm.getTimeSlotObservable();
                }
                // Points slot 0's listener at the current model's field and drops the previous
                // one. A null observable leaves the slot with nothing registered.
                updateRegistration(0, rsivmTimeSlotObservable);


                // With no model or no field the text stays null.
                if (rsivmTimeSlotObservable != null) {
                    // read Rsivm.timeSlotObservable.get()
                    rsivmTimeSlotObservableValueString = rsivmTimeSlotObservable.get();
                }
        }
        // Gated only by 0x40 and 0x80, because these plain getters are not observed, so later
        // changes to them show only after setRsivm or invalidateAll. The title is the session
        // string resource, a space, then index + 1, so index 0 gives a suffix of 1. This also
        // happens with a null model, because index then defaults to 0.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (rsivm != null) {
                    // read Rsivm.index
                    rsivmIndex = rsivm.getIndex();
                    // read Rsivm.timeSlotsAdapter
                    rsivmTimeSlotsAdapter = rsivm.getTimeSlotsAdapter();
                    // read Rsivm.timeSlotItemClickListener
                    rsivmTimeSlotItemClickListener = rsivm.getTimeSlotItemClickListener();
                    // read Rsivm.reservationTypeItemClickListener
                    rsivmReservationTypeItemClickListener = rsivm.getReservationTypeItemClickListener();
                    // read Rsivm.reservationTypeAdapter
                    rsivmReservationTypeAdapter = rsivm.getReservationTypeAdapter();
                    // read Rsivm.notesTextWatcher
                    rsivmNotesTextWatcher = rsivm.getNotesTextWatcher();
                    // read Rsivm.isLastItem
                    rsivmIsLastItem = rsivm.isLastItem();
                    // read Rsivm.isReschedule
                    rsivmIsReschedule = rsivm.isReschedule();
                }
            if ((dirtyFlags & 0xc0L) != 0) {
                if(rsivmIsLastItem) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                if(rsivmIsReschedule) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (Rsivm.index + 1)
                rsivmIndexInt1 = (rsivmIndex) + (1);


                // read sessionTitle.getResources().getString(R.string.session) + " " + (Rsivm.index + 1)
                sessionTitleRsivmIndexInt1sessionTitleResourcesGetStringR_string_session = ((sessionTitle.getResources().getString(R.string.session)) + (" ")) + ((rsivmIndexInt1));
        }
        // Reruns on a date change, a new model or full invalidation.
        if ((dirtyFlags & 0xc2L) != 0) {

                if (rsivm != null) {
                    // read Rsivm.dateObservable
                    rsivmDateObservable = rsivm.getDateObservable();
                }
                // Re-registers slot 1 on the current date field.
                updateRegistration(1, rsivmDateObservable);


                if (rsivmDateObservable != null) {
                    // read Rsivm.dateObservable.get()
                    rsivmDateObservableValueString = rsivmDateObservable.get();
                }
        }
        // Reruns on a reservation-type change, a new model or full invalidation.
        if ((dirtyFlags & 0xc4L) != 0) {

                if (rsivm != null) {
                    // read Rsivm.reservationTypeObservable
                    rsivmReservationTypeObservable = rsivm.getReservationTypeObservable();
                }
                updateRegistration(2, rsivmReservationTypeObservable);


                if (rsivmReservationTypeObservable != null) {
                    // read Rsivm.reservationTypeObservable.get()
                    rsivmReservationTypeObservableValueString = rsivmReservationTypeObservable.get();
                }
        }
        // Reruns on a note change, a new model or full invalidation.
        if ((dirtyFlags & 0xc8L) != 0) {

                if (rsivm != null) {
                    // read Rsivm.noteObservable
                    rsivmNoteObservable = rsivm.getNoteObservable();
                }
                updateRegistration(3, rsivmNoteObservable);


                if (rsivmNoteObservable != null) {
                    // read Rsivm.noteObservable.get()
                    rsivmNoteObservableValueString = rsivmNoteObservable.get();
                }
        }
        // Reruns on a reservation-type error change, a new model or full invalidation.
        if ((dirtyFlags & 0xd0L) != 0) {

                if (rsivm != null) {
                    // read Rsivm.reservationTypeErrorObservable
                    rsivmReservationTypeErrorObservable = rsivm.getReservationTypeErrorObservable();
                }
                updateRegistration(4, rsivmReservationTypeErrorObservable);


                if (rsivmReservationTypeErrorObservable != null) {
                    // read Rsivm.reservationTypeErrorObservable.get()
                    rsivmReservationTypeErrorObservableValueString = rsivmReservationTypeErrorObservable.get();
                }
        }
        // Reruns on a time-slot error change, a new model or full invalidation.
        if ((dirtyFlags & 0xe0L) != 0) {

                if (rsivm != null) {
                    // read Rsivm.timeSlotErrorObservable
                    rsivmTimeSlotErrorObservable = rsivm.getTimeSlotErrorObservable();
                }
                updateRegistration(5, rsivmTimeSlotErrorObservable);


                if (rsivmTimeSlotErrorObservable != null) {
                    // read Rsivm.timeSlotErrorObservable.get()
                    rsivmTimeSlotErrorObservableValueString = rsivmTimeSlotErrorObservable.get();
                }
        }
    }
    // View writes are gated by the same masks as the reads above, so only stale views are touched.
    if ((dirtyFlags & 0xc2L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateValue, rsivmDateObservableValueString);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
        // setValue returns null for a null model, which removes the click listener. Otherwise the
        // single listener instance now forwards to the new model.
        this.deleteIcon.setOnClickListener(((this.mRsivmDeleteAndroidViewViewOnClickListener == null) ? (this.mRsivmDeleteAndroidViewViewOnClickListener = new ItemReserveSessionBindingImpl.OnClickListenerImpl()) : this.mRsivmDeleteAndroidViewViewOnClickListener).setValue((rsivm)));
        // When rescheduling, the icon is hidden with INVISIBLE, which still keeps its space in the
        // layout.
        this.deleteIcon.setVisibility((rsivmIsReschedule) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        com.garvalix.academy.utils.BindingAdapters.textWatcher(this.mboundView8, rsivmNotesTextWatcher);
        this.mboundView9.setVisibility((rsivmIsLastItem) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        com.garvalix.academy.utils.BindingAdapters.autocompleteTextAdapter(this.reservationTypeAutocompleteText, rsivmReservationTypeAdapter);
        com.garvalix.academy.utils.BindingAdapters.autocompleteTextItemClick(this.reservationTypeAutocompleteText, rsivmReservationTypeItemClickListener);
        // Rescheduling locks the reservation-type field, while the time-slot field stays editable.
        this.reservationTypeValue.setClickable(!rsivmIsReschedule);
        this.reservationTypeValue.setEnabled(!rsivmIsReschedule);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessionTitle, sessionTitleRsivmIndexInt1sessionTitleResourcesGetStringR_string_session);
        com.garvalix.academy.utils.BindingAdapters.autocompleteTextAdapter(this.timeSlotAutocompleteText, rsivmTimeSlotsAdapter);
        com.garvalix.academy.utils.BindingAdapters.autocompleteTextItemClick(this.timeSlotAutocompleteText, rsivmTimeSlotItemClickListener);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
        // TextViewBindingAdapter.setText leaves the field untouched when the content is unchanged,
        // so rebinding the same note does not disturb typing.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, rsivmNoteObservableValueString);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reservationTypeAutocompleteText, rsivmReservationTypeObservableValueString);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
        // A null error string clears the error shown under the field.
        this.reservationTypeValue.setError(rsivmReservationTypeErrorObservableValueString);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
        // Writes the current time-slot value into its autocomplete field.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeSlotAutocompleteText, rsivmTimeSlotObservableValueString);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
        // A null error string clears the error shown under the field.
        this.timeSlotValue.setError(rsivmTimeSlotErrorObservableValueString);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The model that clicks are forwarded to. It is replaced on each bind with a new model.
     */
    private ReserveSessionItemViewModel value;
    public OnClickListenerImpl setValue(ReserveSessionItemViewModel value) {
      this.value = value;
      // Returns null for a null model so the caller's setOnClickListener removes the listener.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view to the model's delete. value is non-null whenever this listener is
      // installed, because setValue returns null otherwise.
      value.delete(arg0); 
    }
  }
}
