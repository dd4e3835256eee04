/*
 * Click listener that passes the stored binding and the clicked view to a static handler chosen by
 * kind. Kind 0 goes to the contact-select view holder; any other kind goes to the search-user
 * holder.
 */
package ui.listener;

import android.view.View;

import com.hyphenate.easeui.databinding.UikitLayoutGroupSelectContactBinding;
import com.hyphenate.easeui.feature.group.viewholders.ChatUIKitSelectContactViewHolder;
import com.hyphenate.easeui.feature.search.adapter.ChatUIKitSearchUserAdapter;

public final class ContactClickListener implements View.OnClickListener {
    public final UikitLayoutGroupSelectContactBinding binding;
    public final int kind;

    public ContactClickListener(UikitLayoutGroupSelectContactBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ChatUIKitSelectContactViewHolder.a(this.binding, view);
                return;
            // Any kind other than 0, negatives included, reaches this branch with the same binding
            // and view.
            default:
                ChatUIKitSearchUserAdapter.ChatUIKitSearchUserHolder.b(this.binding, view);
                return;
        }
    }
}
