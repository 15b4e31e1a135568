/*
 * Holds typed references to the views of the statistic screen layout, so callers can read and
 * update them without looking up ids themselves. A caller gets an instance from one of the inflate
 * methods, which build the layout and pass its root to bind, or by calling bind directly on a view
 * tree already inflated from that layout. bind looks up each required child by id in a fixed order
 * and calls the private constructor only after every lookup has succeeded. If any lookup fails, it
 * throws and names the first id it could not find. A finished instance keeps the root and every
 * child view in final fields for the caller to use.
 */
package co.prirara.lulo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.prirara.lulo.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * All fields are final and set once in the private constructor. The constructor's only caller is
 * bind, after every lookup has returned a view, so no view field of any instance is null.
 */
public final class FragmentStatisticBinding implements ViewBinding {
    /**
     * The call-minutes group is four text views: description, label, status and value. bind looks
     * them up first, so a layout without callMinutesDescription fails before any other view is
     * checked.
     */
    public final MaterialTextView callMinutesDescription;
    public final MaterialTextView callMinutesLabel;
    public final MaterialTextView callMinutesStatus;
    public final MaterialTextView callMinutesValue;
    /**
     * The days-hours group has the same four roles as the call-minutes group, and bind looks them
     * up right after it.
     */
    public final MaterialTextView daysHoursDescription;
    public final MaterialTextView daysHoursLabel;
    public final MaterialTextView daysHoursStatus;
    public final MaterialTextView daysHoursValue;
    /**
     * The four dividers are typed as plain View, so bind casts none of them and accepts any view
     * class placed under these ids in the layout.
     */
    public final View divider;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    /**
     * The earnings rows come in label/value pairs, and each half is a separate required view, so
     * removing only a label from the layout still makes bind throw.
     */
    public final MaterialTextView earnedByCallsLabel;
    public final MaterialTextView earnedByCallsValue;
    public final MaterialTextView earnedByGiftsLabel;
    public final MaterialTextView earnedByGiftsValue;
    public final MaterialTextView earnedByTipsLabel;
    public final MaterialTextView earnedByTipsValue;
    /**
     * filter is a plain text view, and this class attaches no listener or behavior to it.
     */
    public final MaterialTextView filter;
    public final MaterialTextView incomingCallsLabel;
    public final MaterialTextView incomingCallsValue;
    /**
     * kpiCard and statisticsCard are the only MaterialCardView fields. bind casts them to that
     * type, so the layout must use that class or a subclass under these ids, or bind fails with a
     * ClassCastException.
     */
    public final MaterialCardView kpiCard;
    public final MaterialTextView kpiDescription;
    public final MaterialTextView kpiLabel;
    public final MaterialTextView outgoingCallsLabel;
    public final MaterialTextView outgoingCallsValue;
    /**
     * bind casts the view it receives to NestedScrollView before storing it here, so the layout's
     * root element must be a NestedScrollView.
     */
    private final NestedScrollView rootView;
    public final MaterialCardView statisticsCard;
    public final MaterialTextView statisticsHeader;
    /**
     * The two totals rows are the last views bind looks up, because their ids sort last
     * alphabetically.
     */
    public final MaterialTextView totalAmountOfCoinsLabel;
    public final MaterialTextView totalAmountOfCoinsValue;
    public final MaterialTextView totalTimeOfCallsLabel;
    public final MaterialTextView totalTimeOfCallsValue;

