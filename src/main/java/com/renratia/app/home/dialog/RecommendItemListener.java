/*
 * Serves as both a load-more and an item-click listener for several dialogs; load-more always goes
 * to DialogRecommendDiscuss, while item clicks are routed by the selector.
 */
package com.renratia.app.home.dialog;

import android.view.View;

import androidx.fragment.app.u_2;
import listener.LoadMoreListener;
import refresh.RefreshLayout2;
import widget.ItemClickListener;
import widget.ItemHolder;

public final class RecommendItemListener implements LoadMoreListener, ItemClickListener {
    public final int which;
    /**
     * Typed as u_2 so different dialogs fit; each callback casts it to the class it needs.
     */
    public final u_2 dialog;

    public RecommendItemListener(u_2 dialog, int i) {
        this.which = i;
        this.dialog = dialog;
    }

    @Override // listener.LoadMoreListener
    public final void onLoadMore(RefreshLayout2 refreshLayout2) {
        // Ignores the selector, so dialog must be a DialogRecommendDiscuss whenever this listener
        // is registered for load-more.
        DialogRecommendDiscuss.onLoadMore((DialogRecommendDiscuss) this.dialog, refreshLayout2);
    }

    @Override // widget.ItemClickListener
    public final void onItemClick(ItemHolder itemHolder, View view, int i) {
        // 1 routes to HomeVipPopDialog; 0 and any other value route to NewRecommendJianjieDialog,
        // whose type dialog must then have.
        switch (this.which) {
            case 1:
                HomeVipPopDialog.onItemClick((HomeVipPopDialog) this.dialog, itemHolder, view, i);
                return;
            default:
                NewRecommendJianjieDialog.onItemClick((NewRecommendJianjieDialog) this.dialog, itemHolder, view, i);
                return;
        }
    }
}
