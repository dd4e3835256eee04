/*
 * Routes a checked-state change to one of three targets by kind: a contact view holder, a switch
 * item view, or a Chip's own listener. Kind and target are fixed at construction. Any kind other
 * than 0 and 1 takes the Chip branch, so the target must then be a Chip or the cast throws.
 */
package ui.listener;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.hyphenate.easeui.feature.group.viewholders.ChatUIKitSelectContactViewHolder;
import com.hyphenate.easeui.widget.ChatUIKitSwitchItemView;

public final class ContactCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public ContactCheckedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.kind) {
            case 0:
                ChatUIKitSelectContactViewHolder.b((ChatUIKitSelectContactViewHolder) this.target, buttonView, isChecked);
                return;
            case 1:
                ChatUIKitSwitchItemView.i((ChatUIKitSwitchItemView) this.target, buttonView, isChecked);
                return;
            default:
                Chip chip = (Chip) this.target;
                // The Chip's stored listener may be null, in which case the change is ignored.
                // Otherwise both arguments are forwarded unchanged.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.i;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
                }
                return;
        }
    }
}