    /**
     * Returns the same view that was passed to bind. The return type is narrowed from
     * ViewBinding's View to NestedScrollView, so callers can use scroll methods without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Only bind calls this, and only with views it has already null-checked. Many parameters share
     * the MaterialTextView type, so a swapped argument at the call in bind would still compile.
     * The order there must match this parameter list exactly.
     */
    private FragmentStatisticBinding(NestedScrollView rootView, MaterialTextView callMinutesDescription, MaterialTextView callMinutesLabel, MaterialTextView callMinutesStatus, MaterialTextView callMinutesValue, MaterialTextView daysHoursDescription, MaterialTextView daysHoursLabel, MaterialTextView daysHoursStatus, MaterialTextView daysHoursValue, View divider, View divider2, View divider3, View divider4, MaterialTextView earnedByCallsLabel, MaterialTextView earnedByCallsValue, MaterialTextView earnedByGiftsLabel, MaterialTextView earnedByGiftsValue, MaterialTextView earnedByTipsLabel, MaterialTextView earnedByTipsValue, MaterialTextView filter, MaterialTextView incomingCallsLabel, MaterialTextView incomingCallsValue, MaterialCardView kpiCard, MaterialTextView kpiDescription, MaterialTextView kpiLabel, MaterialTextView outgoingCallsLabel, MaterialTextView outgoingCallsValue, MaterialCardView statisticsCard, MaterialTextView statisticsHeader, MaterialTextView totalAmountOfCoinsLabel, MaterialTextView totalAmountOfCoinsValue, MaterialTextView totalTimeOfCallsLabel, MaterialTextView totalTimeOfCallsValue) {
        // The root is stored first. The remaining assignments copy each view into the field of the
        // same name without any check, relying on bind to pass only non-null values.
        this.rootView = rootView;
        this.callMinutesDescription = callMinutesDescription;
        this.callMinutesLabel = callMinutesLabel;
        this.callMinutesStatus = callMinutesStatus;
        this.callMinutesValue = callMinutesValue;
        this.daysHoursDescription = daysHoursDescription;
        this.daysHoursLabel = daysHoursLabel;
        this.daysHoursStatus = daysHoursStatus;
        this.daysHoursValue = daysHoursValue;
        this.divider = divider;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.earnedByCallsLabel = earnedByCallsLabel;
        this.earnedByCallsValue = earnedByCallsValue;
        this.earnedByGiftsLabel = earnedByGiftsLabel;
        this.earnedByGiftsValue = earnedByGiftsValue;
        this.earnedByTipsLabel = earnedByTipsLabel;
        this.earnedByTipsValue = earnedByTipsValue;
        this.filter = filter;
        this.incomingCallsLabel = incomingCallsLabel;
        this.incomingCallsValue = incomingCallsValue;
        this.kpiCard = kpiCard;
        this.kpiDescription = kpiDescription;
        this.kpiLabel = kpiLabel;
        this.outgoingCallsLabel = outgoingCallsLabel;
        this.outgoingCallsValue = outgoingCallsValue;
        this.statisticsCard = statisticsCard;
        this.statisticsHeader = statisticsHeader;
        this.totalAmountOfCoinsLabel = totalAmountOfCoinsLabel;
        this.totalAmountOfCoinsValue = totalAmountOfCoinsValue;
        this.totalTimeOfCallsLabel = totalTimeOfCallsLabel;
        this.totalTimeOfCallsValue = totalTimeOfCallsValue;
    }

    /**
     * Use this overload when the binding has no parent. Passing null and false means no layout
     * params come from a parent and nothing is attached, so the caller must add the returned root
     * to a view tree.
     */
    public static FragmentStatisticBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
     * non-null, because addView is called on it.
     */
    public static FragmentStatisticBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build layout params for the
        // new root from parent without adding it. It also makes inflate return the layout's own
        // root instead of the parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.fragment_statistic, parent, false);
        if (attachToParent) {
            // Attaching here, before bind, does not change the lookups, because bind searches only
            // below root.
            parent.addView(root);
        }
        // If the layout lacks any required id, bind throws here, possibly after root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * rootView must be the root of this layout. Every child is searched beneath it, and it is cast
     * to NestedScrollView when the binding is built.
     */
    public static FragmentStatisticBinding bind(View rootView) {
        // id always holds the id about to be looked up, so when a lookup returns null, control
        // falls through every enclosing if to the throw with id naming that view. For example, if
        // callMinutesDescription and callMinutesLabel are found but callMinutesStatus is not, id
        // is R.id.callMinutesStatus at the throw.
        int id = R.id.callMinutesDescription;
        // findChildViewById returns null when no child matches the id. If a view is found but is
        // not a MaterialTextView, the cast throws ClassCastException, which is a separate error
        // from the missing-view path.
        MaterialTextView callMinutesDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.callMinutesDescription);
        // Each null check encloses the next lookup, so the search stops at the first missing view.
        // Later ids are never searched, and only that first one is reported.
        if (callMinutesDescription != null) {
            id = R.id.callMinutesLabel;
            MaterialTextView callMinutesLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.callMinutesLabel);
            if (callMinutesLabel != null) {
                id = R.id.callMinutesStatus;
                MaterialTextView callMinutesStatus = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.callMinutesStatus);
                if (callMinutesStatus != null) {
                    id = R.id.callMinutesValue;
                    MaterialTextView callMinutesValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.callMinutesValue);
                    if (callMinutesValue != null) {
                        id = R.id.daysHoursDescription;
                        MaterialTextView daysHoursDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.daysHoursDescription);
                        if (daysHoursDescription != null) {
                            id = R.id.daysHoursLabel;
                            MaterialTextView daysHoursLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.daysHoursLabel);
                            if (daysHoursLabel != null) {
                                id = R.id.daysHoursStatus;
                                MaterialTextView daysHoursStatus = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.daysHoursStatus);
                                if (daysHoursStatus != null) {
                                    id = R.id.daysHoursValue;
                                    MaterialTextView daysHoursValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.daysHoursValue);
                                    if (daysHoursValue != null) {
                                        id = R.id.divider;
                                        // The field type here is View, so the divider lookups need
                                        // no cast.
                                        View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
                                        if (divider != null) {
                                            id = R.id.divider2;
                                            View divider2 = ViewBindings.findChildViewById(rootView, R.id.divider2);
                                            if (divider2 != null) {
                                                id = R.id.divider3;
                                                View divider3 = ViewBindings.findChildViewById(rootView, R.id.divider3);
                                                if (divider3 != null) {
                                                    id = R.id.divider4;
                                                    View divider4 = ViewBindings.findChildViewById(rootView, R.id.divider4);
                                                    if (divider4 != null) {
                                                        id = R.id.earnedByCallsLabel;
                                                        MaterialTextView earnedByCallsLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.earnedByCallsLabel);
                                                        if (earnedByCallsLabel != null) {
                                                            id = R.id.earnedByCallsValue;
                                                            MaterialTextView earnedByCallsValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.earnedByCallsValue);
                                                            if (earnedByCallsValue != null) {
                                                                id = R.id.earnedByGiftsLabel;
                                                                MaterialTextView earnedByGiftsLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.earnedByGiftsLabel);
                                                                if (earnedByGiftsLabel != null) {
                                                                    id = R.id.earnedByGiftsValue;
                                                                    MaterialTextView earnedByGiftsValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.earnedByGiftsValue);
                                                                    if (earnedByGiftsValue != null) {
                                                                        id = R.id.earnedByTipsLabel;
                                                                        MaterialTextView earnedByTipsLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.earnedByTipsLabel);
                                                                        if (earnedByTipsLabel != null) {
                                                                            id = R.id.earnedByTipsValue;
                                                                            MaterialTextView earnedByTipsValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.earnedByTipsValue);
                                                                            if (earnedByTipsValue != null) {
                                                                                id = R.id.filter;
                                                                                MaterialTextView filter = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.filter);
                                                                                if (filter != null) {
                                                                                    id = R.id.incomingCallsLabel;
                                                                                    MaterialTextView incomingCallsLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.incomingCallsLabel);
                                                                                    if (incomingCallsLabel != null) {
                                                                                        id = R.id.incomingCallsValue;
                                                                                        MaterialTextView incomingCallsValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.incomingCallsValue);
                                                                                        if (incomingCallsValue != null) {
                                                                                            id = R.id.kpiCard;
                                                                                            // The ids are looked up in alphabetical order:
                                                                                            // callMinutes, daysHours, divider, earnedBy, filter,
                                                                                            // incoming, kpi, outgoing, statistics, totalAmount,
                                                                                            // totalTime. This is also the constructor's
                                                                                            // parameter order after the root. The card lookups
                                                                                            // cast to MaterialCardView.
                                                                                            MaterialCardView kpiCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.kpiCard);
                                                                                            if (kpiCard != null) {
                                                                                                id = R.id.kpiDescription;
                                                                                                MaterialTextView kpiDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.kpiDescription);
                                                                                                if (kpiDescription != null) {
                                                                                                    id = R.id.kpiLabel;
                                                                                                    MaterialTextView kpiLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.kpiLabel);
                                                                                                    if (kpiLabel != null) {
                                                                                                        id = R.id.outgoingCallsLabel;
                                                                                                        MaterialTextView outgoingCallsLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.outgoingCallsLabel);
                                                                                                        if (outgoingCallsLabel != null) {
                                                                                                            id = R.id.outgoingCallsValue;
                                                                                                            MaterialTextView outgoingCallsValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.outgoingCallsValue);
                                                                                                            if (outgoingCallsValue != null) {
                                                                                                                id = R.id.statisticsCard;
                                                                                                                MaterialCardView statisticsCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.statisticsCard);
                                                                                                                if (statisticsCard != null) {
                                                                                                                    id = R.id.statisticsHeader;
                                                                                                                    MaterialTextView statisticsHeader = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.statisticsHeader);
                                                                                                                    if (statisticsHeader != null) {
                                                                                                                        id = R.id.totalAmountOfCoinsLabel;
                                                                                                                        MaterialTextView totalAmountOfCoinsLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.totalAmountOfCoinsLabel);
                                                                                                                        if (totalAmountOfCoinsLabel != null) {
                                                                                                                            id = R.id.totalAmountOfCoinsValue;
                                                                                                                            MaterialTextView totalAmountOfCoinsValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.totalAmountOfCoinsValue);
                                                                                                                            if (totalAmountOfCoinsValue != null) {
                                                                                                                                id = R.id.totalTimeOfCallsLabel;
                                                                                                                                MaterialTextView totalTimeOfCallsLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.totalTimeOfCallsLabel);
                                                                                                                                if (totalTimeOfCallsLabel != null) {
                                                                                                                                    id = R.id.totalTimeOfCallsValue;
                                                                                                                                    // This is the last lookup, and id is not reassigned
                                                                                                                                    // after it, so if this view is missing the throw
                                                                                                                                    // reports totalTimeOfCallsValue.
                                                                                                                                    MaterialTextView totalTimeOfCallsValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.totalTimeOfCallsValue);
                                                                                                                                    if (totalTimeOfCallsValue != null) {
                                                                                                                                        // Reached only when every lookup returned non-null.
                                                                                                                                        // rootView is cast here, after all the child checks,
                                                                                                                                        // so a root of the wrong type is detected only once
                                                                                                                                        // every child has been found.
                                                                                                                                        return new FragmentStatisticBinding((NestedScrollView) rootView, callMinutesDescription, callMinutesLabel, callMinutesStatus, callMinutesValue, daysHoursDescription, daysHoursLabel, daysHoursStatus, daysHoursValue, divider, divider2, divider3, divider4, earnedByCallsLabel, earnedByCallsValue, earnedByGiftsLabel, earnedByGiftsValue, earnedByTipsLabel, earnedByTipsValue, filter, incomingCallsLabel, incomingCallsValue, kpiCard, kpiDescription, kpiLabel, outgoingCallsLabel, outgoingCallsValue, statisticsCard, statisticsHeader, totalAmountOfCoinsLabel, totalAmountOfCoinsValue, totalTimeOfCallsLabel, totalTimeOfCallsValue);
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into a readable name of the form
        // package:type/entry. For example, a missing callMinutesStatus is reported with
        // id/callMinutesStatus in the text.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is reported as a NullPointerException carrying the resource name, so code that
        // handles a missing view must catch that type. No partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
